#!/bin/bash
# Unpacks the AARs onto the class paths and runs aapt (R.java, resources.ap_). Run by Maven; $1 = class path.
set -euo pipefail
T=target X=target/aar/x G=target/generated-sources/r
rm -rf $G && mkdir -p $X $G
res=() pk=()
for a in $T/aar/*/*.aar; do
  n=$(basename $a .aar) d=$X/$(basename $a .aar) c=$T/classes
  [[ $a == */test/* ]] && c=$T/test-classes
  if [[ $n == refresh-layout-kernel* ]]; then
    [ -f $T/$n.aar ] || java -cp "$1" build/Jetify.java $a $T/$n.aar
    a=$T/$n.aar
  fi
  if [ ! -d $d ]; then
    rm -rf $d~ && unzip -qo $a -d $d~
    for j in $d~/classes.jar $d~/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $c; done
    [ ! -d $d~/res ] || find $d~/res -path '*/values*/*.xml' -exec sed -Ei 's/<id (name="[^"]*")/<item type="id" \1/g; s#</id>#</item>#g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + \
      -o -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    mv $d~ $d
  fi
  [ ! -d $d/res ] || res+=(-S $d/res)
  pk+=($(grep -o ' package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
rm -rf $T/classes/META-INF $T/classes/module-info.class $T/test-classes/META-INF
A=() && [ ! -d src/main/assets ] || A=(-A src/main/assets)
pkgs=$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd:)
aapt package -f -m --custom-package com.welvitec --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $G --extra-packages $pkgs -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welvitec\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties

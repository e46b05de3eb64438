/*
 * Reads the nightMode setting through SpUtils with default 1 and casts it to int.
 */
package com.welvitec.common;

import com.welvitec.tools.SpUtils;

public class ThemeSettings {
    public static int getNightMode() {
        return (int) SpUtils.get("nightMode", 1);
    }
}

/*
 * Home screen that hosts the map fragment and shortcut buttons to the panorama lists and the
 * compass. Locating starts only with permission: verifyPermissions starts it at once if it is
 * granted, otherwise it asks through a confirm dialog and then the system prompt, and
 * onRequestPermissionsResult starts it on a grant. showPoiLayout, firstLocationComplete,
 * routeLine, verifyPermissions and changeTraffic all go through mapFragment, so none of them may
 * run before initView has created it.
 */
package com.welvitec.content.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvitec.MyApplication;
import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.bean.NavigationType;
import com.welvitec.bean.PoiBean;
import com.welvitec.content.adapter.SearchResultAdapter2;
import com.welvitec.content.dialog.ConfirmDialog;
import com.welvitec.content.fragment.MapFragment;
import com.welvitec.data.MapSettings;
import com.welvitec.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private MapFragment mapFragment;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mapFragment = MapFragment.newInstance();
        // commit is asynchronous, so the fragment's view does not exist yet when initView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commit();
        // The string chooses the panorama source for each list.
        viewBinding.tvDomestic.setOnClickListener(v -> BmapPanoramaListActivity.startMe(this, "baidu"));
        viewBinding.tvWorld.setOnClickListener(v -> BmapPanoramaListActivity.startMe(this, "google"));
        viewBinding.tvVr.setOnClickListener(v -> BmapPanoramaListActivity.startMe(this, "720yun"));
        // The hometown entry passes an empty source and sets the extra flag to true.
        viewBinding.tvHometown.setOnClickListener(v -> BmapPanoramaListActivity.startMe(this, "", true));
        viewBinding.tvCompass.setOnClickListener(v -> startActivity(new Intent(this, CompassActivity.class)));
    }

    public void verifyPermissions() {
        if (ContextCompat.checkSelfPermission(this, LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted, so the dialog is skipped.
            mapFragment.startLocating();
        } else {
            showPermissionDialog();
        }
    }

    public void showPermissionDialog() {
        new ConfirmDialog(this)
                .setMessage("需要定位权限来显示您的位置和搜索周边，是否授权？")
                .setPositiveText("授权")
                .setNegativeText("暂不")
                .setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // onRequestPermissionsResult ignores the request code 1 and checks only
                        // the first result.
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{LOCATION}, 1);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, which occurs when the request is interrupted, counts as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mapFragment.startLocating();
        }
    }

    public void firstLocationComplete() {
        mapFragment.bindLocateListener();
    }

    // A null poi hides the panel and gives the route button back to the plain route screen.
    public void showPoiLayout(PoiBean poi, int distance) {
        viewBinding.layoutPoi.setVisibility(poi == null ? View.GONE : View.VISIBLE);
        if (poi == null) {
            mapFragment.bindLocateListener();
            return;
        }
        // Name and address go straight into the panel; distance is formatted by
        // SearchResultAdapter2.
        viewBinding.tvPoiName.setText(poi.getName());
        viewBinding.tvPoiAddress.setText(poi.getAddress());
        viewBinding.tvPoiDistance.setText(SearchResultAdapter2.formatDistance(distance));
        // Passes the same distance that was shown on to the fragment.
        mapFragment.bindNavigationClick(poi, distance);
    }

    // Routes to the point last chosen on the map.
    public void routeLine() {
        if (mapFragment.getCurrentPoi() == null) {
            Toast.makeText(this, "请先在地图上选择一个地点", Toast.LENGTH_SHORT).show();
        } else {
            // Passes distance 0 because routeNavigation does not read it.
            routeNavigation(mapFragment.getCurrentPoi(), 0);
        }
    }

    public void routeNavigation(PoiBean poi, int distance) {
        // The origin is MyApplication.currentPoi; the mode is always DRIVE and distance is
        // ignored.
        RouteActivity.startIntent(this, MyApplication.currentPoi, poi, NavigationType.DRIVE);
    }

    public void changeTraffic(View v) {
        // Flips the map's current state, not the saved setting, and then saves the new value so
        // the two match.
        boolean enabled = !mapFragment.isTrafficEnabled();
        mapFragment.setTrafficEnabled(enabled);
        MapSettings.setTrafficEnabled(enabled);
    }
}

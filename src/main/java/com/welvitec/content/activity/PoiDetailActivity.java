/*
 * Shows a POI's details by hosting PoiDetailFragment with the launching intent's extras.
 */
package com.welvitec.content.activity;

import android.app.Activity;
import android.content.Intent;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.bean.PoiBean;
import com.welvitec.content.fragment.PoiDetailFragment;
import com.welvitec.databinding.ActivityContentBinding;

public class PoiDetailActivity extends BaseActivity<ActivityContentBinding> {

    public static void startIntent(Activity activity, PoiBean poi) {
        // The POI travels as a Parcelable under the key "poi".
        activity.startActivity(new Intent(activity, PoiDetailActivity.class).putExtra("poi", poi));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initView() {
        setCenterTitle("地点详情");
        // The fragment reads the "poi" extra from its arguments.
        PoiDetailFragment fragment = new PoiDetailFragment();
        // Passing all extras as arguments hands the POI over without reading it in the activity.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}

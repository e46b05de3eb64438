/*
 * Shows the start, end and travel mode of a route passed in the launching intent.
 */
package com.welvitec.content.activity;

import android.app.Activity;
import android.content.Intent;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.bean.NavigationType;
import com.welvitec.bean.PoiBean;
import com.welvitec.databinding.ActivityRouteBinding;

public class RouteActivity extends BaseActivity<ActivityRouteBinding> {

    public static void startIntent(Activity activity, PoiBean from, PoiBean to, NavigationType type) {
        // from and to travel as Parcelables and the mode as a Serializable enum; initView reads
        // them back under the same keys.
        activity.startActivity(new Intent(activity, RouteActivity.class)
                .putExtra("from", from).putExtra("to", to).putExtra("type", type));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_route;
    }

    @Override
    protected void initView() {
        setCenterTitle("路线");
        // Both points must be present, since from.getName and to.getName are called without a null
        // check.
        PoiBean from = getIntent().getParcelableExtra("from");
        PoiBean to = getIntent().getParcelableExtra("to");
        NavigationType type = (NavigationType) getIntent().getSerializableExtra("type");
        viewBinding.tvFrom.setText("起点：" + from.getName());
        viewBinding.tvTo.setText("终点：" + to.getName());
        // DRIVE shows 驾车, any other mode shows its constant name, and a null type throws.
        viewBinding.tvMode.setText(type == NavigationType.DRIVE ? "驾车" : type.name());
    }
}

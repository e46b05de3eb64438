/*
 * Lists the saved POIs by name and returns the tapped one to the caller as the activity result. An
 * empty list shows the empty view instead.
 */
package com.welvitec.content.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.bean.PoiBean;
import com.welvitec.data.PoiManager;
import com.welvitec.databinding.ActivityFavoriteBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends BaseActivity<ActivityFavoriteBinding> {
    @Override
    protected int layoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initView() {
        setCenterTitle("我的收藏");
        PoiManager poiManager = new PoiManager(this);
        List<PoiBean> pois = poiManager.getPoiList();
        // The manager is closed right after reading; the click handler later uses only the
        // returned list.
        poiManager.close();
        List<String> names = new ArrayList<>();
        for (PoiBean poi : pois) {
            names.add(poi.getName());
        }
        // tvEmpty is shown in place of the list when there are no favourites.
        viewBinding.listView.setEmptyView(viewBinding.tvEmpty);
        viewBinding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The map's onActivityResult shows the chosen POI for result code 999.
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes pois directly because names was built from it in the same order.
            setResult(999, new Intent().putExtra("poi", pois.get(position)));
            finish();
        });
    }
}

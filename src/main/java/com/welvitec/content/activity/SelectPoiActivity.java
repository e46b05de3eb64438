/*
 * Lets the user search places in the saved city, stores the chosen one as home or company, then
 * closes. Results arrive through OnPoiSearchListener: setSearchResult refills the adapter,
 * onNoData clears it and shows a toast, and the other callbacks do nothing.
 */
package com.welvitec.content.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.SuggestionCity;
import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.bean.PoiBean;
import com.welvitec.content.adapter.SearchResultAdapter2;
import com.welvitec.data.AppPreferences;
import com.welvitec.data.PoiSearcher;
import com.welvitec.databinding.ActivitySelectPoiBinding;
import com.welvitec.listener.OnPoiSearchListener;

import java.util.ArrayList;
import java.util.List;

// type 2 picks the home address, 3 the company address.
public class SelectPoiActivity extends BaseActivity<ActivitySelectPoiBinding> implements OnPoiSearchListener {
    private SearchResultAdapter2 adapter;

    public static void startIntent(Activity activity, int type) {
        activity.startActivity(new Intent(activity, SelectPoiActivity.class).putExtra("type", type));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_select_poi;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 2, which means home; any value other than 2 means company,
        // not only 3.
        boolean home = getIntent().getIntExtra("type", 2) == 2;
        setCenterTitle(home ? "设置家" : "设置公司");
        adapter = new SearchResultAdapter2(this, false, null);
        // home is captured once, so the listener always saves to the slot chosen at launch.
        adapter.setOnSelectPoiListener(poi -> {
            if (home) {
                AppPreferences.setHome(poi);
            } else {
                AppPreferences.setCompany(poi);
            }
            // Finishes without setting a result; the choice is only kept in AppPreferences.
            finish();
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Each tap creates a new PoiSearcher and searches the trimmed text in AppPreferences'
        // city, with this activity as the listener.
        viewBinding.btnSearch.setOnClickListener(v -> new PoiSearcher(this).searchInCity(
                viewBinding.etSearch.getText().toString().trim(), AppPreferences.getCity(), 1, this));
    }

    @Override
    public void setSearchResult(List<PoiBean> list) {
        adapter.setData(list);
        // Redraws every row because the whole list is replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSuggestCityList(List<SuggestionCity> list) {
    }

    @Override
    public void onChangeCity(String city) {
    }

    @Override
    public void onShowData(String code) {
    }

    @Override
    public void onNoData(String code) {
        // An empty list clears results left from an earlier search.
        setSearchResult(new ArrayList<>());
        onMessage("没有找到相关地点");
    }

    @Override
    public void onMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

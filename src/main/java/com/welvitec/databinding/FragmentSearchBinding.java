/*
 * Binds a panel made of a SmartRefreshLayout, thirteen text views, twelve plain views, two
 * RecyclerViews and a CheckBox, each looked up by id once in the constructor. FragmentMapBinding
 * builds this binding for its included layoutSearch, so these lookups run against that include's
 * root and not the whole screen.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvitec.R;

public abstract class FragmentSearchBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    /**
     * All thirteen must be TextViews or subclasses, or construction throws ClassCastException.
     */
    public final TextView tvMeishi, tvJingdian, tvJiudian, tvYiyuan, tvYinghang, tvShangchang, tvChaoshi, tvJiayouzhan,
            tvGongjiaozhan, tvDitiezhan, tvTingchechang, tvDianyingyuan, tvEmptyHistory;
    /**
     * These are typed as plain View, so they accept any widget, whether a layout or an image.
     */
    public final View goHome, ivHomeMore, goCompany, ivCompanyMore, llFavorite, llOnlineBus, llOnlineSubway, goRadar,
            ivDeleteAll, layoutResult, layoutHistory, layoutHistoryList;
    /**
     * Both lists are bare RecyclerViews here; this binding sets no adapter or layout manager.
     */
    public final RecyclerView rvResult, rvHistory;
    public final CheckBox cbNearby;

    protected FragmentSearchBinding(DataBindingComponent c, View root) {
        super(c, root);
        // findViewById searches only this root's subtree, so a view outside the included panel
        // yields null.
        refreshLayout = root.findViewById(R.id.refreshLayout);
        tvMeishi = root.findViewById(R.id.tvMeishi);
        tvJingdian = root.findViewById(R.id.tvJingdian);
        tvJiudian = root.findViewById(R.id.tvJiudian);
        tvYiyuan = root.findViewById(R.id.tvYiyuan);
        tvYinghang = root.findViewById(R.id.tvYinghang);
        tvShangchang = root.findViewById(R.id.tvShangchang);
        tvChaoshi = root.findViewById(R.id.tvChaoshi);
        tvJiayouzhan = root.findViewById(R.id.tvJiayouzhan);
        tvGongjiaozhan = root.findViewById(R.id.tvGongjiaozhan);
        tvDitiezhan = root.findViewById(R.id.tvDitiezhan);
        tvTingchechang = root.findViewById(R.id.tvTingchechang);
        tvDianyingyuan = root.findViewById(R.id.tvDianyingyuan);
        tvEmptyHistory = root.findViewById(R.id.tvEmptyHistory);
        goHome = root.findViewById(R.id.goHome);
        ivHomeMore = root.findViewById(R.id.ivHomeMore);
        goCompany = root.findViewById(R.id.goCompany);
        ivCompanyMore = root.findViewById(R.id.ivCompanyMore);
        llFavorite = root.findViewById(R.id.llFavorite);
        llOnlineBus = root.findViewById(R.id.llOnlineBus);
        llOnlineSubway = root.findViewById(R.id.llOnlineSubway);
        goRadar = root.findViewById(R.id.goRadar);
        ivDeleteAll = root.findViewById(R.id.ivDeleteAll);
        layoutResult = root.findViewById(R.id.layoutResult);
        layoutHistory = root.findViewById(R.id.layoutHistory);
        layoutHistoryList = root.findViewById(R.id.layoutHistoryList);
        rvResult = root.findViewById(R.id.rvResult);
        rvHistory = root.findViewById(R.id.rvHistory);
        cbNearby = root.findViewById(R.id.cbNearby);
    }
}

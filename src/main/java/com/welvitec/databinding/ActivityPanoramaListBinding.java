/*
 * Binding base for a searchable, refreshable list screen: a title and search bar, a RecyclerView
 * inside a SmartRefreshLayout, empty and VIP layouts, a retry button and an ad container, all
 * found in the root view by id.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvitec.R;

public abstract class ActivityPanoramaListBinding extends BaseBinding {
    public final TextView tvTitle;
    public final EditText etSearch;
    public final ImageView ivBack;
    /**
     * Views typed as plain View accept any widget under their id. The typed fields need the exact
     * class, or the assignment throws a ClassCastException.
     */
    public final View btnSearch;
    public final ImageView ivClear;
    public final View btRetry;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View emptyLayout;
    public final View vipLayout;
    public final FrameLayout adContainer;

    protected ActivityPanoramaListBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvTitle = root.findViewById(R.id.tvTitle);
        etSearch = root.findViewById(R.id.etSearch);
        ivBack = root.findViewById(R.id.ivBack);
        btnSearch = root.findViewById(R.id.btnSearch);
        // This id uses an underscore, unlike the camel-case ids around it, so the layout must use
        // the same spelling.
        ivClear = root.findViewById(R.id.iv_clear);
        btRetry = root.findViewById(R.id.btRetry);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        vipLayout = root.findViewById(R.id.vipLayout);
        adContainer = root.findViewById(R.id.adContainer);
    }
}

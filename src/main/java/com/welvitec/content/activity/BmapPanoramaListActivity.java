/*
 * Shows a paged grid of scenic-spot panoramas in two modes: browsing, and keyword search. Requests
 * go out through StreetViewListAPI with an event object. Replies come back on the main thread
 * through two EventBus subscribers: getStreetListEvent for browsing and getSearchStreetListEvent
 * for search. isSearchMode decides which path load-more and refresh take. mData keeps the
 * accumulated browse list so that emptying the search box can restore it. EventBus registration in
 * initView must happen before the first request, and it is undone in onDestroy.
 */
package com.welvitec.content.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.bean.event.StreetMessageEvent;
import com.welvitec.bean.event.StreetViewListAPI;
import com.welvitec.content.adapter.PanoramaListAdapter;
import com.welvitec.databinding.ActivityPanoramaListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.PagedList;
import com.viewstreetvr.net.net.common.dto.SearchScenicSpotDto;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.viewstreetvr.net.net.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class BmapPanoramaListActivity extends BaseActivity<ActivityPanoramaListBinding>
        implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    private PanoramaListAdapter adapter;
    /**
     * Zero-based browse page. onLoadMore increments it and onRefresh resets it; when it is 0, the
     * browse reply handler clears mData before appending.
     */
    private int pageIndex = 0;
    /**
     * Zero-based search page, reset to 0 by search(false) and read by the search reply handler to
     * choose between replacing and appending.
     */
    private int searchPageIndex = 0;
    /**
     * Sent with browse requests only when positive.
     */
    private long countryId;
    private boolean isInternational = false;
    private boolean isHometown = false;
    /**
     * Guards only the search path: search() sets it and the search reply handler clears it, while
     * browse requests ignore it.
     */
    private boolean isRequesting;
    /**
     * Holds browse results only, because search results go straight to the adapter;
     * setSearchLayoutVisibility compares the adapter's list to this exact reference.
     */
    private List<ScenicSpotVO> mData = new ArrayList<>();//当前列表所有数据
    /**
     * True when the last non-empty browse page had at least 20 items; it is restored when leaving
     * search mode.
     */
    private boolean mIsCanLoadMore = true;//当前列表是否可以加载更多
    /**
     * Set by search() and cleared when the search box becomes empty; it routes onLoadMore and
     * onRefresh.
     */
    private boolean isSearchMode = false;
    private String searchTag;

    public static void startMe(Context context, String searchTag) {
        startMe(context, searchTag, false);
    }

    /**
     * initView reads these two extras back under the same keys.
     */
    public static void startMe(Context context, String searchTag, boolean isHometown) {
        Intent intent = new Intent(context, BmapPanoramaListActivity.class);
        intent.putExtra("isHometown", isHometown);
        intent.putExtra("searchTag", searchTag);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        // Registering before requestData ensures the reply event has a subscriber, and the
        // isRegistered check keeps EventBus from rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            isHometown = getIntent().getBooleanExtra("isHometown", false);
            searchTag = getIntent().getStringExtra("searchTag");
            // A case-insensitive "google" tag marks the list as international, and this flag goes
            // into every browse and search request.
            isInternational = "google".equalsIgnoreCase(searchTag);
        }
        // The hometown flag takes priority over the tag, and "720yun" must match exactly; any
        // other tag falls back to the domestic or world titles.
        if (isHometown) {
            viewBinding.tvTitle.setText("网友家乡街景列表");
            viewBinding.etSearch.setHint("搜索网友家乡街景关键字");
        } else if ("720yun".equals(searchTag)) {
            viewBinding.tvTitle.setText("VR全景列表");
            viewBinding.etSearch.setHint("搜索VR景点关键字");
        } else {
            viewBinding.tvTitle.setText(isInternational ? "世界景点列表" : "国内景点列表");
            viewBinding.etSearch.setHint(isInternational ? "搜索世界景点关键字" : "搜索国内景点关键字");
        }
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnSearch.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.btRetry.setOnClickListener(this);
        initRecyclerView();
        initSearchViews();
        // 请求第一页数据
        requestData();
    }

    private void initRecyclerView() {
        adapter = new PanoramaListAdapter(this)
                .setOnItemClickListener(vo -> {
                    // Opening is blocked only when all three conditions hold: the item is VIP,
                    // payment is required, and the BEIDOU feature is not usable; otherwise the web
                    // view opens with the item.
                    if (vo.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.BEIDOU)) {
                        showVipDialog();
                        return;
                    }
                    ScenicWebViewActivity.startMe(BmapPanoramaListActivity.this
                            , vo);
                });
        viewBinding.recyclerView.setAdapter(adapter);
        // Hometown entries use one column, and every other list uses two.
        if (isHometown) {
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so the user's gesture drives only load-more.
        viewBinding.refreshLayout.setEnableRefresh(false);
    }

    private void initSearchViews() {
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, whether by typing or by the clear and retry buttons, leaves
                // search mode and restores the browse list.
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    setSearchLayoutVisibility(false);
                }
            }
        });
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null KeyEvent, hence the null check before reading the
                // Enter key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    PublicUtil.closeKeyboard(viewBinding.etSearch, BmapPanoramaListActivity.this);
                    search(false);
                    return true;
                }
                return false;
            }
        });
    }

    private void search(boolean loadMore) {
        // The page is reset before the checks below, so even a call with an empty key or one
        // blocked by a request in flight leaves searchPageIndex at 0.
        if (!loadMore) {
            searchPageIndex = 0;
        }
        String key = viewBinding.etSearch.getText().toString();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (this.isRequesting) {
            return;
        }
        this.isSearchMode = true;
        this.isRequesting = true;
        showProgress();
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setInternational(isInternational);
        dto.setUserUpload(isHometown);
        dto.setKeyword(key);
        dto.setPageIndex(searchPageIndex);
        // The reply arrives in getSearchStreetListEvent.
        StreetViewListAPI.getStreetListNew(dto, new StreetMessageEvent.SearchHometownListMessageEvent());
    }

    /**
     * Page 0 replaces the adapter data and later pages append. Load-more stays enabled only when a
     * page returns at least 20 items: 20 keeps it on, 13 turns it off. A reply with no content
     * clears the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchStreetListEvent(StreetMessageEvent.SearchHometownListMessageEvent event) {
        hideProgress();
        this.isRequesting = false;
        if (event != null) {
            PagedList<ScenicSpotVO> vos = event.response.getData();
            if (vos != null && vos.getContent() != null) {
                List<ScenicSpotVO> stars = vos.getContent();
                if (searchPageIndex == 0) {
                    adapter.setData(stars);
                } else {
                    adapter.addData(stars);
                }
                viewBinding.refreshLayout.setEnableLoadMore(stars.size() >= 20);
            } else {
                adapter.setData(null);
            }
        }
        // When the list is empty, the refresh layout is hidden and the empty layout is shown in
        // its place.
        viewBinding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Both finish calls run so that whichever indicator started the request stops spinning.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_panorama_list;
    }

    /**
     * 获得列表
     */
    private void requestData() {
        showProgress();
        SearchScenicSpotDto dto = new SearchScenicSpotDto();
        dto.setInternational(isInternational);
        dto.setUserUpload(isHometown);
        // Browse requests send an empty keyword, unlike search().
        dto.setKeyword("");
        dto.setPageIndex(pageIndex);
        if (countryId > 0) {
            dto.setCountryId(countryId);
        }
        // The reply arrives in getStreetListEvent.
        StreetViewListAPI.getStreetListNew(dto, new StreetMessageEvent.PanoramaListMessageEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-evaluated on every resume, so the VIP bar follows the current payment
        // requirement.
        viewBinding.vipLayout.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

    /**
     * Page 0 clears mData first. A non-empty page is appended, and mData itself is handed to the
     * adapter, keeping the reference that setSearchLayoutVisibility checks. For example, pages of
     * 20, 20 and 7 items leave 47 entries and turn load-more off after the third page. An empty
     * page leaves the flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(StreetMessageEvent.PanoramaListMessageEvent event) {
        hideProgress();
        if (event != null) {
            PagedList<ScenicSpotVO> vos = event.response.getData();
            if (vos != null && vos.getContent() != null) {
                List<ScenicSpotVO> stars = vos.getContent();
                if (pageIndex == 0) {
                    mData.clear();
                }
                if (stars != null && !stars.isEmpty()) {
                    mData.addAll(stars);
                    adapter.setData(mData);
                    mIsCanLoadMore = stars.size() >= 20;
                    viewBinding.refreshLayout.setEnableLoadMore(mIsCanLoadMore);
                }
            }
            viewBinding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            viewBinding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isSearchMode) {
            // The index is bumped before the request so the reply handler sees the page it asked
            // for.
            pageIndex++;
            requestData();
        } else {
            searchPageIndex++;
            search(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!isSearchMode) {
            pageIndex = 0;
            requestData();
        } else {
            searchPageIndex = 0;
            search(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the text triggers the watcher, which returns to the browse list; the
            // keyboard then opens for a new search.
            case R.id.btRetry:
                viewBinding.etSearch.setText("");
                PublicUtil.openKeyboard(viewBinding.etSearch, this);
                break;
            case R.id.btnSearch:
                PublicUtil.closeKeyboard(viewBinding.etSearch, this);
                search(false);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.iv_clear:
                viewBinding.etSearch.setText("");
                break;
            default:
        }
    }

    private void setSearchLayoutVisibility(boolean visibility) {
        // Load-more follows the browse flag when the argument is false.
        viewBinding.refreshLayout.setEnableLoadMore(visibility || mIsCanLoadMore);
        if (!visibility) {
            List<ScenicSpotVO> currentList = adapter.getData();
            // If the adapter already shows the browse list, nothing else changes, and isSearchMode
            // keeps its value.
            if (currentList == mData) {
                return;
            }
            this.isSearchMode = false;
            adapter.setData(mData);
            viewBinding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            viewBinding.emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops replies from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}

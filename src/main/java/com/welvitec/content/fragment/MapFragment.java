/*
 * Shows an AMap map under a bottom sheet that holds keyword search, search history and shortcut
 * buttons, and hands map selections to MainActivity for display. initListeners wires the views and
 * the sheet, then calls initMap and refreshSearchHistory. Once the map loads, onMapLoaded applies
 * MapSettings, centers on the saved position, draws saved POIs and starts locating. Location fixes
 * write into the shared MyApplication.currentPoi and AppPreferences. Searches go from doSearch to
 * PoiSearcher, which calls back setSearchResult, onShowData or onNoData with a code ("search" or
 * "clickMap"); pageIndex is shared by doSearch, both load-more paths and these callbacks.
 */
package com.welvitec.content.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.IndoorBuildingInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.SuggestionCity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.welvitec.MyApplication;
import com.welvitec.R;
import com.welvitec.data.AppPreferences;
import com.welvitec.data.MapSettings;
import com.welvitec.data.PoiManager;
import com.welvitec.data.PoiSearcher;
import com.welvitec.listener.OnPoiSearchListener;
import com.welvitec.base.BaseFragment;
import com.welvitec.bean.NavigationType;
import com.welvitec.bean.NearBean;
import com.welvitec.bean.PoiBean;
import com.welvitec.bean.SearchType;
import com.welvitec.bean.TypePoi;
import com.welvitec.content.activity.FavoriteActivity;
import com.welvitec.content.activity.MainActivity;
import com.welvitec.content.activity.PoiDetailActivity;
import com.welvitec.content.activity.RadarActivity;
import com.welvitec.content.activity.RouteActivity;
import com.welvitec.content.activity.SelectPoiActivity;
import com.welvitec.content.activity.SubwayBusWebViewActivity;
import com.welvitec.content.adapter.FloorAdapter;
import com.welvitec.content.adapter.SearchHistoryAdapter2;
import com.welvitec.content.adapter.SearchResultAdapter2;
import com.welvitec.content.dialog.ConfirmDialog;
import com.welvitec.content.dialog.InfoDialog;
import com.welvitec.databinding.FragmentMapBinding;
import com.welvitec.tools.LogUtils;
import com.welvitec.tools.UiUtils;
import com.welvitec.view.LoadMoreListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.viewstreetvr.net.net.util.PublicUtil;
import com.yingyongduoduo.ad.config.AdConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * The fragment is itself the listener for its views, the map, the search adapters and PoiSearcher,
 * so one onClick switch routes all registered clicks and `this` is passed wherever a callback is
 * needed.
 */
public class MapFragment extends BaseFragment<FragmentMapBinding> implements
        TextWatcher,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener,
        AMap.OnCameraChangeListener,
        AMap.OnIndoorBuildingActiveListener,
        AMap.OnMapClickListener,
        AMap.OnMapLoadedListener,
        AMap.OnMapLongClickListener,
        AMap.OnMarkerClickListener,
        AMap.OnPOIClickListener,
        OnPoiSearchListener,
        SearchHistoryAdapter2.OnSearchHistoryDeleteListener,
        SearchResultAdapter2.OnSelectPoiListener,
        InfoDialog.OnInfoListener,
        LoadMoreListView.OnLoadListener,
        OnLoadMoreListener
{
    /**
     * Cached in onCreateView and used for routeLine, routeNavigation, changeTraffic and the bus
     * and subway pages; several other places cast getActivity() again instead.
     */
    private MainActivity mainActivity;

    /**
     * Holds one search's results across pages: page 1 replaces the list, later pages append to it.
     * A "clickMap" reverse lookup also lands here, and onShowData reads its first entry.
     */
    private List<PoiBean> searchResults;
    /**
     * Obtained from the MapView in initMap; onResume, onPause and the click handlers assume it is
     * already set.
     */
    private AMap aMap;

    /**
     * Created lazily by startLocating and released and set to null in onDestroyView, so the next
     * startLocating builds a new one.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = null;
    /**
     * firstLocation stays true until the first valid fix; locating is set by the locate button.
     * Either flag makes updateLocation recenter the camera, and both are cleared there.
     */
    private boolean firstLocation = true, locating = false;
    /**
     * The single selected-point marker drawn by showPoiMarker; clearPoiMarkers removes every
     * marker listed here.
     */
    private List<Marker> poiMarkers = new ArrayList<>();
    /**
     * Markers for the saved POIs from PoiManager; refreshPoiMarkers removes and rebuilds all of
     * them on each call.
     */
    private List<Marker> searchMarkers = new ArrayList<>();
    private PoiManager poiManager;
    private PoiSearcher poiSearcher;
    /**
     * The point the user last picked. It is created lazily and then mutated in place by long
     * click, POI click and marker click, so fields those handlers do not set, such as address or
     * uid, carry over from the previous selection.
     */
    private PoiBean currentPoi;
    public BottomSheetBehavior bottomSheetBehavior;
    private SearchResultAdapter2 resultAdapter;
    private SearchHistoryAdapter2 historyAdapter;
    /**
     * doSearch branches on this: CITY searches the city or nearby depending on the checkbox,
     * NEARBY searches around nearPoi or the current position.
     */
    private SearchType searchType = SearchType.CITY;
    private String city;//当前城市名称
    /**
     * 1-based page of the current keyword search; reset to 1 for new searches and increased by the
     * load-more callbacks.
     */
    private int pageIndex = 1;
    public boolean searching = false;
    /**
     * Optional search center passed to SearchResultAdapter2 and used by NEARBY searches; when
     * null, doSearch falls back to MyApplication.currentPoi.
     */
    private PoiBean nearPoi;
    private boolean cityOnly = false;
    /**
     * Null until startLocating runs; onLocateButtonClick treats null as "locating never started"
     * and asks for permission instead of recentering.
     */
    private MyLocationStyle myLocationStyle;

    public static MapFragment newInstance()
    {
        return new MapFragment();
    }

    /**
     * MapView needs its instance state forwarded, so the map's own state is saved into the same
     * bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        binding.mapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The base class inflates the layout and sets binding, so the MapView can only be given
        // its onCreate call after this returns; it must run before initMap reads the map.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //设置地图窗口的Bundle对象
        binding.mapView.onCreate(savedInstanceState);
        // Stored for later calls into MainActivity; the cast assumes the fragment is only hosted
        // by MainActivity.
        mainActivity = (MainActivity) getActivity();
        return view;
    }

    /**
     * Runs once the view exists. Order matters: the bottom sheet is set up hidden, then initMap
     * creates aMap, poiSearcher and poiManager, and refreshSearchHistory builds the history
     * adapter that the panel helpers read.
     */
    @Override
    protected void initListeners()
    {
        binding.imageSearch.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(this);
        binding.etSearch.addTextChangedListener(this);

        binding.layoutSearch.refreshLayout.setOnLoadMoreListener(this);
        binding.layoutSearch.refreshLayout.setEnableRefresh(false);
        binding.layoutSearch.refreshLayout.setEnableLoadMore(true);

        binding.layoutSearch.tvChaoshi.setOnClickListener(this);
        binding.layoutSearch.ivCompanyMore.setOnClickListener(this);
        binding.layoutSearch.goHome.setOnClickListener(this);
        binding.layoutSearch.goCompany.setOnClickListener(this);

        binding.ivBottomArrow.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
        binding.listFloors.setOnItemClickListener(this);
        binding.ivTraffic.setOnClickListener(this);

        binding.ivMore.setOnClickListener(this);
        binding.ivDrawer.setOnClickListener(this);
        binding.etSearch.setOnTouchListener((v, event) -> onSheetTouch(v, event));
        //初始界面
        binding.layoutSearch.ivHomeMore.setOnClickListener(this);
        binding.layoutSearch.llFavorite.setOnClickListener(this);
        binding.layoutSearch.llOnlineBus.setOnClickListener(this);
        binding.layoutSearch.ivDeleteAll.setOnClickListener(this);
        binding.layoutSearch.goRadar.setOnClickListener(this);
        binding.tvZoomIn.setOnClickListener(this);
        binding.tvZoomOut.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);

        binding.layoutSearch.tvMeishi.setOnClickListener(this);
        binding.layoutSearch.tvJingdian.setOnClickListener(this);
        binding.layoutSearch.tvJiudian.setOnClickListener(this);
        binding.layoutSearch.tvYiyuan.setOnClickListener(this);
        binding.layoutSearch.tvYinghang.setOnClickListener(this);
        binding.layoutSearch.tvShangchang.setOnClickListener(this);
        binding.layoutSearch.llOnlineSubway.setOnClickListener(this);
        binding.layoutSearch.tvTingchechang.setOnClickListener(this);
        binding.layoutSearch.tvJiayouzhan.setOnClickListener(this);
        binding.layoutSearch.tvGongjiaozhan.setOnClickListener(this);
        binding.layoutSearch.tvDitiezhan.setOnClickListener(this);
        binding.layoutSearch.tvDianyingyuan.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the bar's space in the layout when AdConfig turns it
        // off.
        binding.layoutBottomOption.setVisibility(AdConfig.isBottomBarEnabled() ? View.VISIBLE : View.INVISIBLE);
        // The notice text is only replaced when AdConfig supplies a non-empty string; otherwise
        // the layout's text stays.
        if (!TextUtils.isEmpty(AdConfig.getNoticeText(requireActivity())))
        {
            binding.tvNotice.setText(AdConfig.getNoticeText(requireActivity()));
        }
        binding.bottomSheet.setVisibility(View.VISIBLE);
        // The sheet starts hidden and is collapsed one second later by the delayed post below, so
        // it slides into view after the map appears.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState)
            {
                // Expanded means search mode: the left icon becomes a back button and dragging is
                // turned off so scrolling the result list does not drag the sheet.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    binding.imageSearch.setImageResource(R.mipmap.ic_back);
                    bottomSheetBehavior.setDraggable(false);
                }
                else if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    // Collapsing leaves search mode: clearing the text fires afterTextChanged,
                    // which switches the sheet back to the history panel, and the keyboard is
                    // closed.
                    bottomSheetBehavior.setDraggable(true);
                    binding.etSearch.clearFocus();
                    binding.etSearch.setText("");
                    PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                    binding.imageSearch.setImageResource(R.mipmap.ic_search);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset)
            {
                // Only the range between hidden (-1) and collapsed (0) moves the bottom option
                // bar; higher offsets during expansion leave it where it is.
                if (-1 <= slideOffset && 0 >= slideOffset)
                {
                    Log.e("MapFragment", "slideOffset = " + slideOffset);
                    float height = getResources().getDimension(R.dimen.bottom_search_option_height2);
                    // Translation is height plus (-1 - offset) times height: at -1 it is height,
                    // pushing the bar fully down; at -0.5 it is half the height; at 0 it is 0, so
                    // the bar rises in step with the sheet.
                    binding.layoutBottomOption.setTranslationY(height + (-1 - slideOffset) * height);
                    // The arrow that reopens the sheet shows only when the sheet is fully hidden.
                    binding.ivBottomArrow.setVisibility(slideOffset == -1 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Delayed by 1000 ms after setup; collapseBottomSheet only changes the sheet state and
        // fires the callback above.
        binding.bottomSheet.postDelayed(() -> collapseBottomSheet(), 1000);

        // Keeps a city already set by onChangeCity; otherwise the last city saved from a location
        // fix is used for city searches.
        if (TextUtils.isEmpty(city))
        {
            city = AppPreferences.getCity();
        }

        initMap();

        refreshSearchHistory();
    }

    /**
     * Touching the search box expands the sheet on finger up; returning false lets the EditText
     * still handle the touch for focus and cursor placement.
     */
    private boolean onSheetTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
            {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        return false;
    }

    /**
     * Setting COLLAPSED triggers the sheet callback, which clears the search text and closes the
     * keyboard.
     */
    private void collapseBottomSheet()
    {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * 初始化地图
     */
    private void initMap()
    {
        // Map listeners all point at this fragment. The built-in locate button is hidden because
        // ivLocation drives onLocateButtonClick instead.
        aMap = binding.mapView.getMap();
        poiSearcher = new PoiSearcher(getActivity());
        poiManager = new PoiManager(getActivity());

        aMap.setOnMapClickListener(this);
        aMap.setOnMapLongClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnPOIClickListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);

        // Turns on the map's own location layer; onPause turns it off and onResume back on.
        aMap.setMyLocationEnabled(true);
        aMap.showIndoorMap(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setOnIndoorBuildingActiveListener(this);
    }

    /**
     * 定位监听
     */
    private AMapLocationListener locationListener = location -> onLocationResult(location);

    /**
     * 定位结果
     *
     * @param location
     */
    private void onLocationResult(AMapLocation location)
    {
        // Only results with error code 0 reach updateLocation; other results are dropped here, so
        // nothing in this class handles location errors.
        if (location != null)
        {
            if (location.getErrorCode() == 0)
            {
                updateLocation(location);
            }
        }
    }

    /**
     * Writes every usable fix into the application-wide MyApplication.currentPoi, which searches,
     * routes and marker distances read as the user's position.
     */
    private void updateLocation(AMapLocation location)
    {
        MyApplication.currentPoi.setLongitude(location.getLongitude());
        MyApplication.currentPoi.setLatitude(location.getLatitude());
        MyApplication.currentPoi.setName("我的位置");
        MyApplication.currentPoi.setAltitude(location.getAltitude());
        MyApplication.currentPoi.setAccuracy(location.getAccuracy());
        // City and adcode are updated only when the fix carries extras and a non-empty city name.
        if (location.getExtras() != null)
        {
            String city = location.getCity();
            if (!TextUtils.isEmpty(city))
            {
                // Only the first four characters of the extras' adcode are kept and stored both on
                // the current POI and in preferences; for a six-digit adcode, four digits remain.
                String adcode = location.getExtras().getString("adcode").substring(0, 4);
                MyApplication.currentPoi.setAdcode(adcode);
                MyApplication.currentPoi.setCity(city);
                AppPreferences.setCity(city);
                AppPreferences.setAdcode(adcode);
            }
        }

        // A zero or Double.MIN_VALUE coordinate is treated as no position, and the last
        // coordinates saved in preferences are used instead.
        if (MyApplication.currentPoi.getLongitude() == 0 || MyApplication.currentPoi.getLatitude() == 0 || MyApplication.currentPoi.getLongitude() == Double.MIN_VALUE || MyApplication.currentPoi.getLatitude() == Double.MIN_VALUE)
        {
            MyApplication.currentPoi.setLatitude(AppPreferences.getLatitude());
            MyApplication.currentPoi.setLongitude(AppPreferences.getLongitude());
        }

        // Periodic fixes only refresh the data above; the camera moves only on the first fix or
        // after the locate button set locating.
        if (firstLocation || locating)
        {
            // Returns before stopLocation below, so after an unusable fix the client keeps running
            // and the next interval fix can try again.
            if (location.getLatitude() == 0 || location.getLongitude() == 0 || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE)
            {
                //定位失败
                onMessage("无法获取到位置信息，请检查网络和定位权限是否打开");
                return;
            }
            //将地图移动到定位点
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            // A valid fix becomes the saved default position that moveToDefaultLocation and the
            // fallback above read.
            AppPreferences.setLatitude(location.getLatitude());
            AppPreferences.setLongitude(location.getLongitude());
            //点击定位按钮 能够将地图的中心移动到定位点
            if (firstLocation)
            {
                ((MainActivity) getActivity()).firstLocationComplete();
                // MainActivity is told once; the flag stays false for the rest of this view's
                // life.
                firstLocation = false;
            }
            // Clearing the flag makes later fixes stop moving the camera until the locate button
            // is pressed again.
            locating = false;
        }
        // Stops after every fix that gets this far, so the 30 s interval set in startLocating
        // gives one fix per start; the locate button restarts it.
        locationClient.stopLocation();//停止定位
    }

    /**
     * 确定标记路线(点击路线图标)
     */
    public void bindLocateListener()
    {
        // Replaces any earlier click handler on the route button; whichever of this and
        // bindNavigationClick was called last decides what the button does.
        binding.ivRoute.setOnClickListener(v ->
        {
            onRouteLineClick(v);
        });
    }

    private void onRouteLineClick(View v)
    {
        // Routing needs the user's position, so the permission dialog is shown instead when
        // location permission is missing.
        if (!hasLocationPermission())
        {
            ((MainActivity) requireActivity()).showPermissionDialog();
            return;
        }
        mainActivity.routeLine();
    }

    /**
     * 确定标记路线（点击导航开始导航）
     */
    public void bindNavigationClick(PoiBean navigationPoi, int distance)
    {
        // The target and distance are captured in the lambda, so the button navigates to the
        // values passed here until a handler is bound again.
        binding.ivRoute.setOnClickListener(v -> startNavigation(navigationPoi, distance, v));
    }

    private void startNavigation(PoiBean navigationPoi, int distance, View v)
    {
        // Same permission gate as the route button; routeNavigation is only reached with location
        // permission.
        if (!hasLocationPermission())
        {
            ((MainActivity) requireActivity()).showPermissionDialog();
            return;
        }
        mainActivity.routeNavigation(navigationPoi, distance);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // The clear button follows the raw length while the history switch uses the trimmed query:
        // typing two spaces shows the clear button and the history panel together.
        String query = binding.etSearch.getText().toString().trim();
        binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        // An empty query switches the sheet back to history; results stay in searchResults until
        // the next search replaces them.
        if (query.length() == 0)
        {
            showSearchHistoryPanel();
        }
    }

    /**
     * 将搜索的结果显示出来
     *
     * @param poiItems 返回的数据
     */
    @Override
    public void setSearchResult(List<PoiBean> poiItems)
    {
        // Page 1 takes the searcher's list as is; later pages append to it, starting an empty list
        // if none exists, so page 2 with 20 items after a 20-item first page gives 40 rows.
        if (1 == pageIndex)
        {
            searchResults = poiItems;
        }
        else
        {
            if (searchResults == null)
            {
                searchResults = new ArrayList<>();
            }
            searchResults.addAll(poiItems);
        }
        // Results are kept but not shown when the box is empty, such as after a POI click reverse
        // lookup, which also arrives through this callback.
        if (binding.etSearch.getText().toString().isEmpty())
        {
            return;
        }
        // The adapter is created once with the nearPoi at that moment; later pages and searches
        // only swap its data.
        if (resultAdapter == null)
        {
            resultAdapter = new SearchResultAdapter2(requireActivity(), true, nearPoi);
            resultAdapter.setOnSelectPoiListener(this);
            resultAdapter.setData(searchResults);
            binding.layoutSearch.rvResult.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.layoutSearch.rvResult.setAdapter(resultAdapter);
        }
        else
        {
            resultAdapter.setData(searchResults);
            resultAdapter.notifyDataSetChanged();
        }
        // A full page of 20 or more items keeps load-more on; a page of 13 turns it off, as the
        // service has no more results for that query.
        binding.layoutSearch.refreshLayout.setEnableLoadMore(poiItems.size() >= 20);

        binding.layoutSearch.refreshLayout.finishRefresh();
        binding.layoutSearch.refreshLayout.finishLoadMore();
        // The panel follows the adapter's count, so an empty first page falls back to the history
        // panel.
        if (resultAdapter.getItemCount() > 0)
        {
            showSearchResultPanel();
        }
        else
        {
            showSearchHistoryPanel();
        }
    }

    /**
     * Shows the history panel and picks between the list and the empty-history text by the
     * adapter's count; before refreshSearchHistory has run the empty text is shown.
     */
    private void showSearchHistoryPanel()
    {
        binding.layoutSearch.layoutResult.setVisibility(View.GONE);
        binding.layoutSearch.layoutHistory.setVisibility(View.VISIBLE);
        if (historyAdapter != null && historyAdapter.getItemCount() > 0)
        {
            binding.layoutSearch.layoutHistoryList.setVisibility(View.VISIBLE);
            binding.layoutSearch.tvEmptyHistory.setVisibility(View.GONE);
        }
        else
        {
            binding.layoutSearch.layoutHistoryList.setVisibility(View.GONE);
            binding.layoutSearch.tvEmptyHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only swaps which of the two panels is visible; the result list itself is filled by
     * setSearchResult.
     */
    private void showSearchResultPanel()
    {
        binding.layoutSearch.layoutResult.setVisibility(View.VISIBLE);
        binding.layoutSearch.layoutHistory.setVisibility(View.GONE);
    }

    /**
     * PoiSearcher reports an empty search under its code string; "search" is handled here and
     * "city" is accepted with no action.
     */
    @Override
    public void onNoData(String code)
    {
        super.onNoData(code);
        if ("search".equals(code))
        {
            // An empty first page means nothing matched: a hint is shown, load-more is closed and
            // the history panel returns.
            if (1 == pageIndex)
            {
                Snackbar.make(binding.etSearch, "未搜索到相关信息，换个关键词试试", Snackbar.LENGTH_SHORT).show();
                binding.layoutSearch.refreshLayout.setEnableLoadMore(false);
                binding.layoutSearch.refreshLayout.finishLoadMore(true);
                binding.layoutSearch.layoutResult.setVisibility(View.GONE);
                binding.layoutSearch.layoutHistory.setVisibility(View.VISIBLE);
                if (historyAdapter != null && historyAdapter.getItemCount() > 0)
                {
                    binding.layoutSearch.layoutHistoryList.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // An empty later page means the previous page was the last; load-more is finished
                // and disabled while current results stay on screen.
                Snackbar.make(binding.etSearch, "没有更多内容了", Snackbar.LENGTH_SHORT).show();
                binding.layoutSearch.refreshLayout.setEnableLoadMore(false);
                binding.layoutSearch.refreshLayout.finishLoadMore(true);
            }
        }
        else if ("city".equals(code))
        {
        }
    }

    /**
     * Picking a result opens its detail page and records the current query in history, even if
     * doSearch already added it.
     */
    @Override
    public void onPoiSelected(PoiBean poi)
    {
        PoiDetailActivity.startIntent(requireActivity(), poi);
        String query = binding.etSearch.getText().toString().trim();
        AppPreferences.addSearchHistory(query);
        UiUtils.hideKeyboard(binding.etSearch, requireActivity());
        refreshSearchHistory();
    }

    /**
     * Teardown order: stop the map's location layer, destroy the MapView, then stop, destroy and
     * null the location client so a later startLocating makes a fresh one, and close the POI store
     * before the base class runs.
     */
    @Override
    public void onDestroyView()
    {
        if (aMap != null)
        {
            aMap.setMyLocationEnabled(false);
        }
        binding.mapView.onDestroy();
        if (locationClient != null)
        {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (poiManager != null)
        {
            poiManager.close();
        }
        super.onDestroyView();
    }

    /**
     * The MapView is resumed before the map is touched. The location style and MapSettings are
     * reapplied, so settings changed while paused take effect on return.
     */
    @Override
    public void onResume()
    {
        binding.mapView.onResume();
        aMap.setMyLocationEnabled(true);
        if (myLocationStyle != null)
        {
            myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            aMap.setMyLocationStyle(myLocationStyle);
        }
        applyMapSettings();

        super.onResume();
    }

    /**
     * The location layer is turned off while paused; onResume turns it back on.
     */
    @Override
    public void onPause()
    {
        binding.mapView.onPause();
        aMap.setMyLocationEnabled(false);
        super.onPause();
    }

    /**
     * Only a result code of 999 with extras is handled; the request code is not checked, so any
     * launched activity returning 999 is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A single "poi" extra takes priority over the "poiAll" list with "position".
        if (999 == resultCode && data != null && data.getExtras() != null)
        {
            List<PoiBean> poiBeanList = data.getExtras().getParcelableArrayList("poiAll");
            PoiBean poiBean = data.getExtras().getParcelable("poi");
            int position = data.getExtras().getInt("position");
            if (poiBean != null)
            {
                // Bus and subway lines are not drawn as a point: onExtraInfo receives city and
                // uid, and the POI layout is hidden.
                if (poiBean.getTypePoi() == TypePoi.BUS_LINE || poiBean.getTypePoi() == TypePoi.SUBWAY_LINE)
                {
                    onExtraInfo(poiBean.getCity(), poiBean.getUid());
                    ((MainActivity) getActivity()).showPoiLayout(null, -1);
                }
                else
                {
                    currentPoi = poiBean;
                    showPoiMarker(poiBean, true);
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentPoi.getLatitude(), currentPoi.getLongitude())));
                }
            }
            else if (poiBeanList != null && !poiBeanList.isEmpty())
            {
                // The list entry at "position" becomes the selection; Bundle.getInt returns 0 when
                // the key is missing, so the first entry is used then.
                clearPoiMarkers();
                currentPoi = poiBeanList.get(position);
                showPoiMarker(currentPoi, true);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentPoi.getLatitude(), currentPoi.getLongitude())));
            }
        }
    }

    /**
     * Builds the location client once, then starts it; also sets the blue-dot style and warns when
     * the GPS provider is off. Exceptions from either block are only printed.
     */
    public void startLocating()
    {

        try
        {
            // Options: high-accuracy mode, a 30 000 ms interval and sensors enabled.
            if (locationClient == null)
            {
                // The client and its options are built once for the view and reused; later calls
                // only restart it.
                locationClient = new AMapLocationClient(requireActivity());
                locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(locationListener);
                //设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位间隔,单位毫秒
                locationOption.setInterval(1000 * 30);
                //设置是否使用传感器
                locationOption.setSensorEnable(true);
                //设置定位参数
                locationClient.setLocationOption(locationOption);
            }
            //启动定位
            locationClient.startLocation();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The style is rebuilt on every call and applied to the map; onResume reapplies the same
        // colors and icon to the stored instance.
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(20000); //设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.myLocationType(5);
        myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
        myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        // The GPS check only shows a message; network-based locating still runs when GPS is off.
        try
        {
            LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!ok)
            {
                onMessage(getResources().getString(R.string.gps_close_tips));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Counts locate clicks in a 0 to 2 cycle: 0 becomes 1, 1 becomes 2, and at 2 the
     * post-increment reaches 3 and is reset to 0.
     */
    int locateClickCount = 0;

    /**
     * 定位
     */
    public void onLocateButtonClick()
    {
        // 计数在 0..2 之间循环
        if (locateClickCount++ > 1)
        {
            locateClickCount = 0;
        }
        // Makes the next location fix recenter the camera in updateLocation.
        locating = true;
        // A non-null style means startLocating has run, so permission was already handled.
        if (myLocationStyle != null)
        {
            // Bearing and tilt are reset to 0 before centering so the map faces north and looks
            // straight down.
            aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
            aMap.moveCamera(CameraUpdateFactory.changeTilt(0));
            // Centers on the map's last known position at once; the restarted client then
            // recenters on the fresh fix.
            if (aMap.getMyLocation() != null)
            {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude())));
            }
            if (locationClient != null)
            {
                locationClient.startLocation();
            }
        }
        else
        {
            // From Android M on, permission must be granted at runtime, so MainActivity shows its
            // dialog; older versions start locating directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                ((MainActivity) requireActivity()).showPermissionDialog();
            }
            else
            {
                startLocating();
            }
        }
    }

    /**
     * Map setup that needs a loaded map: settings first, then the saved position, then saved POI
     * markers, then permissions or locating.
     */
    @Override
    public void onMapLoaded()
    {
        applyMapSettings();
        moveToDefaultLocation();
        refreshPoiMarkers();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            ((MainActivity) getActivity()).verifyPermissions();
        }
        else
        {
            startLocating();
        }
    }

    /**
     * Copies MapSettings onto the map's UI controls and layers, always hiding the built-in zoom,
     * indoor switch and compass, and places the floor list on the configured side.
     */
    private void applyMapSettings()
    {
        aMap.getUiSettings().setScaleControlsEnabled(MapSettings.isScaleControlsEnabled());
        aMap.getUiSettings().setZoomGesturesEnabled(MapSettings.isZoomGesturesEnabled());
        aMap.getUiSettings().setTiltGesturesEnabled(MapSettings.isTiltGesturesEnabled());
        aMap.getUiSettings().setRotateGesturesEnabled(MapSettings.isRotateGesturesEnabled());
        aMap.setTrafficEnabled(MapSettings.isTrafficEnabled());
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setIndoorSwitchEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);//去掉罗盘
        aMap.getUiSettings().setLogoLeftMargin(UiUtils.dp2px(getActivity(), 25));//设置logo位置
        aMap.getUiSettings().setLogoBottomMargin(UiUtils.dp2px(getActivity(), -20));
        // Map style 2 forces the night map and overrides satellite mode; otherwise satellite or
        // normal follows the satellite setting.
        if (MapSettings.getMapStyle() == 2)
        {
            setMapType(AMap.MAP_TYPE_NIGHT);
        }
        else
        {
            if (MapSettings.isSatelliteMode())
            {
                setMapType(AMap.MAP_TYPE_SATELLITE);
            }
            else
            {
                setMapType(AMap.MAP_TYPE_NORMAL);
            }
        }

        // The floor list is 36 dp wide, vertically centered, with a 10 dp margin on the chosen
        // side; new params replace any earlier margins.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(UiUtils.dp2px(getActivity(), 36), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (MapSettings.isControlsOnRight())
        {
            layoutParams.rightMargin = UiUtils.dp2px(getActivity(), 10);
            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        }
        else
        {
            layoutParams.leftMargin = UiUtils.dp2px(getActivity(), 10);
            layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }
        binding.layoutFloors.setLayoutParams(layoutParams);
    }

    /**
     * Zoom 17 is set first and the camera then centers on the saved coordinates.
     */
    private void moveToDefaultLocation()
    {
        LatLng latLng = new LatLng(AppPreferences.getLatitude(), AppPreferences.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * One switch handles every view registered with this listener. Buttons that need the user's
     * position show the permission dialog and return early when permission is missing.
     */
    @Override
    public void onClick(View v)
    {
        NearBean.NearName nearName = new NearBean.NearName();
        nearName.setCode("-1");
        if (v instanceof TextView)
        {
            nearName.setName(((TextView) v).getText().toString());
        }
        switch (v.getId())
        {
            case R.id.llOnlineSubway:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                SubwayBusWebViewActivity.startIntent(mainActivity, 2);
                break;
            case R.id.llOnlineBus:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                SubwayBusWebViewActivity.startIntent(mainActivity, 1);
                break;
            case R.id.llFavorite:
                startActivityForResult(new Intent(requireActivity(), FavoriteActivity.class), 1);
                break;
            case R.id.goRadar:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                startActivity(new Intent(requireActivity(), RadarActivity.class));
                break;
            // Category buttons use their own label as the query: the text is put into the search
            // box, the page is reset to 1 and the trimmed text is searched.
            case R.id.tvDianyingyuan:
            case R.id.tvYinghang:
            case R.id.tvMeishi:
            case R.id.tvShangchang:
            case R.id.tvJingdian:
            case R.id.tvJiudian:
            case R.id.tvChaoshi:
            case R.id.tvJiayouzhan:
            case R.id.tvDitiezhan:
            case R.id.tvYiyuan:
            case R.id.tvGongjiaozhan:
            case R.id.tvTingchechang:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                binding.etSearch.requestFocus();
                binding.etSearch.setText(((TextView) v).getText().toString());
                pageIndex = 1;
                searchKeyword(binding.etSearch.getText().toString().trim());
                PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                break;
            case R.id.goCompany:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                // Without a saved company, SelectPoiActivity opens with 3 to pick one; with one, a
                // driving route starts from MyApplication.currentPoi. Home works the same way with
                // 2.
                if (AppPreferences.getCompany() == null)
                {
                    SelectPoiActivity.startIntent(requireActivity(), 3);
                }
                else
                {
                    RouteActivity.startIntent(requireActivity(), MyApplication.currentPoi, AppPreferences.getCompany(), NavigationType.DRIVE);
                }
                break;
            case R.id.goHome:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                if (AppPreferences.getHome() == null)
                {
                    SelectPoiActivity.startIntent(requireActivity(), 2);
                }
                else
                {
                    RouteActivity.startIntent(requireActivity(), MyApplication.currentPoi, AppPreferences.getHome(), NavigationType.DRIVE);
                }
                break;
            case R.id.ivHomeMore:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                SelectPoiActivity.startIntent(requireActivity(), 2);
                break;
            case R.id.ivCompanyMore:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                SelectPoiActivity.startIntent(requireActivity(), 3);
                break;
            case R.id.ivDeleteAll:
                // History is cleared only after confirmation; storing null and refreshing shows
                // the empty-history text.
                new ConfirmDialog(requireActivity())
                        .setMessage("是否确定删除所有搜索历史？")
                        .setPositiveText("删除")
                        .setIcon(R.mipmap.dialog_delete)
                        .setNegativeText("暂不")
                        .setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener()
                        {
                            @Override
                            public void onConfirm()
                            {
                                AppPreferences.setSearchHistory(null);
                                refreshSearchHistory();
                            }

                            @Override
                            public void onCancel()
                            {
                            }
                        })
                        .show();
                break;
            // In search mode this icon is the back button; collapsing the sheet runs the callback
            // that clears the text.
            case R.id.imageSearch:
                PublicUtil.closeKeyboard(binding.etSearch, requireActivity());
                binding.imageSearch.setImageResource(R.mipmap.ic_search);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.ivClear:
                binding.etSearch.setText("");
                break;
            case R.id.tvSearch:
                if (!hasLocationPermission())
                {
                    ((MainActivity) requireActivity()).showPermissionDialog();
                    return;
                }
                // First tap on the search text expands the sheet; a tap while expanded runs the
                // search.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                {
                    searchKeyword(binding.etSearch.getText().toString().trim());
                }
                else
                {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.ivLocation:
                //定位
                onLocateButtonClick();
                break;
            case R.id.ivTraffic://拥堵
                mainActivity.changeTraffic(null);
                break;
            case R.id.tvZoomIn://放大
                // Zooming animates only while the current zoom is below the map's maximum; zoom
                // out checks the minimum the same way.
                if (aMap.getMaxZoomLevel() > aMap.getCameraPosition().zoom)
                {
                    aMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
                break;
            case R.id.tvZoomOut://缩小
                if (aMap.getMinZoomLevel() < aMap.getCameraPosition().zoom)
                {
                    aMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
                break;
            case R.id.ivDrawer:
                // Cycles the map type by one: normal, satellite, night, then normal again.
                int next = mapTypeIndex() + 1;
                // mapTypeIndex falls back to the normal type before the map exists, so the first
                // press then picks the type after normal.
                setMapType(next <= AMap.MAP_TYPE_NIGHT ? next : AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.ivBottomArrow:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            default:
                break;
        }
    }

    /**
     * A long press turns any map point into the selection with a generic name; only name and
     * coordinates are overwritten.
     */
    @Override
    public void onMapLongClick(LatLng latLng)
    {
        if (currentPoi == null)
        {
            currentPoi = new PoiBean();
        }
        currentPoi.setName("地图上的点");
        currentPoi.setLatitude(latLng.latitude);
        currentPoi.setLongitude(latLng.longitude);
        showPoiMarker(currentPoi, true);
    }

    /**
     * The tapped map POI gives name, id and coordinates; the address comes later from a reverse
     * search whose "clickMap" result onShowData copies into currentPoi.
     */
    @Override
    public void onPOIClick(Poi poi)
    {
        if (currentPoi == null)
        {
            currentPoi = new PoiBean();
        }
        currentPoi.setName(poi.getName());
        currentPoi.setUid(poi.getPoiId());
        currentPoi.setLatitude(poi.getCoordinate().latitude);
        currentPoi.setLongitude(poi.getCoordinate().longitude);
        //通过搜索获取该点的详细地址
        pageIndex = 1;
        // Page 1 makes setSearchResult replace searchResults with this lookup's result, which
        // onShowData then reads at index 0.
        poiSearcher.searchByLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude, 1, false, "clickMap", this);

    }

    /**
     * Tapping empty map hides the POI layout and removes the selected marker; clearPoiMarkers also
     * redraws the saved POI markers.
     */
    @Override
    public void onMapClick(LatLng latLng)
    {
        LogUtils.log("onMapClick");
        ((MainActivity) getActivity()).showPoiLayout(null, -1);
        clearPoiMarkers();
    }

    /**
     * Distance is the straight-line distance in meters from the user's position to the marker,
     * truncated to int, and is 0 when no current position exists.
     */
    @Override
    public boolean onMarkerClick(Marker marker)
    {
        int distance = 0;
        if (MyApplication.currentPoi != null)
        {
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.currentPoi.getLatitude(), MyApplication.currentPoi.getLongitude()), marker.getPosition());
        }

        if (currentPoi == null)
        {
            currentPoi = new PoiBean();
        }
        // Only titled markers become the selection; both marker kinds drawn here take their title
        // from the POI name.
        if (marker.getTitle() != null && !marker.getTitle().isEmpty())
        {
            currentPoi.setName(marker.getTitle());
            currentPoi.setLongitude(marker.getPosition().longitude);
            currentPoi.setLatitude(marker.getPosition().latitude);

            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentPoi.getLatitude(), currentPoi.getLongitude())));

            ((MainActivity) getActivity()).showPoiLayout(currentPoi, distance);
        }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        return true;
    }

    /**
     * Returns the live selection object, not a copy; later map clicks keep changing it.
     */
    public PoiBean getCurrentPoi()
    {
        return currentPoi;
    }

    /**
     * 显示PoiBean
     *
     * @param poi
     * @param clearPoi
     */
    private void showPoiMarker(PoiBean poi, boolean clearPoi)
    {
        // With clearPoi true the previous selection marker is removed first; clearPoiMarkers also
        // redraws the saved POI markers.
        if (clearPoi)
        {
            clearPoiMarkers();
        }
        // The straight-line distance in meters from the user's position becomes the marker snippet
        // and is also passed to showPoiLayout.
        int distance = 0;
        if (MyApplication.currentPoi != null)
        {
            distance = (int) AMapUtils.calculateLineDistance(new LatLng(MyApplication.currentPoi.getLatitude(), MyApplication.currentPoi.getLongitude()), new LatLng(poi.getLatitude(), poi.getLongitude()));
        }

        Marker marker = aMap.addMarker(new MarkerOptions().position(new LatLng(poi.getLatitude(), poi.getLongitude()))
                .title(poi.getName())
                .snippet(distance + "")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding_2)));
        if (poiMarkers.contains(marker))
        {
            marker.remove();
        }
        // Tracked so clearPoiMarkers can remove it later.
        poiMarkers.add(marker);
        ((MainActivity) requireActivity()).showPoiLayout(poi, distance);
    }

    /**
     * Removes all selection markers, then rebuilds the saved POI markers from the store.
     */
    public void clearPoiMarkers()
    {
        for (Marker marker : poiMarkers)
        {
            marker.remove();
        }
        poiMarkers.clear();
        refreshPoiMarkers();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition)
    {
    }

    /**
     * 设置镜头倾斜度
     */
    public void setCameraTilt(float tilt)
    {
        // Animated, unlike the instant bearing and tilt resets in onLocateButtonClick.
        aMap.animateCamera(CameraUpdateFactory.changeTilt(tilt));
    }

    /**
     * Returns the map's current type constant, or the normal type before the map exists.
     */
    public int mapTypeIndex()
    {
        return aMap != null ? aMap.getMapType() : AMap.MAP_TYPE_NORMAL;
    }

    /**
     * 设置地图类型
     *
     * @param type
     */
    public void setMapType(int type)
    {
        // Requires initMap to have run; aMap is dereferenced without a check.
        aMap.setMapType(type);
    }

    /**
     * 是否已打开交通图层
     *
     * @return
     */
    public boolean isTrafficEnabled()
    {
        // Reads the map's own traffic state, not the button's selected flag.
        return aMap.isTrafficEnabled();
    }

    /**
     * 开启/关闭 交通图层
     *
     * @param enabled
     */
    public void setTrafficEnabled(boolean enabled)
    {
        // The button's selected state mirrors the layer so its icon matches what the map shows.
        binding.ivTraffic.setSelected(enabled);
        aMap.setTrafficEnabled(enabled);
    }

    /**
     * Acts only when searchResults has entries, since this runs for every code PoiSearcher
     * reports.
     */
    @Override
    public void onShowData(String code)
    {
        super.onShowData(code);
        if (searchResults != null && !searchResults.isEmpty())
        {
            if ("search".equals(code))
            {
                showSearchResultPanel();
            }
            else if ("clickMap".equals(code))
            {
                // For a POI click the first reverse-search result supplies the address, then the
                // selection marker is redrawn with it.
                if (currentPoi != null)
                {
                    PoiBean poiResult = this.searchResults.get(0);
                    this.currentPoi.setAddress(poiResult.getAddress());
                    showPoiMarker(currentPoi, true);
                }
            }
        }
    }

    /**
     * Hides any loading indicator first so the snackbar is not shown over a spinner.
     */
    @Override
    public void onMessage(String msg)
    {
        dismissLoading();
        Snackbar.make(binding.coordinatorLayout, msg, Snackbar.LENGTH_SHORT).show();
    }

    public PoiManager getPoiManager()
    {
        return poiManager;
    }

    /**
     * Rebuilds the saved POI markers from PoiManager: all old ones are removed first, so repeated
     * calls never leave duplicates.
     */
    public void refreshPoiMarkers()
    {
        if (searchMarkers != null && !searchMarkers.isEmpty())
        {
            for (Marker searchMarker : searchMarkers)
            {
                searchMarker.remove();
            }
            searchMarkers.clear();
        }
        if (poiManager != null)
        {
            List<PoiBean> poiData = poiManager.getPoiList();
            Marker searchMarker;
            if (poiData != null && !poiData.isEmpty())
            {
                // One bitmap descriptor is shared by every saved marker; each is anchored at its
                // center with an empty snippet.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_grade_point_2);

                for (PoiBean poi : poiData)
                {
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(new LatLng(poi.getLatitude(), poi.getLongitude()))
                            .title(poi.getName())
                            .snippet("")
                            .anchor(0.5f, 0.5f)
                            .icon(bitmapDescriptor);
                    searchMarker = aMap.addMarker(markerOptions);
                    searchMarkers.add(searchMarker);
                }
            }
        }
    }

    /**
     * Created on the first indoor building, updated for later ones, and dropped when the map
     * leaves indoor mode.
     */
    FloorAdapter floorAdapter;
    /**
     * The last active indoor building; floor clicks change its active floor and write it back to
     * the map.
     */
    IndoorBuildingInfo indoorBuildingInfo;

    /**
     * Handles both the floor list and the history list, told apart by the parent view's id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (parent.getId() == R.id.list_floors)
        {
            floorAdapter.setSelectedFloor((String) floorAdapter.getItem(position));
            floorAdapter.notifyDataSetChanged();
            ((MainActivity)getActivity()).showPoiLayout(null, 0);
            if (indoorBuildingInfo != null)
            {
                // floor_names and floor_indexs are read at the same position, so the clicked name
                // and its index stay paired.
                indoorBuildingInfo.activeFloorName = indoorBuildingInfo.floor_names[position];
                indoorBuildingInfo.activeFloorIndex = indoorBuildingInfo.floor_indexs[position];
                aMap.setIndoorBuildingInfo(indoorBuildingInfo);
            }
        }
        else if (R.id.list_history == parent.getId())
        {
            // The history entry becomes the query, the cursor goes to its end and a page 1 search
            // runs.
            String query = historyAdapter.getData().get(position);
            if (query != null && !query.isEmpty())
            {
                binding.etSearch.setText(query);
                binding.etSearch.setSelection(query.length());
                searchKeyword(query);
                UiUtils.hideKeyboard(binding.etSearch, requireActivity());
            }
        }
    }

    @Override
    public void OnIndoorBuilding(IndoorBuildingInfo indoorBuildingInfo)
    {
        // A non-null building shows the floor list and fills or updates the adapter; null hides
        // the list and detaches the adapter.
        if (indoorBuildingInfo != null)
        {
            this.indoorBuildingInfo = indoorBuildingInfo;
            binding.layoutFloors.setVisibility(View.VISIBLE);
            if (floorAdapter == null)
            {
                floorAdapter = new FloorAdapter(
                        getActivity(),
                        Arrays.asList(indoorBuildingInfo.floor_names),
                        indoorBuildingInfo.activeFloorName,
                        indoorBuildingInfo.poiid);
                binding.listFloors.setAdapter(floorAdapter);
            }
            else
            {
                floorAdapter.setPoiId(indoorBuildingInfo.poiid);
                floorAdapter.setFloors(Arrays.asList(indoorBuildingInfo.floor_names));
                floorAdapter.setSelectedFloor(indoorBuildingInfo.activeFloorName);
                floorAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            binding.layoutFloors.setVisibility(View.GONE);
            floorAdapter = null;
            binding.listFloors.setAdapter(floorAdapter);
        }
    }

    public void onExtraInfo(String code, String extraMsg)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * Search, Done or an Enter key press runs the search; true is returned in both handled cases
     * so the keyboard action goes no further.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        {
            if (!hasLocationPermission())
            {
                ((MainActivity) requireActivity()).showPermissionDialog();
                return true;
            }
            String query = binding.etSearch.getText().toString().trim();
            searchKeyword(query);
            UiUtils.hideKeyboard(binding.etSearch, requireActivity());
            return true;
        }
        return false;
    }

    /**
     * A new search: doSearch is called with scroll false, which resets the page to 1.
     */
    private void searchKeyword(String query)
    {
        doSearch(query, false);
    }

    /**
     * scroll true keeps the current pageIndex for load-more; false restarts at page 1. Example:
     * after page 1, load-more sets pageIndex to 2 and calls this with true, so page 2 is
     * requested.
     */
    private void doSearch(String query, boolean scroll)
    {
        if (!scroll)
        {
            pageIndex = 1;
        }
        // An empty query shows a hint and stops before the sheet is expanded or history is
        // changed.
        if (query.isEmpty())
        {
            Snackbar.make(binding.etSearch, "请输入关键字", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // Results are shown in the expanded sheet, so it is opened before the request goes out.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (SearchType.CITY == searchType)
        {
            // In city mode a checked nearby box searches around the user's position; otherwise the
            // stored city is searched.
            if (MyApplication.currentPoi != null && binding.layoutSearch.cbNearby.isChecked())
            {
                poiSearcher.searchNearby(MyApplication.currentPoi, query, pageIndex, this);
            }
            else
            {
                poiSearcher.searchInCity(query, city, pageIndex, this);
            }
            // The query enters history when the request is sent, before any result arrives, so
            // queries with no matches are kept too.
            AppPreferences.addSearchHistory(query);
        }
        else if (SearchType.NEARBY == searchType)
        {
            if (nearPoi != null)
            {
                poiSearcher.searchNearby(nearPoi, query, pageIndex, this);
            }
            else if (MyApplication.currentPoi != null)
            {
                poiSearcher.searchNearby(MyApplication.currentPoi, query, pageIndex, this);
            }
            AppPreferences.addSearchHistory(query);
        }
        // Refreshing here shows the new history entry right away.
        refreshSearchHistory();
    }

    /**
     * Creates the history adapter on the first call and swaps its data later; the final block sets
     * the list and empty-text visibility from the item count.
     */
    private void refreshSearchHistory()
    {
        LinkedList<String> searchHistory = AppPreferences.getSearchHistory();
        if (historyAdapter == null)
        {
            historyAdapter = new SearchHistoryAdapter2(requireActivity(), searchHistory);
            historyAdapter.setOnSearchHistoryDeleteListener(this);
            binding.layoutSearch.rvHistory.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.layoutSearch.rvHistory.setAdapter(historyAdapter);
        }
        else
        {
            historyAdapter.setData(searchHistory);
            historyAdapter.notifyDataSetChanged();
        }
        // Hides the history list while a query and a result adapter both exist and history has
        // entries; the block below then decides visibility again by count.
        if (binding.etSearch.getText().toString().isEmpty() || resultAdapter == null || historyAdapter.getItemCount() <= 0)
        {
            if (historyAdapter != null && historyAdapter.getItemCount() > 0)
            {
                binding.layoutSearch.layoutHistoryList.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            binding.layoutSearch.layoutHistoryList.setVisibility(View.GONE);
        }
        if (historyAdapter != null)
        {
            binding.layoutSearch.layoutHistoryList.setVisibility(historyAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            binding.layoutSearch.tvEmptyHistory.setVisibility(historyAdapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Removes one entry from stored history and redraws the list.
     */
    @Override
    public void onHistoryDeleted(String query)
    {
        AppPreferences.removeSearchHistory(query);
        refreshSearchHistory();
    }

    /**
     * pageIndex is set to 1 before doSearch runs with scroll true, so the search starts at page 1
     * even though scroll keeps the page.
     */
    @Override
    public void onHistoryItemClick(String query)
    {
        binding.etSearch.setText(query);
        pageIndex = 1;
        doSearch(binding.etSearch.getText().toString().trim(), true);
    }

    /**
     * The base class inflates this layout into binding.
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_map;
    }

    @Override
    public void setSuggestCityList(List<SuggestionCity> suggestionCities)
    {
    }

    /**
     * Blank names are ignored and the previous city stays; otherwise city searches use the new
     * name.
     */
    @Override
    public void onChangeCity(String city)
    {
        if (TextUtils.isEmpty(city.trim()))
        {
            return;
        }
        this.city = city;
    }

    /**
     * Load-more from LoadMoreListView: advances one page and reruns the current query, and
     * setSearchResult appends the results.
     */
    @Override
    public void onLoadMore()
    {
        pageIndex++;
        doSearch(binding.etSearch.getText().toString().trim(), true);
    }

    /**
     * Same as the other load-more callback, but fired by the refresh layout's load-more gesture.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        pageIndex++;
        doSearch(binding.etSearch.getText().toString().trim(), true);
    }

}

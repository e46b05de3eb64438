/*
 * Binds a screen built around a map view: a search field, many tappable text views, a floor list
 * and several containers. All of them are found by id in one constructor pass, and a nested
 * FragmentSearchBinding is added for the included layoutSearch.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.MapView;
import com.welvitec.R;

public abstract class FragmentMapBinding extends BaseBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final MapView mapView;
    public final ImageView imageSearch;
    public final EditText etSearch;
    /**
     * All twelve are typed TextView, including those named iv*, so every view under these ids must
     * be a TextView or subclass, or the constructor throws ClassCastException.
     */
    public final TextView tvSearch, ivClear, ivBottomArrow, ivLocation, ivTraffic, ivMore, ivDrawer, tvZoomIn, tvZoomOut, ivMenu, ivRoute, tvNotice;
    public final ListView listFloors;
    /**
     * Plain View fields accept any widget type, so only the presence of the id matters.
     */
    public final View layoutFloors, layoutBottomOption, bottomSheet;
    public final FragmentSearchBinding layoutSearch;

    protected FragmentMapBinding(DataBindingComponent c, View root) {
        super(c, root);
        coordinatorLayout = root.findViewById(R.id.coordinatorLayout);
        mapView = root.findViewById(R.id.mapView);
        imageSearch = root.findViewById(R.id.imageSearch);
        etSearch = root.findViewById(R.id.etSearch);
        tvSearch = root.findViewById(R.id.tvSearch);
        ivClear = root.findViewById(R.id.ivClear);
        ivBottomArrow = root.findViewById(R.id.ivBottomArrow);
        ivLocation = root.findViewById(R.id.ivLocation);
        ivTraffic = root.findViewById(R.id.ivTraffic);
        ivMore = root.findViewById(R.id.ivMore);
        ivDrawer = root.findViewById(R.id.ivDrawer);
        tvZoomIn = root.findViewById(R.id.tvZoomIn);
        tvZoomOut = root.findViewById(R.id.tvZoomOut);
        ivMenu = root.findViewById(R.id.ivMenu);
        ivRoute = root.findViewById(R.id.ivRoute);
        tvNotice = root.findViewById(R.id.tvNotice);
        // This id is list_floors, unlike the camelCase ids around it.
        listFloors = root.findViewById(R.id.list_floors);
        layoutFloors = root.findViewById(R.id.layoutFloors);
        layoutBottomOption = root.findViewById(R.id.layoutBottomOption);
        bottomSheet = root.findViewById(R.id.bottomSheet);
        // DataBindingUtil.bind reuses a binding already attached to the included root; otherwise
        // it asks the mapper using the root's layout tag. An untagged or unknown root throws
        // IllegalArgumentException.
        layoutSearch = DataBindingUtil.bind(root.findViewById(R.id.layoutSearch));
    }
}

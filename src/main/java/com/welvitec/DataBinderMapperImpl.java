/*
 * Turns Android layout resource ids and root-view tags into concrete ViewDataBinding objects for
 * 56 layouts, and back again. A static SparseIntArray maps each R.layout id to a local index from
 * 1 to 56, and getDataBinder switches on that index, checks the root view's tag string and builds
 * the matching binding class. InnerLayoutIdLookup maps the other way, from tag string to R.layout
 * id, for getLayoutId. InnerBrLookup holds the only binding-variable name, and collectDependencies
 * adds the mapper from the library's baseAdapters package. All tables are filled once in static
 * initializers and only read afterwards, so the index numbers in the first table and the case
 * labels in getDataBinder must stay in step.
 */
package com.welvitec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvitec.databinding.ActivityAboutBindingImpl;
import com.welvitec.databinding.ActivityAreaBindingImpl;
import com.welvitec.databinding.ActivityBasicNaviBindingImpl;
import com.welvitec.databinding.ActivityChangeCityBindingImpl;
import com.welvitec.databinding.ActivityConstainerBindingImpl;
import com.welvitec.databinding.ActivityContentBindingImpl;
import com.welvitec.databinding.ActivityDashangBindingImpl;
import com.welvitec.databinding.ActivityFavoriteBindingImpl;
import com.welvitec.databinding.ActivityFeedbackBindingImpl;
import com.welvitec.databinding.ActivityHomeCompanyBindingImpl;
import com.welvitec.databinding.ActivityHomeCompanyFavoriteBindingImpl;
import com.welvitec.databinding.ActivityLineBindingImpl;
import com.welvitec.databinding.ActivityMainBindingImpl;
import com.welvitec.databinding.ActivityOfflineMap2BindingImpl;
import com.welvitec.databinding.ActivityOfflineMapBindingImpl;
import com.welvitec.databinding.ActivityPanoramaBindingImpl;
import com.welvitec.databinding.ActivityPanoramaListBindingImpl;
import com.welvitec.databinding.ActivityPayBindingImpl;
import com.welvitec.databinding.ActivityPrivacyBindingImpl;
import com.welvitec.databinding.ActivityRadarBindingImpl;
import com.welvitec.databinding.ActivityRouteBindingImpl;
import com.welvitec.databinding.ActivityRouteBusBindingImpl;
import com.welvitec.databinding.ActivityScenicWebviewBindingImpl;
import com.welvitec.databinding.ActivitySearchAddressBindingImpl;
import com.welvitec.databinding.ActivitySearchBindingImpl;
import com.welvitec.databinding.ActivitySelectLntBindingImpl;
import com.welvitec.databinding.ActivitySelectPoiBindingImpl;
import com.welvitec.databinding.ActivitySettingBindingImpl;
import com.welvitec.databinding.ActivityShareBindingImpl;
import com.welvitec.databinding.ActivityWebBindingImpl;
import com.welvitec.databinding.ActivityWelcomeBindingImpl;
import com.welvitec.databinding.BottomSettingBindingImpl;
import com.welvitec.databinding.BottomSheetBusBindingImpl;
import com.welvitec.databinding.BottomSheetNavigationBindingImpl;
import com.welvitec.databinding.CpuwebfragBindingImpl;
import com.welvitec.databinding.FragmentAltitudeBindingImpl;
import com.welvitec.databinding.FragmentBusBindingImpl;
import com.welvitec.databinding.FragmentCompassBindingImpl;
import com.welvitec.databinding.FragmentGpsSpeedBindingImpl;
import com.welvitec.databinding.FragmentGradienterBindingImpl;
import com.welvitec.databinding.FragmentLntSelecteBindingImpl;
import com.welvitec.databinding.FragmentMagneticBindingImpl;
import com.welvitec.databinding.FragmentMapBindingImpl;
import com.welvitec.databinding.FragmentMapRouteBindingImpl;
import com.welvitec.databinding.FragmentMineBindingImpl;
import com.welvitec.databinding.FragmentNearBindingImpl;
import com.welvitec.databinding.FragmentNearSearchBindingImpl;
import com.welvitec.databinding.FragmentPoiDetailBindingImpl;
import com.welvitec.databinding.FragmentPoiSelecteBindingImpl;
import com.welvitec.databinding.FragmentRadar2BindingImpl;
import com.welvitec.databinding.FragmentRadarBindingImpl;
import com.welvitec.databinding.FragmentRouteHistoryBindingImpl;
import com.welvitec.databinding.FragmentSearchBindingImpl;
import com.welvitec.databinding.FragmentToolBindingImpl;
import com.welvitec.databinding.ViewHeaderBindingImpl;
import com.welvitec.databinding.ViewTopbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. It answers four questions: which binding
 * goes with a layout and view, which layout id a tag names, which name a variable id has, and
 * which other mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indices 1 to 56; the capacity of 56 equals the
   * number of entries put below. SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as "no layout of this mapper", so 0 must never be used as an index here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each index must equal a case label in getDataBinder. For example, R.layout.activity_about
    // maps to 1, case 1 checks for the tag "layout/activity_about_0" and returns an
    // ActivityAboutBindingImpl. Adding a layout needs a new index here, a new case below and a new
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_navi, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_city, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constainer, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashang, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_company, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_company_favorite, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 13);
    // activity_offline_map takes 14 and activity_offline_map2 takes 15, so cases 14 and 15 build
    // ActivityOfflineMapBindingImpl and ActivityOfflineMap2BindingImpl respectively; swapping the
    // numbers here without swapping the cases would bind a view to the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_map, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_map2, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_bus, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_webview, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_lnt, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_poi, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_setting, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bus, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_navigation, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cpuwebfrag, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_altitude, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_speed, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gradienter, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lnt_selecte, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnetic, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_route, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_search, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_detail, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_selecte, 49);
    // fragment_radar at 50 is the last index handled by the first switch in getDataBinder;
    // fragment_radar2 at 51 and everything after it are handled by the second switch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar2, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_history, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, 55);
    // view_topbar at 56 is the highest index, matching the last case of the second switch and the
    // capacity given to the array above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topbar, 56);
  }

  /**
   * Returns a binding for a single root view. The layout id is first turned into a local index;
   * for a known layout the view's tag must be non-null and equal to "layout/<layout name>_0",
   * otherwise an exception is thrown. For an unknown layout id no tag is read and the result is
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id not put into the lookup yields 0, which skips both blocks below and reaches
    // the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a null tag throws a RuntimeException before
      // any case is tried, whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 each either return a new binding or throw, so for those indices control
      // never leaves this switch normally. Indices 51 to 56 match no case here, since there is no
      // default, and fall through to the second block.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different suffix such as "_1", fails the comparison and reaches the throw instead of
          // a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag actually found, which shows
          // whether the view was inflated from a different layout than the id claims.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_basic_navi_0".equals(tag)) {
            return new ActivityBasicNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_navi is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_change_city_0".equals(tag)) {
            return new ActivityChangeCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_constainer_0".equals(tag)) {
            return new ActivityConstainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_constainer is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_dashang_0".equals(tag)) {
            return new ActivityDashangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashang is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_home_company_0".equals(tag)) {
            return new ActivityHomeCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_company is invalid. Received: " + tag);
        }
        case  11: {
          // activity_home_company_favorite has its own tag; "layout/activity_home_company_0"
          // belongs to case 10, so a view tagged for that layout fails this comparison and throws.
          if ("layout/activity_home_company_favorite_0".equals(tag)) {
            return new ActivityHomeCompanyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_company_favorite is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_line_0".equals(tag)) {
            return new ActivityLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_offline_map_0".equals(tag)) {
            return new ActivityOfflineMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_map is invalid. Received: " + tag);
        }
        case  15: {
          // The tag carries the trailing "2" of the layout name, so a view tagged
          // "layout/activity_offline_map_0" passed with this layout id throws rather than being
          // bound as case 14.
          if ("layout/activity_offline_map2_0".equals(tag)) {
            return new ActivityOfflineMap2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_map2 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_panorama_0".equals(tag)) {
            return new ActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_panorama_list_0".equals(tag)) {
            return new ActivityPanoramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_radar_0".equals(tag)) {
            return new ActivityRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_route_bus_0".equals(tag)) {
            return new ActivityRouteBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_bus is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_scenic_webview_0".equals(tag)) {
            return new ActivityScenicWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_webview is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_select_lnt_0".equals(tag)) {
            return new ActivitySelectLntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_lnt is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_select_poi_0".equals(tag)) {
            return new ActivitySelectPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_poi is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/bottom_setting_0".equals(tag)) {
            return new BottomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_setting is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/bottom_sheet_bus_0".equals(tag)) {
            return new BottomSheetBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bus is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/bottom_sheet_navigation_0".equals(tag)) {
            return new BottomSheetNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_navigation is invalid. Received: " + tag);
        }
        case  35: {
          // The tag string follows the layout file name exactly, here "cpuwebfrag", with the same
          // "layout/" prefix and "_0" suffix as every other case.
          if ("layout/cpuwebfrag_0".equals(tag)) {
            return new CpuwebfragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cpuwebfrag is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_altitude_0".equals(tag)) {
            return new FragmentAltitudeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_altitude is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_bus_0".equals(tag)) {
            return new FragmentBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_gps_speed_0".equals(tag)) {
            return new FragmentGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_speed is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_gradienter_0".equals(tag)) {
            return new FragmentGradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gradienter is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_lnt_selecte_0".equals(tag)) {
            return new FragmentLntSelecteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lnt_selecte is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_magnetic_0".equals(tag)) {
            return new FragmentMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnetic is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_map_route_0".equals(tag)) {
            return new FragmentMapRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_route is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_near_0".equals(tag)) {
            return new FragmentNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_near_search_0".equals(tag)) {
            return new FragmentNearSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_search is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_poi_detail_0".equals(tag)) {
            return new FragmentPoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_detail is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_poi_selecte_0".equals(tag)) {
            return new FragmentPoiSelecteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_selecte is invalid. Received: " + tag);
        }
        case  50: {
          // Last case of the first block; the matching entry in InnerLayoutIdLookup maps
          // "layout/fragment_radar_0" back to R.layout.fragment_radar.
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for indices 51 to 56, since every lower index returned or threw above and index
    // 0 skips both blocks. The tag was already checked non-null in the first block for these
    // indices, so this second null check always passes; the tag is simply read again from the same
    // view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same per-case rule as the first switch: return the binding when the tag matches
      // "layout/<name>_0", otherwise throw an IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  51: {
          // fragment_radar2 at index 51 is the first case of this block; its tag ends in
          // "radar2_0", distinct from the "radar_0" tag of case 50.
          if ("layout/fragment_radar2_0".equals(tag)) {
            return new FragmentRadar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar2 is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_route_history_0".equals(tag)) {
            return new FragmentRouteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_history is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/view_header_0".equals(tag)) {
            return new ViewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/view_topbar_0".equals(tag)) {
            // Index 56, the highest in the lookup; no index above 56 is ever stored, so this
            // switch covers every index that reaches it.
            return new ViewTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_topbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // stored index from 1 to 56 returns or throws in one of the switches.
    return null;
  }

  /**
   * Overload for layouts whose root is given as several views. It returns null for a null or empty
   * array; for a known layout id it throws if the first view has no tag and otherwise returns
   * null; for an unknown id it returns null. No path through this method builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_main_0" to its R.layout id, here
   * R.layout.activity_main. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return avoids a HashMap lookup with a null key; the result for null is the same 0
    // that an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing: returning tmpVal directly for an unknown tag would
    // throw a NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; id 0 gives "_all", and SparseArray.get returns null for
   * every other id because only key 0 is stored.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on every call holding one new mapper from the
   * androidx.databinding.library.baseAdapters package; this class keeps no reference to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested class it is initialized on first
   * access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only variable id mapped here, with the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. It is initialized on the first call that
   * reads sKeys, separately from INTERNAL_LAYOUT_ID_LOOKUP in the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<layout name>_0" and values are R.layout ids; the
     * 56 entries mirror the 56 keys of INTERNAL_LAYOUT_ID_LOOKUP. Each key must be spelled exactly
     * as the tag compared in getDataBinder, or getLayoutId returns 0 for a tag that getDataBinder
     * accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Values here are R.layout ids, not the local indices 1 to 56, so
      // getLayoutId("layout/activity_about_0") returns R.layout.activity_about, which
      // getDataBinder can then turn into index 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_basic_navi_0", R.layout.activity_basic_navi);
      sKeys.put("layout/activity_change_city_0", R.layout.activity_change_city);
      sKeys.put("layout/activity_constainer_0", R.layout.activity_constainer);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_dashang_0", R.layout.activity_dashang);
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_company_0", R.layout.activity_home_company);
      sKeys.put("layout/activity_home_company_favorite_0", R.layout.activity_home_company_favorite);
      sKeys.put("layout/activity_line_0", R.layout.activity_line);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_offline_map_0", R.layout.activity_offline_map);
      // The two offline map layouts have separate keys differing only by the "2" before "_0",
      // matching cases 14 and 15 of getDataBinder.
      sKeys.put("layout/activity_offline_map2_0", R.layout.activity_offline_map2);
      sKeys.put("layout/activity_panorama_0", R.layout.activity_panorama);
      sKeys.put("layout/activity_panorama_list_0", R.layout.activity_panorama_list);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_radar_0", R.layout.activity_radar);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_route_bus_0", R.layout.activity_route_bus);
      sKeys.put("layout/activity_scenic_webview_0", R.layout.activity_scenic_webview);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_select_lnt_0", R.layout.activity_select_lnt);
      sKeys.put("layout/activity_select_poi_0", R.layout.activity_select_poi);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bottom_setting_0", R.layout.bottom_setting);
      sKeys.put("layout/bottom_sheet_bus_0", R.layout.bottom_sheet_bus);
      sKeys.put("layout/bottom_sheet_navigation_0", R.layout.bottom_sheet_navigation);
      sKeys.put("layout/cpuwebfrag_0", R.layout.cpuwebfrag);
      sKeys.put("layout/fragment_altitude_0", R.layout.fragment_altitude);
      sKeys.put("layout/fragment_bus_0", R.layout.fragment_bus);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_gps_speed_0", R.layout.fragment_gps_speed);
      sKeys.put("layout/fragment_gradienter_0", R.layout.fragment_gradienter);
      sKeys.put("layout/fragment_lnt_selecte_0", R.layout.fragment_lnt_selecte);
      sKeys.put("layout/fragment_magnetic_0", R.layout.fragment_magnetic);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_map_route_0", R.layout.fragment_map_route);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_near_0", R.layout.fragment_near);
      sKeys.put("layout/fragment_near_search_0", R.layout.fragment_near_search);
      sKeys.put("layout/fragment_poi_detail_0", R.layout.fragment_poi_detail);
      sKeys.put("layout/fragment_poi_selecte_0", R.layout.fragment_poi_selecte);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      // Keys for fragment_radar and fragment_radar2 differ only by the "2"; both are listed so
      // either tag resolves to its own layout id.
      sKeys.put("layout/fragment_radar2_0", R.layout.fragment_radar2);
      sKeys.put("layout/fragment_route_history_0", R.layout.fragment_route_history);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/view_header_0", R.layout.view_header);
      // Last of the 56 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and getDataBinder also
      // needs a key here.
      sKeys.put("layout/view_topbar_0", R.layout.view_topbar);
    }
  }
}

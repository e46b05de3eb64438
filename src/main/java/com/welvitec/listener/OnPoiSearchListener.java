/*
 * Receives search outcomes as a PoiBean list, a SuggestionCity list, a city name, a code for each
 * of two cases, and a message string.
 */
package com.welvitec.listener;

import com.amap.api.services.core.SuggestionCity;
import com.welvitec.bean.PoiBean;

import java.util.List;

public interface OnPoiSearchListener {
    void setSearchResult(List<PoiBean> list);
    void setSuggestCityList(List<SuggestionCity> cities);
    void onChangeCity(String city);
    void onShowData(String code);
    void onNoData(String code);
    void onMessage(String msg);
}

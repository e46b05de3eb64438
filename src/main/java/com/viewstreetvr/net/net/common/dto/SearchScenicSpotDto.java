/*
 * Collects scenic spot search filters through setters and turns them into the request JSON.
 */
package com.viewstreetvr.net.net.common.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchScenicSpotDto {
    private boolean international;
    private boolean userUpload;
    private String keyword;
    private int pageIndex;
    /**
     * Boxed so that null can mean unset; setCountryId autoboxes its long.
     */
    private Long countryId;

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    // An unset countryId is left out.
    public JSONObject toJson() throws JSONException {
        // org.json's put removes a key when the value is null, so a null keyword is left out too;
        // pageIndex is 0 unless set.
        return new JSONObject().put("international", international).put("userUpload", userUpload)
                .put("keyword", keyword).put("pageIndex", pageIndex).put("countryId", countryId);
    }
}

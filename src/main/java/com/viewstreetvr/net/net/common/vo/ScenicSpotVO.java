/*
 * An immutable scenic spot built from one search result object, Serializable so it can travel in
 * an Intent extra.
 */
package com.viewstreetvr.net.net.common.vo;

import org.json.JSONObject;

import java.io.Serializable;

public class ScenicSpotVO implements Serializable {
    private final String title;
    private final String url;
    private final String image;
    private final boolean vip;

    /**
     * For missing keys optString gives "" and optBoolean gives false, so no field ends up null.
     */
    public ScenicSpotVO(JSONObject json) {
        title = json.optString("title");
        url = json.optString("url");
        image = json.optString("image");
        vip = json.optBoolean("vip");
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public boolean isVip() {
        return vip;
    }
}

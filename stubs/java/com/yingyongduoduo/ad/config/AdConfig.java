// Stand-in for the maker's ad module: an ad service with no ads, see README.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AdConfig {
    public static boolean isBottomBarEnabled() {
        return true;
    }

    public static String getNoticeText(Context context) {
        return "";
    }
}

// Stand-in for the maker's ad module: an ad service with no ads, see README.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AdConfigManager {
    public static void init(Context context) {
    }

    public static void loadConfig(Context context, String type, String application) {
    }

    public static boolean isSplashAdEnabled() {
        return true;
    }
}

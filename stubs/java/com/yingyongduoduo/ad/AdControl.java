// Stand-in for the maker's ad module: an ad service with no ads, see README.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yingyongduoduo.ad.interfaceimpl.SplashAdListener;

public class AdControl {
    public static boolean isGiveHaoping;

    public void showSplashAd(Activity activity, ViewGroup container, View skipView, SplashAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
        container.removeAllViews();
    }
}

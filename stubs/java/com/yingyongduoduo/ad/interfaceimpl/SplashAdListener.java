// Stand-in for the maker's ad module: an ad service with no ads, see README.
package com.yingyongduoduo.ad.interfaceimpl;

public interface SplashAdListener {
    void onAdFailed(String error);

    void onAdClick();

    void onAdDismissed();

    void onAdPresent();

    void onAdTick(long millisUntilFinished);
}

/*
 * Opens a WebView on the online bus or subway page for the stored city. startIntent puts the type
 * into an extra, initView reads it back and sets the title, then it fills the current adcode from
 * AppPreferences into a string resource used as a URL template and loads it.
 */
package com.welvitec.content.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.data.AppPreferences;
import com.welvitec.databinding.ActivityWebBinding;

// type 1 shows the online bus page, 2 the subway page, both for the current city's adcode.
public class SubwayBusWebViewActivity extends BaseActivity<ActivityWebBinding> {

    public static void startIntent(Activity activity, int type) {
        activity.startActivity(new Intent(activity, SubwayBusWebViewActivity.class).putExtra("type", type));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 1, and any value other than 1 picks the subway page, so type 0
        // shows the subway too.
        boolean bus = getIntent().getIntExtra("type", 1) == 1;
        setCenterTitle(bus ? "在线公交" : "在线地铁");
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed inside the page open in this WebView rather
        // than in another app.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        // If no adcode has been stored yet, an empty string goes into the URL.
        viewBinding.webView.loadUrl(getString(bus ? R.string.bus_url : R.string.subway_url, AppPreferences.getAdcode()));
    }
}

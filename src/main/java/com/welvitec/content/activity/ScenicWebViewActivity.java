/*
 * Opens a scenic spot's page in an embedded WebView, with the spot's title as the screen title.
 */
package com.welvitec.content.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;
import com.welvitec.R;
import com.welvitec.base.BaseActivity;
import com.welvitec.databinding.ActivityScenicWebviewBinding;

public class ScenicWebViewActivity extends BaseActivity<ActivityScenicWebviewBinding> {

    public static void startMe(Context context, ScenicSpotVO vo) {
        // The spot travels as a Serializable under the key "vo".
        context.startActivity(new Intent(context, ScenicWebViewActivity.class).putExtra("vo", vo));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_scenic_webview;
    }

    @Override
    protected void initView() {
        ScenicSpotVO vo = (ScenicSpotVO) getIntent().getSerializableExtra("vo");
        setCenterTitle(vo.getTitle());
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(vo.getUrl());
    }
}

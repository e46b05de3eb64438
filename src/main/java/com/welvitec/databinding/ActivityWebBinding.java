/*
 * Holds the layout's webView, fetched by id once in the constructor; the field is null when that
 * id is absent.
 */
package com.welvitec.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityWebBinding extends BaseBinding {
    public final WebView webView;

    protected ActivityWebBinding(DataBindingComponent c, View root) {
        super(c, root);
        webView = root.findViewById(R.id.webView);
    }
}

/*
 * Instantiable ActivityScenicWebviewBinding; the superclass constructor resolves webView before
 * this constructor returns.
 */
package com.welvitec.databinding;

public class ActivityScenicWebviewBindingImpl extends ActivityScenicWebviewBinding {
    public ActivityScenicWebviewBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

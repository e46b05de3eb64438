/*
 * Instantiable ActivityWebBinding; the webView lookup happens in the superclass constructor.
 */
package com.welvitec.databinding;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

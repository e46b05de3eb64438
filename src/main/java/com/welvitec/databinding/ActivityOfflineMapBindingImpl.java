/*
 * Holds no view references; both constructor arguments go straight upward.
 */
package com.welvitec.databinding;

public class ActivityOfflineMapBindingImpl extends BaseBinding {
    public ActivityOfflineMapBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

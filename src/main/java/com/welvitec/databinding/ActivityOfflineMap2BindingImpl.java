/*
 * Declares no views; the constructor hands the component and root view to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityOfflineMap2BindingImpl extends BaseBinding {
    public ActivityOfflineMap2BindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

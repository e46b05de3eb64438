/*
 * Binding without view fields; it only hands the component and root to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivitySearchBindingImpl extends BaseBinding {
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

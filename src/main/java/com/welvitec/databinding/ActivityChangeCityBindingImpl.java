/*
 * Holds no view references; both constructor arguments go straight to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityChangeCityBindingImpl extends BaseBinding {
    public ActivityChangeCityBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

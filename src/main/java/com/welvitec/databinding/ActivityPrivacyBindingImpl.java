/*
 * Field-less binding that uses only BaseBinding's constructor and its no-op binding steps.
 */
package com.welvitec.databinding;

public class ActivityPrivacyBindingImpl extends BaseBinding {
    public ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

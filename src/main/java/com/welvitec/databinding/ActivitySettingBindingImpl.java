/*
 * Field-less binding that passes its arguments to BaseBinding and adds nothing.
 */
package com.welvitec.databinding;

public class ActivitySettingBindingImpl extends BaseBinding {
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Field-less binding; construction and the binding hooks come from BaseBinding.
 */
package com.welvitec.databinding;

public class BottomSettingBindingImpl extends BaseBinding {
    public BottomSettingBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Binding without view fields; it only hands its arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentRadar2BindingImpl extends BaseBinding {
    public FragmentRadar2BindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

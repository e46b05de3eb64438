/*
 * Binding without fields; BaseBinding provides the constructor and the no-op hooks.
 */
package com.welvitec.databinding;

public class FragmentBusBindingImpl extends BaseBinding {
    public FragmentBusBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

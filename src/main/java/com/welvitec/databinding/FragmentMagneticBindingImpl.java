/*
 * Binding with no fields of its own; BaseBinding does the rest.
 */
package com.welvitec.databinding;

public class FragmentMagneticBindingImpl extends BaseBinding {
    public FragmentMagneticBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

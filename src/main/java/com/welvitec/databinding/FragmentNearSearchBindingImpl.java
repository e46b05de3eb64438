/*
 * Binding with no fields of its own, resting entirely on BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentNearSearchBindingImpl extends BaseBinding {
    public FragmentNearSearchBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

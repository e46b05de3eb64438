/*
 * Field-less binding that delegates everything to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentToolBindingImpl extends BaseBinding {
    public FragmentToolBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

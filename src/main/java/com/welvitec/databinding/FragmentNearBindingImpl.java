/*
 * Field-less binding whose only code forwards its arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentNearBindingImpl extends BaseBinding {
    public FragmentNearBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

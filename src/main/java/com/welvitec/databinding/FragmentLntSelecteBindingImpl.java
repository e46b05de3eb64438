/*
 * Field-less binding whose constructor and binding hooks come from BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentLntSelecteBindingImpl extends BaseBinding {
    public FragmentLntSelecteBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

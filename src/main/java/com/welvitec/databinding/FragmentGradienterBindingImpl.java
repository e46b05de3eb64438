/*
 * Binding without view fields that only forwards its arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentGradienterBindingImpl extends BaseBinding {
    public FragmentGradienterBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

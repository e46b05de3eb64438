/*
 * Field-less binding; all of its behaviour is inherited from BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentGpsSpeedBindingImpl extends BaseBinding {
    public FragmentGpsSpeedBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

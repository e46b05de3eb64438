/*
 * Field-less binding whose constructor simply delegates to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentAltitudeBindingImpl extends BaseBinding {
    public FragmentAltitudeBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

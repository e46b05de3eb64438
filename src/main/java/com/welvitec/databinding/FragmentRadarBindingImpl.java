/*
 * Field-less binding whose constructor simply delegates to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentRadarBindingImpl extends BaseBinding {
    public FragmentRadarBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

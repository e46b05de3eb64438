/*
 * Field-less binding that delegates everything to BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentMapRouteBindingImpl extends BaseBinding {
    public FragmentMapRouteBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

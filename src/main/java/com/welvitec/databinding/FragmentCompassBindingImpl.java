/*
 * Instantiable FragmentCompassBinding; both lookups happen in the inherited constructor before
 * this returns.
 */
package com.welvitec.databinding;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {
    public FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

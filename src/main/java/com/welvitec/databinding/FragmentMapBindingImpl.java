/*
 * Instantiable FragmentMapBinding; every lookup and the nested search bind run in the superclass
 * constructor.
 */
package com.welvitec.databinding;

public class FragmentMapBindingImpl extends FragmentMapBinding {
    public FragmentMapBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Instantiable FragmentPoiDetailBinding; the three lookups happen in the inherited constructor.
 */
package com.welvitec.databinding;

public class FragmentPoiDetailBindingImpl extends FragmentPoiDetailBinding {
    public FragmentPoiDetailBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

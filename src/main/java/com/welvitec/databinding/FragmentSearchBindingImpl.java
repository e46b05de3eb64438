/*
 * Instantiable FragmentSearchBinding; the inherited constructor performs all twenty-nine lookups.
 */
package com.welvitec.databinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

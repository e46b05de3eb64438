/*
 * Binding with no fields of its own; BaseBinding provides the constructor and hooks.
 */
package com.welvitec.databinding;

public class FragmentRouteHistoryBindingImpl extends BaseBinding {
    public FragmentRouteHistoryBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

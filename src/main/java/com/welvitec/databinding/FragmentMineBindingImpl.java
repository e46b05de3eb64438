/*
 * Binding without view fields; BaseBinding supplies its constructor and hooks.
 */
package com.welvitec.databinding;

public class FragmentMineBindingImpl extends BaseBinding {
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

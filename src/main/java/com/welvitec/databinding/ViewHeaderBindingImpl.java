/*
 * Binding without view fields; BaseBinding supplies its constructor and hooks.
 */
package com.welvitec.databinding;

public class ViewHeaderBindingImpl extends BaseBinding {
    public ViewHeaderBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Binding with no view fields; it only forwards the component and root to BaseBinding.
 */
package com.welvitec.databinding;

public class CpuwebfragBindingImpl extends BaseBinding {
    public CpuwebfragBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

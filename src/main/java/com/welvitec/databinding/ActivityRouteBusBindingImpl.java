/*
 * Field-less binding that relies entirely on BaseBinding for its empty binding behaviour.
 */
package com.welvitec.databinding;

public class ActivityRouteBusBindingImpl extends BaseBinding {
    public ActivityRouteBusBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

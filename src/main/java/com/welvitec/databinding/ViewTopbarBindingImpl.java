/*
 * Field-less binding that only forwards its arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class ViewTopbarBindingImpl extends BaseBinding {
    public ViewTopbarBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

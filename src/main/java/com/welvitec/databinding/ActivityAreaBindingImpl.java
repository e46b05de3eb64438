/*
 * Concrete binding with no fields; construction is left entirely to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityAreaBindingImpl extends BaseBinding {
    public ActivityAreaBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

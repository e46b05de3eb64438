/*
 * Adds nothing to BaseBinding; the constructor only forwards its two arguments.
 */
package com.welvitec.databinding;

public class ActivityConstainerBindingImpl extends BaseBinding {
    public ActivityConstainerBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

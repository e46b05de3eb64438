/*
 * Binding with no view fields; BaseBinding's empty hooks do all the work.
 */
package com.welvitec.databinding;

public class ActivityShareBindingImpl extends BaseBinding {
    public ActivityShareBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

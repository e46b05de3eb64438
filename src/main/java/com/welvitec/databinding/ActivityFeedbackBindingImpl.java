/*
 * Holds no views; both constructor arguments go straight to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityFeedbackBindingImpl extends BaseBinding {
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

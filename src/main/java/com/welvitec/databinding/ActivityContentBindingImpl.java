/*
 * Concrete subclass of ActivityContentBinding that only forwards its constructor arguments.
 */
package com.welvitec.databinding;

public class ActivityContentBindingImpl extends ActivityContentBinding {
    public ActivityContentBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Concrete subclass of ActivityMainBinding that only forwards its constructor arguments.
 */
package com.welvitec.databinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

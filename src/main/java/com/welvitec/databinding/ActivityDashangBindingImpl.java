/*
 * Declares no views; the constructor just passes both arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityDashangBindingImpl extends BaseBinding {
    public ActivityDashangBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Adds no views of its own; the constructor hands both arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityAboutBindingImpl extends BaseBinding {
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

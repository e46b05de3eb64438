/*
 * Adds nothing to BaseBinding; its only constructor forwards the component and root.
 */
package com.welvitec.databinding;

public class ActivityLineBindingImpl extends BaseBinding {
    public ActivityLineBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Adds nothing of its own; the constructor only forwards its arguments.
 */
package com.welvitec.databinding;

public class ActivityPanoramaBindingImpl extends BaseBinding {
    public ActivityPanoramaBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

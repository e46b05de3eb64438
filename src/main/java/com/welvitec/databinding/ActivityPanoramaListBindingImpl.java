/*
 * Concrete ActivityPanoramaListBinding; forwards the component and root view unchanged to its
 * superclass.
 */
package com.welvitec.databinding;

public class ActivityPanoramaListBindingImpl extends ActivityPanoramaListBinding {
    public ActivityPanoramaListBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

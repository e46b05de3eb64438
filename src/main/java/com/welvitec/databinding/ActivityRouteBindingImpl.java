/*
 * Instantiable ActivityRouteBinding; all three lookups happen in the inherited constructor.
 */
package com.welvitec.databinding;

public class ActivityRouteBindingImpl extends ActivityRouteBinding {
    public ActivityRouteBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

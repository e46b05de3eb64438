/*
 * Instantiable ActivityRadarBinding; the inherited constructor does both view lookups.
 */
package com.welvitec.databinding;

public class ActivityRadarBindingImpl extends ActivityRadarBinding {
    public ActivityRadarBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

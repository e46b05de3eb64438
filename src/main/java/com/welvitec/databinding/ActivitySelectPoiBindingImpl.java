/*
 * Instantiable ActivitySelectPoiBinding; all three lookups run in the inherited constructor.
 */
package com.welvitec.databinding;

public class ActivitySelectPoiBindingImpl extends ActivitySelectPoiBinding {
    public ActivitySelectPoiBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

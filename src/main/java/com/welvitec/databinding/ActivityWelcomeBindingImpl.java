/*
 * Instantiable ActivityWelcomeBinding; the four lookups run in the inherited constructor.
 */
package com.welvitec.databinding;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
    public ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

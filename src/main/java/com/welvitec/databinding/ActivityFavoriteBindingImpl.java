/*
 * Concrete subclass of ActivityFavoriteBinding that only forwards its two constructor arguments.
 */
package com.welvitec.databinding;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding {
    public ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

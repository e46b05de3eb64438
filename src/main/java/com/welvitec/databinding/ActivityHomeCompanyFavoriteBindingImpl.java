/*
 * Concrete binding with no view fields; the constructor only passes its two arguments on.
 */
package com.welvitec.databinding;

public class ActivityHomeCompanyFavoriteBindingImpl extends BaseBinding {
    public ActivityHomeCompanyFavoriteBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

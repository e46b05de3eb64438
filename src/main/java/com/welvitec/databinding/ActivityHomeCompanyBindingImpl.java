/*
 * Concrete binding with no fields; its constructor just forwards both arguments upward.
 */
package com.welvitec.databinding;

public class ActivityHomeCompanyBindingImpl extends BaseBinding {
    public ActivityHomeCompanyBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

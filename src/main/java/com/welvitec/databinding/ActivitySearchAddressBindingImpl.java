/*
 * Field-less binding for its layout; construction and every binding step come from BaseBinding.
 */
package com.welvitec.databinding;

public class ActivitySearchAddressBindingImpl extends BaseBinding {
    public ActivitySearchAddressBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Binding for its layout with no view fields; all of its behaviour comes from BaseBinding.
 */
package com.welvitec.databinding;

public class ActivityPayBindingImpl extends BaseBinding {
    public ActivityPayBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Field-less binding that inherits all of its behaviour from BaseBinding.
 */
package com.welvitec.databinding;

public class FragmentPoiSelecteBindingImpl extends BaseBinding {
    public FragmentPoiSelecteBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

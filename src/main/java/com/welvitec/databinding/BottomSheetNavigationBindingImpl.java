/*
 * Field-less binding for its layout; everything it does is inherited from BaseBinding.
 */
package com.welvitec.databinding;

public class BottomSheetNavigationBindingImpl extends BaseBinding {
    public BottomSheetNavigationBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Binding without view fields that hands its arguments to BaseBinding.
 */
package com.welvitec.databinding;

public class BottomSheetBusBindingImpl extends BaseBinding {
    public BottomSheetBusBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

/*
 * Shared base for these bindings: subclasses find their own views in their constructors, and
 * BaseBinding answers each data-binding hook as if the layout had no data to bind.
 */
package com.welvitec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Hand-written bindings have no variables or expressions, so every binding step is a no-op.
public class BaseBinding extends ViewDataBinding {
    protected BaseBinding(DataBindingComponent component, View root) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells callers that this layout uses no variable id.
        return false;
    }
}

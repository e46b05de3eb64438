/*
 * Field-less binding; BaseBinding supplies the constructor and the empty binding hooks.
 */
package com.welvitec.databinding;

public class ActivitySelectLntBindingImpl extends BaseBinding {
    public ActivitySelectLntBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

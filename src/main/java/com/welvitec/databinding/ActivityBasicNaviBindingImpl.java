/*
 * Declares no views; its only constructor passes the component and root upward.
 */
package com.welvitec.databinding;

public class ActivityBasicNaviBindingImpl extends BaseBinding {
    public ActivityBasicNaviBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}

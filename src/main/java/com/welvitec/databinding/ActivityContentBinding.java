/*
 * Binding base that looks up the adContainer FrameLayout in the root view by id. The concrete
 * subclass only forwards its arguments here.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityContentBinding extends BaseBinding {
    public final FrameLayout adContainer;

    protected ActivityContentBinding(DataBindingComponent c, View root) {
        super(c, root);
        adContainer = root.findViewById(R.id.adContainer);
    }
}

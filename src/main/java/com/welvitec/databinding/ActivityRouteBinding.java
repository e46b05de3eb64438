/*
 * Binds tvFrom, tvTo and tvMode by id, once, in the constructor; a missing id leaves the field
 * null, and a view that is not a TextView fails the cast.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityRouteBinding extends BaseBinding {
    public final TextView tvFrom;
    public final TextView tvTo;
    public final TextView tvMode;

    protected ActivityRouteBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvFrom = root.findViewById(R.id.tvFrom);
        tvTo = root.findViewById(R.id.tvTo);
        tvMode = root.findViewById(R.id.tvMode);
    }
}

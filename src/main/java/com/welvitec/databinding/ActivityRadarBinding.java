/*
 * Binds the two text views tvSummary and tvSatellites by id, once, right after BaseBinding's
 * constructor; a missing id leaves its field null.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityRadarBinding extends BaseBinding {
    public final TextView tvSummary;
    public final TextView tvSatellites;

    protected ActivityRadarBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvSummary = root.findViewById(R.id.tvSummary);
        tvSatellites = root.findViewById(R.id.tvSatellites);
    }
}

/*
 * Binds tvName, tvAddress and a btnSave trigger by id. btnSave is a plain View, so any widget with
 * that id fits, while the two text views must be TextViews.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class FragmentPoiDetailBinding extends BaseBinding {
    public final TextView tvName;
    public final TextView tvAddress;
    public final View btnSave;

    protected FragmentPoiDetailBinding(DataBindingComponent c, View root) {
        super(c, root);
        tvName = root.findViewById(R.id.tvName);
        tvAddress = root.findViewById(R.id.tvAddress);
        btnSave = root.findViewById(R.id.btnSave);
    }
}

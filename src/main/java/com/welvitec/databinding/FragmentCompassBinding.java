/*
 * Binds ivCompass and tvDegree by id, once, in the constructor; a missing id leaves the field
 * null, and a view of the wrong type fails the cast.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class FragmentCompassBinding extends BaseBinding {
    public final ImageView ivCompass;
    public final TextView tvDegree;

    protected FragmentCompassBinding(DataBindingComponent c, View root) {
        super(c, root);
        ivCompass = root.findViewById(R.id.ivCompass);
        tvDegree = root.findViewById(R.id.tvDegree);
    }
}

/*
 * Binds an image, two text views and a FrameLayout container by id, once, right after the
 * BaseBinding constructor. Each final field is null only when the layout lacks that id, and a view
 * of another type fails the cast.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityWelcomeBinding extends BaseBinding {
    public final ImageView ivWelcome;
    public final TextView tvVersion;
    public final TextView tvAppName;
    public final FrameLayout splashContainer;

    protected ActivityWelcomeBinding(DataBindingComponent c, View root) {
        super(c, root);
        ivWelcome = root.findViewById(R.id.ivWelcome);
        tvVersion = root.findViewById(R.id.tvVersion);
        tvAppName = root.findViewById(R.id.tvAppName);
        splashContainer = root.findViewById(R.id.splashContainer);
    }
}

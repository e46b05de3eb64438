/*
 * Binding base that finds a ListView and an empty-state TextView in the root view by id.
 * findViewById returns null for an id the layout lacks.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welvitec.R;

public abstract class ActivityFavoriteBinding extends BaseBinding {
    public final ListView listView;
    public final TextView tvEmpty;

    protected ActivityFavoriteBinding(DataBindingComponent c, View root) {
        super(c, root);
        listView = root.findViewById(R.id.listView);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }
}

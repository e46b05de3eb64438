/*
 * Looks up a search EditText, a search trigger and a RecyclerView by id, once. btnSearch is a
 * plain View, so any widget fits that id; the other two must match their declared types, or
 * construction throws ClassCastException.
 */
package com.welvitec.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.R;

public abstract class ActivitySelectPoiBinding extends BaseBinding {
    public final EditText etSearch;
    public final View btnSearch;
    public final RecyclerView recyclerView;

    protected ActivitySelectPoiBinding(DataBindingComponent c, View root) {
        super(c, root);
        etSearch = root.findViewById(R.id.etSearch);
        btnSearch = root.findViewById(R.id.btnSearch);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}

/*
 * Adapts a list of floor names for an Android list view, drawing each row as a plain TextView and
 * highlighting the row whose text equals the selected floor. The setters only swap fields, so the
 * list shows a new floor list or selection only after the caller notifies the adapter.
 */
package com.welvitec.content.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class FloorAdapter extends BaseAdapter {
    private final Context context;
    private List<String> floors;
    private String selected;
    private String poiId;

    public FloorAdapter(Context context, List<String> floors, String selected, String poiId) {
        this.context = context;
        this.floors = floors;
        this.selected = selected;
        this.poiId = poiId;
    }

    /**
     * getView matches rows by string equality, so a null selection highlights no row.
     */
    public void setSelectedFloor(String selected) {
        this.selected = selected;
    }

    // The building whose floors are listed.
    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setFloors(List<String> floors) {
        this.floors = floors;
    }

    @Override
    public int getCount() {
        return floors.size();
    }

    @Override
    public Object getItem(int position) {
        return floors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are cast straight to TextView, which works because getView only ever
        // returns TextViews.
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        String floor = floors.get(position);
        view.setText(floor);
        // These padding values are in pixels, not dp.
        view.setPadding(8, 16, 8, 16);
        boolean on = floor.equals(selected);
        view.setSelected(on);
        view.setTextColor(on ? Color.WHITE : Color.DKGRAY);
        // Colours are set in both states on every call, so a recycled row that was highlighted
        // returns to normal.
        view.setBackgroundColor(on ? Color.rgb(30, 110, 220) : Color.WHITE);
        return view;
    }
}

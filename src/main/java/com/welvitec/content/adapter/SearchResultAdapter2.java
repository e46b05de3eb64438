/*
 * Lists POI search results in a RecyclerView with name, address and, when enabled, a straight-line
 * distance. The distance is measured from the start POI given to the constructor or, if that is
 * null, from MyApplication.currentPoi at bind time, and formatDistance turns it into text. A row
 * tap hands its PoiBean to the OnSelectPoiListener.
 */
package com.welvitec.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.welvitec.MyApplication;
import com.welvitec.R;
import com.welvitec.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter2 extends RecyclerView.Adapter<SearchResultAdapter2.Holder> {
    private final Context context;
    private final boolean showDistance;
    private final PoiBean from;
    private List<PoiBean> data = new ArrayList<>();
    private OnSelectPoiListener listener;

    public SearchResultAdapter2(Context context, boolean showDistance, PoiBean from) {
        this.context = context;
        this.showDistance = showDistance;
        this.from = from;
    }

    public void setOnSelectPoiListener(OnSelectPoiListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the list without notifying, so the caller has to trigger the redraw.
     */
    public void setData(List<PoiBean> data) {
        this.data = data;
    }

    // "350米" below a kilometre, "1.2公里" from there on.
    public static String formatDistance(int metres) {
        // 999 gives "999米" and 1000 gives "1.0公里". Larger values are divided as a float and
        // rounded to one decimal, so 1960 shows "2.0公里".
        return metres < 1000 ? metres + "米" : String.format("%.1f公里", metres / 1000f);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PoiBean poi = data.get(position);
        holder.name.setText(poi.getName());
        holder.address.setText(poi.getAddress());
        // showDistance is fixed for the adapter's life, so either every row shows a distance or
        // none does.
        holder.distance.setVisibility(showDistance ? View.VISIBLE : View.GONE);
        if (showDistance) {
            // Falls back to the app-wide current POI when no start point was passed in.
            PoiBean start = from != null ? from : MyApplication.currentPoi;
            // calculateLineDistance returns metres as a float, and the int cast drops the
            // fraction, so 1234.9 becomes 1234 and prints as "1.2公里".
            holder.distance.setText(formatDistance((int) AMapUtils.calculateLineDistance(
                    new LatLng(start.getLatitude(), start.getLongitude()), new LatLng(poi.getLatitude(), poi.getLongitude()))));
        }
        holder.itemView.setOnClickListener(v -> listener.onPoiSelected(poi));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, address, distance;

        Holder(View v) {
            super(v);
            name = v.findViewById(R.id.tvName);
            address = v.findViewById(R.id.tvAddress);
            distance = v.findViewById(R.id.tvDistance);
        }
    }

    public interface OnSelectPoiListener {
        void onPoiSelected(PoiBean poi);
    }
}

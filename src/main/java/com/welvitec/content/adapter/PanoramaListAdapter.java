/*
 * Lists scenic spots in a RecyclerView, one inflated card per spot with its title and an image
 * loaded through Glide. setData replaces the list and addData appends another page, and both
 * redraw every row. A tap passes the bound ScenicSpotVO to the listener set through the chainable
 * setOnItemClickListener.
 */
package com.welvitec.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.viewstreetvr.net.net.common.vo.ScenicSpotVO;
import com.welvitec.R;

import java.util.ArrayList;
import java.util.List;

// Keeps the list it is given (not a copy): the screen compares getData() with its own list.
public class PanoramaListAdapter extends RecyclerView.Adapter<PanoramaListAdapter.Holder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first setData.
     */
    private List<ScenicSpotVO> data = new ArrayList<>();
    private OnItemClickListener listener;

    public PanoramaListAdapter(Context context) {
        this.context = context;
    }

    public PanoramaListAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void setData(List<ScenicSpotVO> data) {
        // A null list becomes a new empty list, so later addData and getItemCount calls still have
        // a list to use.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<ScenicSpotVO> more) {
        // Appends into the same list object that setData received, so the caller's list grows as
        // well.
        data.addAll(more);
        notifyDataSetChanged();
    }

    public List<ScenicSpotVO> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_panorama, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScenicSpotVO vo = data.get(position);
        holder.title.setText(vo.getTitle());
        Glide.with(context).load(vo.getImage()).into(holder.image);
        // The spot is captured when the row is bound, and the listener field is read at tap time,
        // so the listener can be set after binding.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(vo));
    }

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO vo);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.ivImage);
            title = view.findViewById(R.id.tvName);
        }
    }
}

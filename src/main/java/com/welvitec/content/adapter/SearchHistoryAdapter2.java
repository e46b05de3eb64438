/*
 * Shows saved search queries in a RecyclerView, each row with its text and a delete control. Row
 * taps and delete taps both go to the single OnSearchHistoryDeleteListener with that row's query,
 * and the adapter never changes its own list.
 */
package com.welvitec.content.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.R;

import java.util.LinkedList;

public class SearchHistoryAdapter2 extends RecyclerView.Adapter<SearchHistoryAdapter2.Holder> {
    private final Context context;
    private LinkedList<String> data;
    private OnSearchHistoryDeleteListener listener;

    public SearchHistoryAdapter2(Context context, LinkedList<String> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only swaps the list reference. The caller has to send a notify call to redraw.
     */
    public void setData(LinkedList<String> data) {
        this.data = data;
    }

    /**
     * Returns the list itself, not a copy, so edits made through it show after the next notify.
     */
    public LinkedList<String> getData() {
        return data;
    }

    public void setOnSearchHistoryDeleteListener(OnSearchHistoryDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String query = data.get(position);
        holder.text.setText(query);
        // A row tap reports the query for reuse, and a delete tap reports the same query for
        // removal. Both read the listener at tap time.
        holder.itemView.setOnClickListener(v -> listener.onHistoryItemClick(query));
        holder.delete.setOnClickListener(v -> listener.onHistoryDeleted(query));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text, delete;

        Holder(View v) {
            super(v);
            text = v.findViewById(R.id.tvHistory);
            delete = v.findViewById(R.id.ivDelete);
        }
    }

    public interface OnSearchHistoryDeleteListener {
        void onHistoryDeleted(String query);

        void onHistoryItemClick(String query);
    }
}

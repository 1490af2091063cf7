package com.dalbenex.agent.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * What the plain list adapters of this package share: the rows are a list the screen holds and
 * changes in place (then notifies), each shown with one item layout and its own ButterKnife holder.
 */
abstract class RowAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    final List<T> listsBeans;
    private final int layout;

    RowAdapter(List<T> listsBeans, int layout) {
        this.listsBeans = listsBeans;
        this.layout = layout;
    }

    /** The holder of a row view just inflated. */
    abstract VH holder(View view);

    /** Shows the row in the holder. */
    abstract void bind(VH holder, T bean);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bind(holder, listsBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }
}

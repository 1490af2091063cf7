/*
 * Shows each industry's title and code in an item_choose_kdb_industry row and reports taps as
 * positions to the listener set by setOnCallBackListener. The adapter keeps the caller's list by
 * reference, so a reported position only has meaning against that same list.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.KDBIndustryListBean;

import java.util.List;

/**
 * The industries of ChooseKDBIndustryDialog, each with its code; a tap hands the row's position
 * in the (filtered) list to the listener.
 */
public class ChooseKDBIndustryListAdapter extends RecyclerView.Adapter<ChooseKDBIndustryListAdapter.ViewHolder> {

    /**
     * Receives an index into the adapter's list as it stands when tapped, not the industry itself.
     * After the list is filtered in place, the same index names a different item.
     */
    public interface OnCallBackListener {
        void onCallBack(int position);
    }

    private final List<KDBIndustryListBean> list;
    private OnCallBackListener onCallBackListener;

    public ChooseKDBIndustryListAdapter(List<KDBIndustryListBean> list) {
        this.list = list;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_kdb_industry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KDBIndustryListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvCode.setText(bean.getCode());
        holder.itemView.setOnClickListener(v -> {
            if (onCallBackListener != null) {
                // Read at tap time, so the reported position matches the row's place after later
                // notifications rather than its place when bound.
                onCallBackListener.onCallBack(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTitle;
        final TextView tvCode;

        ViewHolder(View itemView) {
            super(itemView);
            // The two views are looked up once per holder and reused on every bind.
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCode = itemView.findViewById(R.id.tv_code);
        }
    }
}

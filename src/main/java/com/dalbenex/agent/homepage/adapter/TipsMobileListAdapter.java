package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;

import java.util.List;

/**
 * The sign-in history under the mobile field: each record ("mobile_password" or "mobile") shows
 * its mobile only; a tap hands the whole record back.
 */
public class TipsMobileListAdapter extends RowAdapter<String, TipsMobileListAdapter.ViewHolder> {

    /** Gets the record the user picked. */
    public interface OnCallBackListener {
        void onCallBack(String record);
    }

    private OnCallBackListener listener;

    public TipsMobileListAdapter(List<String> listsBeans) {
        super(listsBeans, R.layout.item_tips_mobile);
    }

    public void setOnCallBackListener(OnCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, String record) {
        holder.tvMobile.setText(record.split("_")[0]);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(record);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMobile;

        ViewHolder(View view) {
            super(view);
            tvMobile = view.findViewById(R.id.tv_mobile);
        }
    }
}

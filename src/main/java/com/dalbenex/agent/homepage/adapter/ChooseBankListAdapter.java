package com.dalbenex.agent.homepage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;

import java.util.List;

/**
 * The banks of step one of ChooseBankActivity, one name a row; a tap hands the row's name to the
 * listener. The list is held by reference: the screen filters it in place and notifies.
 */
public class ChooseBankListAdapter extends RecyclerView.Adapter<ChooseBankListAdapter.ViewHolder> {

    public interface OnCallBackListener {
        void onCallBack(String name);
    }

    private final List<String> list;
    private OnCallBackListener onCallBackListener;

    public ChooseBankListAdapter(List<String> list) {
        this.list = list;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(list.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A row of one line of text (item_choose_bank_list), shared by the branch list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;

        ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_bank_list, parent, false));
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}

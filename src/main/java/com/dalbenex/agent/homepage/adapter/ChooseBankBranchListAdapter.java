/*
 * Shows each branch's name in ChooseBankListAdapter's shared one-line row. On a tap it passes that
 * branch's name and bank code to the listener set by setOnCallBackListener; without a listener,
 * taps do nothing.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.bean.BankGetBankBean;

import java.util.List;

/**
 * The branches of step three of ChooseBankActivity, by name; a tap hands the branch's name and its
 * branch number to the listener. The list is held by reference and filtered in place.
 */
public class ChooseBankBranchListAdapter extends RecyclerView.Adapter<ChooseBankListAdapter.ViewHolder> {

    public interface OnCallBackListener {
        void onCallBack(String bankBranch, String bankNumber);
    }

    /**
     * Held, not copied, so changes the caller makes to this list show up once the caller notifies
     * this adapter.
     */
    private final List<BankGetBankBean.DataBean> list;
    private OnCallBackListener onCallBackListener;

    public ChooseBankBranchListAdapter(List<BankGetBankBean.DataBean> list) {
        this.list = list;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ChooseBankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseBankListAdapter.ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseBankListAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getBranchName());
        holder.itemView.setOnClickListener(v -> {
            if (onCallBackListener != null) {
                // The item is looked up by the holder's position at tap time, not the bound
                // position. A row that moved after in-place filtering therefore still reports the
                // branch it now shows.
                BankGetBankBean.DataBean branch = list.get(holder.getAdapterPosition());
                onCallBackListener.onCallBack(branch.getBranchName(), branch.getBankCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

package com.dalbenex.agent.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.ReturncashListBean;
import com.dalbenex.agent.utils.NumberFormatUtils;

import java.util.List;

/**
 * The breakdown of one cash-back on IncomeDetailsActivity: a row per agent that got a share, with
 * the reason and the amount. Rows are not tappable.
 */
public class IncomeShareListAdapter extends RecyclerView.Adapter<IncomeShareListAdapter.ViewHolder> {

    private final List<ReturncashListBean.DataBean.ShareMoneyDetailBean> beanList;

    public IncomeShareListAdapter(List<ReturncashListBean.DataBean.ShareMoneyDetailBean> beanList) {
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_share, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReturncashListBean.DataBean.ShareMoneyDetailBean bean = beanList.get(position);
        holder.tvName.setText(bean.getAgent_name());
        holder.tvRemark.setText(bean.getRemark());
        // Cents, shown in yuan.
        holder.tvMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getMoney()) / 100) + "元");
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvRemark;
        final TextView tvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}

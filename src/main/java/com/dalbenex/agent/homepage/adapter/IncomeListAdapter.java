package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.IncomeListBean;
import com.dalbenex.agent.event.IncomeDataEvent;
import com.dalbenex.agent.homepage.IncomeDetailsActivity;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * Rows of an income list (store, time, order amount, income). A tapped row is handed to
 * IncomeDetailsActivity as the sticky IncomeDataEvent, with the list's "type" telling the detail
 * screen which kind of income it shows. The list is held by reference; its screen changes it and
 * notifies.
 */
public class IncomeListAdapter extends RecyclerView.Adapter<IncomeListAdapter.ViewHolder> {

    private final List<IncomeListBean.DataBean.ItemListBean> beanList;
    private final String type;

    protected IncomeListAdapter(List<IncomeListBean.DataBean.ItemListBean> beanList, String type) {
        this.beanList = beanList;
        this.type = type;
    }

    /** The row's income in yuan; money is in cents. */
    protected double income(IncomeListBean.DataBean.ItemListBean bean) {
        return Double.parseDouble(bean.getMoney()) / 100;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncomeListBean.DataBean.ItemListBean bean = beanList.get(position);
        holder.tvName.setText(bean.getStore_name());
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));
        holder.tvDesc.setText("交易金额：" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getOrder_fee()) / 100) + "元");
        holder.tvMoney.setText("+" + NumberFormatUtils.formatTwoDecimal(income(bean)));
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            EventBus.getDefault().postSticky(new IncomeDataEvent(bean));
            Intent intent = new Intent(context, IncomeDetailsActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /** A row of item_income_list: name, a line below it, time, and the amount at the end. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDesc;
        final TextView tvTime;
        final TextView tvMoney;

        private ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

        static ViewHolder create(ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_list, parent, false));
        }
    }
}

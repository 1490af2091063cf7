package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
public class IncomeListAdapter extends RowAdapter<IncomeListBean.DataBean.ItemListBean, IncomeListAdapter.ViewHolder> {

    private final String type;

    protected IncomeListAdapter(List<IncomeListBean.DataBean.ItemListBean> beanList, String type) {
        super(beanList, R.layout.item_income_list);
        this.type = type;
    }

    /** The row's income in yuan; money is in cents. */
    protected double income(IncomeListBean.DataBean.ItemListBean bean) {
        return Double.parseDouble(bean.getMoney()) / 100;
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, IncomeListBean.DataBean.ItemListBean bean) {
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

    /** A row of item_income_list (also the transaction query's): name, a line below, time, amount. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDesc;
        final TextView tvTime;
        final TextView tvMoney;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}

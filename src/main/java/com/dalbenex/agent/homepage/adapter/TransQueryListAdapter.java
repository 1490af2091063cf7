/*
 * Reuses IncomeListAdapter's row layout and holder for paid orders, filling its four views with
 * other data: the description line carries the order number, and the amount has no plus sign.
 * RowAdapter inflates item_income_list and passes the bean for each position.
 */
package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.QueryOrderListBean;
import com.dalbenex.agent.homepage.TransactionQueryDetailsActivity;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * Rows of the transaction query, in the income lists' row: store, order number, pay time and
 * amount. A tapped row opens TransactionQueryDetailsActivity with the whole order as the
 * Serializable extra "itemListBean".
 */
public class TransQueryListAdapter extends RowAdapter<QueryOrderListBean.DataBean.ItemListBean, IncomeListAdapter.ViewHolder> {

    public TransQueryListAdapter(List<QueryOrderListBean.DataBean.ItemListBean> beanList) {
        super(beanList, R.layout.item_income_list);
    }

    @Override
    IncomeListAdapter.ViewHolder holder(View view) {
        // Must stay paired with item_income_list, since that holder looks up tv_name, tv_desc,
        // tv_time and tv_money by id.
        return new IncomeListAdapter.ViewHolder(view);
    }

    @Override
    void bind(IncomeListAdapter.ViewHolder holder, QueryOrderListBean.DataBean.ItemListBean bean) {
        holder.tvName.setText(bean.getStore_name());
        holder.tvDesc.setText("订单号：" + bean.getOrder_no());
        // order_fee is in cents, so 12345 becomes 123.45 before formatting and gets "元" appended.
        holder.tvMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getOrder_fee()) / 100) + "元");
        // Uses pay_time rather than create_time, scaled from seconds to milliseconds.
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getPay_time()) * 1000)));
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, TransactionQueryDetailsActivity.class);
            intent.putExtra("itemListBean", bean);
            context.startActivity(intent);
        });
    }
}

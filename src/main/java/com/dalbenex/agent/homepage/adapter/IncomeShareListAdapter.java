/*
 * Binds each share detail of a cash-back to one item_income_share row: the agent's name, the
 * remark text, and the share amount converted from cents to a two-decimal yuan string. RowAdapter
 * inflates the layout and supplies the bean for each position, so this class only builds holders
 * and fills them.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.ReturncashListBean;
import com.dalbenex.agent.utils.NumberFormatUtils;

import java.util.List;

/**
 * The breakdown of one cash-back on IncomeDetailsActivity: a row per agent that got a share, with
 * the reason and the amount. Rows are not tappable.
 */
public class IncomeShareListAdapter extends RowAdapter<ReturncashListBean.DataBean.ShareMoneyDetailBean, IncomeShareListAdapter.ViewHolder> {

    /**
     * The list is held by reference, so the screen's later changes to it show once it notifies.
     */
    public IncomeShareListAdapter(List<ReturncashListBean.DataBean.ShareMoneyDetailBean> beanList) {
        super(beanList, R.layout.item_income_share);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, ReturncashListBean.DataBean.ShareMoneyDetailBean bean) {
        holder.tvName.setText(bean.getAgent_name());
        holder.tvRemark.setText(bean.getRemark());
        // Cents, shown in yuan.
        holder.tvMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getMoney()) / 100) + "元");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvRemark;
        final TextView tvMoney;

        /**
         * Views are looked up once per inflated row, so bind only sets text.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}

package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.WithdrawListBean;
import com.dalbenex.agent.event.WithdrawDataEvent;
import com.dalbenex.agent.homepage.WithdrawDetailsActivity;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * Rows of the withdrawal list: amount, last change and where it stands, in the list's three tabs'
 * terms (paid, failed, or in progress). A tapped row is handed to WithdrawDetailsActivity as the
 * sticky WithdrawDataEvent.
 */
public class WithdrawListAdapter extends RowAdapter<WithdrawListBean.DataBean.ItemListBean, WithdrawListAdapter.ViewHolder> {

    public WithdrawListAdapter(List<WithdrawListBean.DataBean.ItemListBean> beanList) {
        super(beanList, R.layout.item_withdraw_list);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, WithdrawListBean.DataBean.ItemListBean bean) {
        holder.tvMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getMoney()) / 100) + "元");
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getUpdate_time()) * 1000)));
        // 9 paid; 3 revoked and 4 rejected are the failed tab; the rest are still being handled.
        if (bean.getStatus() == 9) {
            holder.tvStatus.setText("转账成功");
        } else if (bean.getStatus() == 3 || bean.getStatus() == 4) {
            holder.tvStatus.setText("提现失败");
        } else {
            holder.tvStatus.setText("处理中");
        }
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            EventBus.getDefault().postSticky(new WithdrawDataEvent(bean));
            context.startActivity(new Intent(context, WithdrawDetailsActivity.class));
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMoney;
        final TextView tvTime;
        final TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}

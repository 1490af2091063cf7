package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.MerchantDetailsListBean;
import com.dalbenex.agent.homepage.MerchantDetailsActivity;
import com.dalbenex.agent.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Store rows of a merchant statistics list: the store, its merchant, its number and when it was
 * created. A tap opens the merchant's details. The period (cycleType) only narrows the list the
 * server sends; the rows look the same for every period.
 */
public class MerchantLookListAdapter extends RowAdapter<MerchantDetailsListBean.DataBean.ItemListBean, MerchantLookListAdapter.ViewHolder> {


    public MerchantLookListAdapter(List<MerchantDetailsListBean.DataBean.ItemListBean> listsBeans, String cycleType) {
        super(listsBeans, R.layout.item_merchant_look_list);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, MerchantDetailsListBean.DataBean.ItemListBean bean) {
        holder.tvName.setText(bean.getName());
        holder.tvMerchantName.setText("商户：" + bean.getMerchant_name());
        holder.tvStoreNo.setText("编号：" + bean.getStore_no());
        holder.tvTime.setText("创建时间：" + DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, MerchantDetailsActivity.class);
            // The details screen reads the merchant's id as the String extra "agent_id".
            intent.putExtra("agent_id", String.valueOf(bean.getMerchant_id()));
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName;
        @BindView(R.id.tv_store_no)
        TextView tvStoreNo;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

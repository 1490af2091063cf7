/*
 * Shows each sub-agent row through the RowAdapter hooks. On every bind it sets a tap handler that
 * opens AgentDetailsActivity with the agent's name, mobile and id as extras.
 */
package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.ServiceProviderBean;
import com.dalbenex.agent.homepage.AgentDetailsActivity;
import com.dalbenex.agent.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Sub-agent rows of the agent list: name, mobile and the day they joined. A tap opens the agent's
 * details.
 */
public class AgentListAdapter extends RowAdapter<ServiceProviderBean.DataBean.ItemListBean, AgentListAdapter.ViewHolder> {


    /**
     * The list and the item_agent_list layout are handed to RowAdapter as given.
     */
    public AgentListAdapter(List<ServiceProviderBean.DataBean.ItemListBean> listsBeans) {
        super(listsBeans, R.layout.item_agent_list);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, ServiceProviderBean.DataBean.ItemListBean bean) {
        holder.tvName.setText(bean.getName());
        holder.tvMobile.setText(bean.getMobile());
        // create_time is read as seconds and scaled to the milliseconds Date expects; for example,
        // 1,500,000,000 becomes 1,500,000,000,000.
        holder.tvTime.setText("加入时间：" + DateTimeUtil.format(new Date(bean.getCreate_time() * 1000)));
        // Set again at every bind, replacing the handler of a recycled row. It captures this bean,
        // so a tap always opens the agent the row currently shows.
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, AgentDetailsActivity.class);
            intent.putExtra("name", bean.getName());
            intent.putExtra("mobile", bean.getMobile());
            // The details screen reads the id with getStringExtra.
            intent.putExtra("agent_id", String.valueOf(bean.getId()));
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields; a missing id throws when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}

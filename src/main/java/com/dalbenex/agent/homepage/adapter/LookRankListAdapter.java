/*
 * Shows each agent of AgentShowBean's data as one item_look_rank_list row. RowAdapter inflates the
 * rows and passes the bean for each position, and the ButterKnife-generated binding fills the
 * holder's two views.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.AgentShowBean;

import java.util.List;

/**
 * The agents above or below one agent: name, mobile and level in the tree.
 */
public class LookRankListAdapter extends RowAdapter<AgentShowBean.DataBean, LookRankListAdapter.ViewHolder> {


    public LookRankListAdapter(List<AgentShowBean.DataBean> listsBeans) {
        super(listsBeans, R.layout.item_look_rank_list);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, AgentShowBean.DataBean bean) {
        // Full-width parentheses wrap the mobile, and a null name or mobile shows as the text
        // "null".
        holder.tvName.setText(bean.getName() + "（" + bean.getMobile() + "）");
        // A depth of 2 shows as "2级".
        holder.tvDepth.setText(bean.getDepth() + "级");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_depth)
        TextView tvDepth;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

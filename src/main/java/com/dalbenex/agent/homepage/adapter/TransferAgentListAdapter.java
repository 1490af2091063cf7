package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.TransferAgentNewBean;
import com.dalbenex.agent.homepage.TransferMachinesListActivity;

import java.util.List;

/**
 * The sub-agents holding terminals of one type given to them: name and count. A tap opens that
 * agent's terminals of the type, where unused ones can be taken back.
 */
public class TransferAgentListAdapter extends RowAdapter<TransferAgentNewBean.DataBean, TransferAgentListAdapter.ViewHolder> {

    private final String type;

    public TransferAgentListAdapter(List<TransferAgentNewBean.DataBean> listsBeans, String type) {
        super(listsBeans, R.layout.item_transfer_agent_list);
        this.type = type;
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, TransferAgentNewBean.DataBean bean) {
        holder.tvName.setText(bean.getName());
        // Code plates and speed codes are counted in 张, the other types in 台.
        holder.tvCount.setText(bean.getTotal_count() + ("3".equals(type) || "8".equals(type) ? "张" : "台"));
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent(context, TransferMachinesListActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("bind_agent_id", String.valueOf(bean.getId()));
            // Only unused terminals can be taken back, so the list offers its tick boxes for them.
            intent.putExtra("status", "0");
            intent.putExtra("agent_name", bean.getName());
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

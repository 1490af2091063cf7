/*
 * Binds each message of IndexMessageBean to an item_message_list row. RowAdapter inflates the rows
 * and indexes the list, and the ButterKnife binding resolves tv_content, tv_time and tv_new. Rows
 * carry no click listener.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.IndexMessageBean;
import com.dalbenex.agent.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Message rows: the text, when it was sent, and a mark on the unread ones.
 */
public class MessageListAdapter extends RowAdapter<IndexMessageBean.DataBean.ItemListBean, MessageListAdapter.ViewHolder> {


    public MessageListAdapter(List<IndexMessageBean.DataBean.ItemListBean> listsBeans) {
        super(listsBeans, R.layout.item_message_list);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, IndexMessageBean.DataBean.ItemListBean bean) {
        holder.tvContent.setText(bean.getContent());
        // create_time is taken as seconds and scaled to milliseconds for Date, so 1000 becomes
        // 1000000 ms; a non-numeric value throws NumberFormatException.
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));
        // Only is_new equal to 1 shows the mark, and setting GONE on every bind clears a mark that
        // a recycled row still held.
        holder.tvNew.setVisibility(bean.getIs_new() == 1 ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_new)
        TextView tvNew;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Fills each store row from one item of the given list through the RowAdapter hooks: holder wraps
 * an inflated item_active_list view, and bind writes the texts.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.ActiveListBean;

import java.util.List;

/**
 * Store rows of a home-page tile's list (high quality, new, silent): name, number and contact.
 */
public class ActiveListAdapter extends RowAdapter<ActiveListBean.DataBean.ItemListBean, ActiveListAdapter.ViewHolder> {


    public ActiveListAdapter(List<ActiveListBean.DataBean.ItemListBean> listsBeans) {
        super(listsBeans, R.layout.item_active_list);
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Prefixes the number and the contact with their labels. The contact is the name, then the
     * mobile, separated by one space; a null value is printed as null by the string concatenation.
     */
    @Override
    void bind(ViewHolder holder, ActiveListBean.DataBean.ItemListBean bean) {
        holder.tvName.setText(bean.getName());
        holder.tvStoreNo.setText("编号：" + bean.getStore_no());
        holder.tvContact.setText("联系人：" + bean.getContact_name() + " " + bean.getContact_mobile());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_store_no)
        TextView tvStoreNo;
        @BindView(R.id.tv_contact)
        TextView tvContact;

        ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields; a missing id throws here, when the holder is
            // created.
            ButterKnife.bind(this, view);
        }
    }
}

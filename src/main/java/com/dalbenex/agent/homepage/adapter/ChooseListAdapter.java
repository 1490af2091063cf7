package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;

import java.util.List;

/**
 * Rows of a picker (ChooseAgentDialog): one line per row, "name(mobile)". A tap calls back with
 * the row's id and name, in that order. The subclasses say what the id, name and line of a row
 * are.
 */
public abstract class ChooseListAdapter<T> extends RowAdapter<T, ChooseListAdapter.ViewHolder> {

    public interface OnCallBackListener {
        void onCallBack(String id, String name);
    }

    private OnCallBackListener onCallBackListener;

    ChooseListAdapter(List<T> listsBeans) {
        super(listsBeans, R.layout.item_choose_list);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    abstract String id(T bean);

    abstract String name(T bean);

    /** The phone number shown after the name. */
    abstract String mobile(T bean);

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, T bean) {
        holder.tvName.setText(name(bean) + "(" + mobile(bean) + ")");
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(id(bean), name(bean)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

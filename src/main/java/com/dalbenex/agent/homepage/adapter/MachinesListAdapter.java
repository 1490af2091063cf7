package com.dalbenex.agent.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.bean.DeviceUnifyListBean;
import com.dalbenex.agent.homepage.MachinesInfoActivity;

import java.util.List;

/**
 * Terminal rows of a terminal list: number, status and bound store. A tap opens the terminal's
 * info. Where the screen lets the user give or take back terminals (status "0" and flag "1"), each
 * unused row has a tick box that sets the row's check flag, which the screen collects.
 */
public class MachinesListAdapter extends RowAdapter<DeviceUnifyListBean.DataBean.ItemListBean, MachinesListAdapter.ViewHolder> {

    /**
     * The list's status filter ("0" unused) and whether the terminals may be moved from this
     * screen ("1").
     */
    private final String status;
    private final String flag;

    public MachinesListAdapter(List<DeviceUnifyListBean.DataBean.ItemListBean> listsBeans, String status, String flag) {
        super(listsBeans, R.layout.item_machines_list);
        this.status = status;
        this.flag = flag;
    }

    @Override
    ViewHolder holder(View view) {
        return new ViewHolder(view);
    }

    @Override
    void bind(ViewHolder holder, DeviceUnifyListBean.DataBean.ItemListBean bean) {
        Context context = holder.itemView.getContext();
        holder.tvNumber.setText(bean.getPrefix() + bean.getNo());
        if (bean.getStatus() == 0) {
            holder.tvStatus.setText("未使用");
        } else if (bean.getStatus() == 1) {
            holder.tvStatus.setText("已使用");
        } else {
            holder.tvStatus.setText("已禁用");
        }
        String store = bean.getBind_store_name() == null ? "" : bean.getBind_store_name().toString();
        holder.tvStoreName.setText(TextUtils.isEmpty(store) ? "未绑定门店" : "门店：" + store);

        // The listener is dropped before setChecked so that a recycled row doesn't tick the row it
        // showed before.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(bean.isCheck());
        holder.cbCheck.setOnCheckedChangeListener((button, checked) -> bean.setCheck(checked));
        boolean movable = "0".equals(status) && "1".equals(flag) && bean.getStatus() == 0;
        holder.cbCheck.setVisibility(movable ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MachinesInfoActivity.class);
            // The info screen reads the id with getStringExtra.
            intent.putExtra("id", String.valueOf(bean.getId()));
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

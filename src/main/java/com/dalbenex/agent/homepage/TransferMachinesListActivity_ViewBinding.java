/*
 * Binds the device list activity's title bar, empty-state layout, list, refresh layout, give
 * button and give panel by id, and sends clicks on the give button to onViewClicked. The button
 * view is kept separately so that unbind can detach its click listener as well as null every bound
 * field. Construction must happen after the content view is set, and unbind can run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class TransferMachinesListActivity_ViewBinding implements Unbinder {
    private TransferMachinesListActivity target;

    /**
     * Held only so that unbind can remove the listener set on this view.
     */
    private View tvGiveAgentView;

    public TransferMachinesListActivity_ViewBinding(TransferMachinesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransferMachinesListActivity_ViewBinding(TransferMachinesListActivity target,
                                                    View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The button is found once as a plain view and then cast to TextView for the field, while
        // the same view receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_give_agent, "field 'tvGiveAgent' and method 'onViewClicked'");
        target.tvGiveAgent = Utils.castView(view, R.id.tv_give_agent, "field 'tvGiveAgent'", TextView.class);
        tvGiveAgentView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransferMachinesListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvGiveAgent = null;
        target.llGive = null;

        // Removing the listener before dropping the reference stops later clicks from reaching the
        // activity after unbind.
        tvGiveAgentView.setOnClickListener(null);
        tvGiveAgentView = null;
    }
}

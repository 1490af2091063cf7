/*
 * Connects the transferred-provider list activity to its title bar, empty-state layout,
 * RecyclerView and refresh layout by id, and nulls those fields on unbind. The views must exist in
 * the layout with matching classes, or construction throws.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class TransferAgentListActivity_ViewBinding implements Unbinder {
    private TransferAgentListActivity target;

    public TransferAgentListActivity_ViewBinding(TransferAgentListActivity target) {
        // Searches from the window's decor view, so setContentView has to run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TransferAgentListActivity_ViewBinding(TransferAgentListActivity target, View source) {
        this.target = target;

        // Each required lookup names its field in the error raised when the id is absent or the
        // class differs.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TransferAgentListActivity target = this.target;
        // Unbind is allowed once, and the cleared target field makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}

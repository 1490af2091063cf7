/*
 * Looks up each of WithdrawDetailsActivity's seven bound labels by id in the given root and
 * assigns them, failing with the quoted field name if a view is missing or of another type. unbind
 * clears them all and refuses a second call.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
    private WithdrawDetailsActivity target;

    public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target) {
        // The activity window's decor view serves as the root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * No click listeners are set, so unbind only has fields to clear.
     */
    public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException instead of
        // touching the fields again.
        this.target = null;

        target.titleBar = null;
        target.tvId = null;
        target.tvAgent = null;
        target.tvStatus = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvRemark = null;
    }
}

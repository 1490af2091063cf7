/*
 * Fills the details activity's title bar and fourteen text fields by looking up each required view
 * by id in the given root view, and clears all of them again on unbind. One binding instance
 * serves one target. Binding happens once, in the constructor, and unbind may run only once after
 * it, because the target reference is the guard against a second call.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class TransactionQueryDetailsActivity_ViewBinding implements Unbinder {
    private TransactionQueryDetailsActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content view
     * must already be set before this runs, or the required lookups fail.
     */
    public TransactionQueryDetailsActivity_ViewBinding(TransactionQueryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransactionQueryDetailsActivity_ViewBinding(TransactionQueryDetailsActivity target,
                                                       View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class, and the quoted text names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tvStoreNo'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvDeviceUnifyType = Utils.findRequiredViewAsType(source, R.id.tv_device_unify_type, "field 'tvDeviceUnifyType'", TextView.class);
        target.tvDeviceUnifyNo = Utils.findRequiredViewAsType(source, R.id.tv_device_unify_no, "field 'tvDeviceUnifyNo'", TextView.class);
        target.tvTranMode = Utils.findRequiredViewAsType(source, R.id.tv_tran_mode, "field 'tvTranMode'", TextView.class);
        target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
        target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionQueryDetailsActivity target = this.target;
        // A second unbind fails here instead of silently nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this instance cannot be used
        // again, which is what the check above relies on.
        this.target = null;

        target.titleBar = null;
        target.tvMerchantName = null;
        target.tvStoreName = null;
        target.tvStoreNo = null;
        target.tvAgentName = null;
        target.tvOrderNo = null;
        target.tvDeviceUnifyType = null;
        target.tvDeviceUnifyNo = null;
        target.tvTranMode = null;
        target.tvOrderFee = null;
        target.tvIntoTime = null;
        target.tvRate = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;
        target.tvPayChannel = null;
    }
}

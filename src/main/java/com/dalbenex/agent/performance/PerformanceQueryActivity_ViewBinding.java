/*
 * Connects PerformanceQueryActivity's annotated fields and click handler to the views of its
 * layout, and removes those links again. The constructor looks up each view by id, stores it in
 * the matching activity field, and for the eight clickable views keeps its own reference and
 * attaches a listener that calls onViewClicked. unbind clears the activity fields, detaches those
 * listeners and may be called only once per binding.
 */
package com.dalbenex.agent.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class PerformanceQueryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private PerformanceQueryActivity target;

    /**
     * Clickable views kept here so unbind can remove their listeners after the activity's fields
     * are already null.
     */
    private View view7f0802df;
    private View view7f080140;
    private View view7f08019c;
    private View view7f080179;
    private View view7f0801a6;
    private View view7f080167;
    private View view7f08016d;
    private View view7f080183;

    /**
     * With no root given, views are looked up from the activity window's decor view.
     */
    public PerformanceQueryActivity_ViewBinding(PerformanceQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes the Utils lookup throw, and the quoted description names the field or
     * method that needed the view in that error.
     */
    public PerformanceQueryActivity_ViewBinding(final PerformanceQueryActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrderFeeCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count_total, "field 'tvOrderFeeCountTotal'", TextView.class);
        // Clickable views take two steps: a plain lookup, then a cast to the field's declared
        // type, so the same View can be stored both in the field and below.
        view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
        target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
        view7f0802df = view;
        // Each listener routes the click to onViewClicked; the debouncing base class drops a
        // repeat click that arrives while a previous one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tvAgentCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_agent, "field 'llAgent' and method 'onViewClicked'");
        target.llAgent = Utils.castView(view, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
        view7f080140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tvStoreCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
        target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        view7f08019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
        target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
        view7f080179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count, "field 'tvOrderFeeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_transaction, "field 'llTransaction' and method 'onViewClicked'");
        target.llTransaction = Utils.castView(view, R.id.ll_transaction, "field 'llTransaction'", LinearLayout.class);
        view7f0801a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShareMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_share_money_count, "field 'tvShareMoneyCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_income_share, "field 'llIncomeShare' and method 'onViewClicked'");
        target.llIncomeShare = Utils.castView(view, R.id.ll_income_share, "field 'llIncomeShare'", LinearLayout.class);
        view7f080167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Declared as a plain View, so no cast step is needed.
        target.viewLeftIcon = Utils.findRequiredView(source, R.id.view_leftIcon, "field 'viewLeftIcon'");
        view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        view7f08016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_AppTitle, "field 'tvAppTitle'", TextView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'tvRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        view7f080183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceQueryActivity target = this.target;
        // A second call, or a call on a binding whose target was already cleared, fails here
        // instead of running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that state is marked done even if a later step throws.
        this.target = null;

        target.tvName = null;
        target.tvOrderFeeCountTotal = null;
        target.tvLookDetails = null;
        target.tvAgentCount = null;
        target.llAgent = null;
        target.tvStoreCount = null;
        target.llStore = null;
        target.tvOrderCount = null;
        target.llOrderCount = null;
        target.tvOrderFeeCount = null;
        target.llTransaction = null;
        target.tvShareMoneyCount = null;
        target.llIncomeShare = null;
        target.viewLeftIcon = null;
        target.llLeft = null;
        target.tvAppTitle = null;
        target.tvRightText = null;
        target.llRight = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners after unbinding.
        view7f0802df.setOnClickListener(null);
        view7f0802df = null;
        view7f080140.setOnClickListener(null);
        view7f080140 = null;
        view7f08019c.setOnClickListener(null);
        view7f08019c = null;
        view7f080179.setOnClickListener(null);
        view7f080179 = null;
        view7f0801a6.setOnClickListener(null);
        view7f0801a6 = null;
        view7f080167.setOnClickListener(null);
        view7f080167 = null;
        view7f08016d.setOnClickListener(null);
        view7f08016d = null;
        view7f080183.setOnClickListener(null);
        view7f080183 = null;
    }
}

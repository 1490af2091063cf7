/*
 * Connects PerformanceFragment's annotated fields to views in the inflated layout and routes six
 * clickable views to its onViewClicked. The constructor looks up each id in order. The required
 * lookups fail with an exception if an id is missing or the view has the wrong type. unbind clears
 * every bound field on the fragment, removes the six click listeners and nulls the references used
 * to reach them. A second unbind call throws because the target has already been cleared.
 */
package com.dalbenex.agent.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class PerformanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as cleared.
   */
  private PerformanceFragment target;

  /**
   * This field and the five like it keep a reference to one clickable view each, solely so unbind
   * can remove its listener.
   */
  private View view2131231079;

  private View view2131231455;

  private View view2131231040;

  private View view2131231097;

  private View view2131231132;

  private View view2131231142;

  public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: its untyped reference gets the listener, while the cast copy
    // goes into the fragment field.
    View view;
    // Views that are only displayed are looked up and cast in one step, and no reference to them
    // is kept here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderFeeCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count_total, "field 'tvOrderFeeCountTotal'", TextView.class);
    // The description string names both the field and the method, so a failure message shows what
    // depended on this id.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    view2131231455 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can choose the action by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tvAgentCount'", TextView.class);
    // The agent tile follows the same lookup, cast, store and listener order as the detail link.
    view = Utils.findRequiredView(source, R.id.ll_agent, "field 'llAgent' and method 'onViewClicked'");
    target.llAgent = Utils.castView(view, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStoreCount = Utils.findRequiredViewAsType(source, R.id.tv_store_count, "field 'tvStoreCount'", TextView.class);
    // The store tile is wired the same way and forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    // The order-count tile keeps its own stored reference so its listener can be removed
    // separately.
    view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
    target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count, "field 'tvOrderFeeCount'", TextView.class);
    // The transaction tile is wired through the same find, cast and listener steps.
    view = Utils.findRequiredView(source, R.id.ll_transaction, "field 'llTransaction' and method 'onViewClicked'");
    target.llTransaction = Utils.castView(view, R.id.ll_transaction, "field 'llTransaction'", LinearLayout.class);
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShareMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_share_money_count, "field 'tvShareMoneyCount'", TextView.class);
    // The last clickable view bound. Its stored reference completes the six that unbind must
    // clear.
    view = Utils.findRequiredView(source, R.id.ll_income_share, "field 'llIncomeShare' and method 'onViewClicked'");
    target.llIncomeShare = Utils.castView(view, R.id.ll_income_share, "field 'llIncomeShare'", LinearLayout.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceFragment target = this.target;
    // Prevents a second unbind: the cleared target is the signal that this already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so any later call fails at the guard above.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed layout.
    target.titleBar = null;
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

    // Removing each listener breaks the link from the view back to the fragment through the
    // forwarding listener.
    view2131231455.setOnClickListener(null);
    view2131231455 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
  }
}

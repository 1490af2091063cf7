/*
 * Connects MachinesInfoActivity's annotated fields to the views in its layout and sends clicks on
 * the push, scan and look-code views to onViewClicked, while unbind undoes both. Construction has
 * to happen after the layout is set, because every lookup is required and fails when a view is
 * absent or has another type. The three clickable views are also kept in their own fields so that
 * unbind can take their listeners off.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MachinesInfoActivity_ViewBinding implements Unbinder {
  private MachinesInfoActivity target;

  private View view7f08030a;

  private View view7f080319;

  private View view7f0802de;

  public MachinesInfoActivity_ViewBinding(MachinesInfoActivity target) {
    // The window's decor view is used as the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public MachinesInfoActivity_ViewBinding(final MachinesInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvJihuoType = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_type, "field 'tvJihuoType'", TextView.class);
    target.tvJihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_status, "field 'tvJihuoStatus'", TextView.class);
    target.tvJihuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_money, "field 'tvJihuoMoney'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.llJihuoLayout = Utils.findRequiredViewAsType(source, R.id.ll_jihuo_layout, "field 'llJihuoLayout'", LinearLayout.class);
    // The view is looked up once, then cast into the activity field and kept in view7f08030a so
    // that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onViewClicked'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view7f08030a = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables itself, and this
    // happens ahead of the FastClickUtils check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    view7f080319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_code, "field 'tvLookCode' and method 'onViewClicked'");
    target.tvLookCode = Utils.castView(view, R.id.tv_look_code, "field 'tvLookCode'", TextView.class);
    view7f0802de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachinesInfoActivity target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field on the activity reads as null, so code that runs later must
    // not touch these views.
    target.titleBar = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvOrderFee = null;
    target.tvAgentName = null;
    target.tvStoreName = null;
    target.tvJihuoType = null;
    target.tvJihuoStatus = null;
    target.tvJihuoMoney = null;
    target.tvReturnMoney = null;
    target.tvCurrentStatus = null;
    target.tvUsedTime = null;
    target.llJihuoLayout = null;
    target.tvPush = null;
    target.tvScan = null;
    target.tvLookCode = null;

    // Removing the listeners drops the references that the anonymous click listeners hold to the
    // activity.
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
    view7f080319.setOnClickListener(null);
    view7f080319 = null;
    view7f0802de.setOnClickListener(null);
    view7f0802de = null;
  }
}

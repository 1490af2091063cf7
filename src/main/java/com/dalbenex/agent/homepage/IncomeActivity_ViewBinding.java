/*
 * Binds IncomeActivity's pager, back button and two tab headers. It routes their clicks through
 * debouncing listeners to the activity's onViewClicked. unbind() clears the activity's view
 * fields, then detaches and drops the three listeners; a second call throws.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.NoScrollViewPager;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  private View llLeftView;

  private View tvShareMoneyView;

  private View tvReturnMoneyView;

  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // With no root given, the window's decor view is used, so the lookup covers the whole inflated
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
    this.target = target;

    View view;
    // The pager is bound as NoScrollViewPager, so the layout element must be that class or a
    // subclass.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    // Each clickable view is both cast into an activity field and kept here, so unbind() can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_money, "field 'tvShareMoney' and method 'onViewClicked'");
    target.tvShareMoney = Utils.castView(view, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    tvShareMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_money, "field 'tvReturnMoney' and method 'onViewClicked'");
    target.tvReturnMoney = Utils.castView(view, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    tvReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llLeft = null;
    target.tvShareMoney = null;
    target.tvReturnMoney = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep the
    // activity reachable through the listener.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvShareMoneyView.setOnClickListener(null);
    tvShareMoneyView = null;
    tvReturnMoneyView.setOnClickListener(null);
    tvReturnMoneyView = null;
  }
}

/*
 * Connects an income-share fragment to its inflated layout: the constructor looks up each required
 * view in the given root and stores it in the fragment's fields. It wires the start-time and
 * end-time rows to the fragment's onViewClicked. unbind undoes all of this. The constructor must
 * run once the layout exists, and unbind may be called only once per instance.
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

public class IncomeShareFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private IncomeShareFragment target;

  /**
   * Kept only so unbind can remove the click listener from the start-time row.
   */
  private View view2131231131;

  /**
   * Kept only so unbind can remove the click listener from the end-time row.
   */
  private View view2131231061;

  /**
   * There is no one-argument form taking only the target, so the caller must pass the fragment's
   * root view as source. Each lookup fails at once with an exception naming the field if a
   * required view is absent or has the wrong type.
   */
  public IncomeShareFragment_ViewBinding(final IncomeShareFragment target, View source) {
    this.target = target;

    View view;
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The view is looked up once and reused for both the field and the listener, so the field and
    // the click target are the same object.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view2131231131 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // opens at most one picker per burst; both rows share the one handler, which tells them apart
    // by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvListMoney = Utils.findRequiredViewAsType(source, R.id.tv_list_money, "field 'tvListMoney'", TextView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_money, "field 'tvYesterdayMoney'", TextView.class);
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeShareFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvListMoney = null;
    target.tvTodayMoney = null;
    target.tvYesterdayMoney = null;
    target.tvCurrentMonth = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so retained views
    // cannot keep it alive.
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
  }
}

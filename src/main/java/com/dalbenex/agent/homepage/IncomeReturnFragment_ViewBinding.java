/*
 * Connects IncomeReturnFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it, and stores it in the fragment's fields. It keeps the two date containers
 * and gives each a debounced click listener that passes the tap to onViewClicked. unbind nulls
 * those fields, removes the listeners and refuses a second call.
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

/**
 * Holds the fragment only between construction and unbind.
 */
public class IncomeReturnFragment_ViewBinding implements Unbinder {
  private IncomeReturnFragment target;

  /**
   * The start-date container, kept so unbind can remove its click listener.
   */
  private View view7f08019b;

  /**
   * The end-date container, kept for the same reason.
   */
  private View view7f080155;

  public IncomeReturnFragment_ViewBinding(final IncomeReturnFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in its message, if the layout lacks the id or the view has the
    // wrong type.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view7f08019b = view;
    // The debounced listener ignores a rapid second tap, so a double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view7f080155 = view;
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
    IncomeReturnFragment target = this.target;
    // Clearing target first makes a second call to unbind fail instead of running twice.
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

    // Removing the listeners lets the views drop their reference to the fragment.
    view7f08019b.setOnClickListener(null);
    view7f08019b = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
  }
}

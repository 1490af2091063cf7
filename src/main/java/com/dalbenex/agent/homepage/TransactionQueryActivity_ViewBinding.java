/*
 * Connects TransactionQueryActivity's annotated fields to the views in its layout and sends clicks
 * on its four clickable views to onViewClicked. The constructor finds each required view under the
 * given root, casts it to the field's type and assigns it to the target. Views that have click
 * handlers are also kept in this object's own fields. unbind reverses all of this by clearing the
 * target's fields and detaching the listeners, and it may be called only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class TransactionQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private TransactionQueryActivity target;

  /**
   * These four views are held only so that unbind can remove their click listeners.
   */
  private View viewCancelView;

  private View searchView;

  private View startTimeView;

  private View endTimeView;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set; onCreate
   * does this by calling setContentView before ButterKnife.bind.
   */
  public TransactionQueryActivity_ViewBinding(TransactionQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionQueryActivity_ViewBinding(final TransactionQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type, so the layout and the fields must agree.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_total_money1, "field 'tvTotalMoney1'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs, so a
    // double tap does not open two pickers or start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // tvSearch is first found as a plain view so the listener can be attached, and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_total_money2, "field 'tvTotalMoney2'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TransactionQueryActivity target = this.target;
    // A second call throws instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalMoney1 = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvTotalMoney2 = null;
    target.tvOrderNum = null;
    target.tvSinglePrice = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners means these views no longer hold a reference to the activity through
    // them.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}

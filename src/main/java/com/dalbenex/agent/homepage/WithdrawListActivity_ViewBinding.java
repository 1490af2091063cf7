/*
 * Looks up the views of WithdrawListActivity by resource id and stores them in the activity's
 * fields. It also wires the three tab containers (all, success, fail) to the activity's shared
 * onViewClicked handler through debouncing click listeners. unbind undoes both steps. The
 * constructor must run after the layout is set, because every lookup is required and fails if its
 * id is missing. unbind may run only once.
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
import com.dalbenex.agent.widget.AppTitleBar;

public class WithdrawListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null and uses that null as its "already
   * cleared" marker.
   */
  private WithdrawListActivity target;

  /**
   * The raw View behind each clickable container is kept so that unbind can remove its listener
   * after the typed field on the activity has been cleared.
   */
  private View llAllClickView;

  private View llSuccessClickView;

  private View llFailClickView;

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawListActivity_ViewBinding(final WithdrawListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    // The container is fetched as a plain View and then cast separately, so one reference serves
    // both the LinearLayout field and the listener registration.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllClickView = view;
    // Debouncing drops a repeat click that arrives in quick succession, so a double tap on a tab
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers call the same method, which must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.ll_success, "field 'llSuccess' and method 'onViewClicked'");
    target.llSuccess = Utils.castView(view, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    llSuccessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    view = Utils.findRequiredView(source, R.id.ll_fail, "field 'llFail' and method 'onViewClicked'");
    target.llFail = Utils.castView(view, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    llFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state layout, list and refresh layout get no listeners here; the activity drives
    // them itself.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawListActivity target = this.target;
    // A second call to unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAll = null;
    target.viewLine1 = null;
    target.llAll = null;
    target.tvSuccess = null;
    target.viewLine2 = null;
    target.llSuccess = null;
    target.tvFail = null;
    target.viewLine3 = null;
    target.llFail = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class that captures the activity, so the view no
    // longer keeps the activity reachable.
    llAllClickView.setOnClickListener(null);
    llAllClickView = null;
    llSuccessClickView.setOnClickListener(null);
    llSuccessClickView = null;
    llFailClickView.setOnClickListener(null);
    llFailClickView = null;
  }
}

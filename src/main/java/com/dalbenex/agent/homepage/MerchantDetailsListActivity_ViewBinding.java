/*
 * Connects the views of MerchantDetailsListActivity's layout to its fields and routes clicks on
 * the cancel and search views to its onViewClicked, and unbind undoes all of it. Each view is
 * looked up by id under the given root and must exist with a matching type, or the ButterKnife
 * lookup helper throws. The two clickable views are also kept here so unbind can detach their
 * listeners after the activity's fields are cleared.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MerchantDetailsListActivity_ViewBinding implements Unbinder {
  private MerchantDetailsListActivity target;

  private View viewCancelView;
  private View tvSearchView;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window content.
   */
  public MerchantDetailsListActivity_ViewBinding(MerchantDetailsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDetailsListActivity_ViewBinding(final MerchantDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // viewCancel is a plain View field, so no cast is needed; the view is also kept in
    // viewCancelView for unbind.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // The debouncing listener ignores clicks that follow too quickly after one it passed on, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailsListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}

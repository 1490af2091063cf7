/*
 * Looks up the activity's views by id under the given root, assigns them to its fields, and
 * attaches debounced click listeners that call onViewClicked with the tapped view. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the fields and
 * listeners, and it can run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds AgentListActivity's layout to its fields and sends the taps on the search and clear views
 * to onViewClicked. The two clickable views are kept so unbind can detach their listeners.
 */
public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  /**
   * Kept only so unbind can remove their listeners; tv_search has no field in the activity.
   */
  private View tvSearchView;
  private View viewCancelView;

  public AgentListActivity_ViewBinding(AgentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentListActivity_ViewBinding(final AgentListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent from the
    // layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on search does
    // not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_cancel is both a field, whose visibility the activity toggles, and a click source, so
    // it is stored in both places.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the exception above instead of touching fields that
    // are already null.
    this.target = null;

    target.titleBar = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
  }
}

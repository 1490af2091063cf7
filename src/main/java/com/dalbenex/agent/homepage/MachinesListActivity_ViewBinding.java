/*
 * Connects MachinesListActivity's annotated fields to views in its layout and routes clicks on the
 * four clickable views to onViewClicked; unbind undoes both. The constructor runs during
 * ButterKnife.bind, so the content view must already be set, and a required id missing from it
 * throws at that point, naming the field. The four private view fields keep the click targets so
 * unbind can detach their listeners after the activity's fields are nulled.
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

public class MachinesListActivity_ViewBinding implements Unbinder {
  private MachinesListActivity target;

  private View viewGiveAgent;

  private View viewGiveStore;

  private View viewCancel;

  private View viewSearch;

  public MachinesListActivity_ViewBinding(MachinesListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MachinesListActivity_ViewBinding(final MachinesListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each clickable view is found as a plain View, kept for the listener, and then cast
    // separately for the typed field.
    view = Utils.findRequiredView(source, R.id.tv_give_agent, "field 'tvGiveAgent' and method 'onViewClicked'");
    target.tvGiveAgent = Utils.castView(view, R.id.tv_give_agent, "field 'tvGiveAgent'", TextView.class);
    viewGiveAgent = view;
    // ButterKnife's debouncing listener keeps a rapid double tap from calling onViewClicked twice,
    // which would, for example, open two give dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_store, "field 'tvGiveStore' and method 'onViewClicked'");
    target.tvGiveStore = Utils.castView(view, R.id.tv_give_store, "field 'tvGiveStore'", TextView.class);
    viewGiveStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    // viewCancel is declared as a plain View in the activity, so no cast is needed.
    target.viewCancel = view;
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachinesListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvGiveAgent = null;
    target.tvGiveStore = null;
    target.llGive = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Listeners are removed so the retained views no longer call back into the released activity.
    viewGiveAgent.setOnClickListener(null);
    viewGiveAgent = null;
    viewGiveStore.setOnClickListener(null);
    viewGiveStore = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}

/*
 * Wires AgentDetailsActivity's views into its fields. Four text links act as both fields and click
 * targets, and each of them forwards its taps to one shared onViewClicked. The remaining name,
 * setting labels, switches and container are bound as plain fields. unbind clears every field and
 * detaches the four listeners, and a second call throws.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

/**
 * Binds AgentDetailsActivity's layout to its fields and sends the taps on the two setting links
 * and the two rank links to onViewClicked, which tells them apart by view id. The four clickable
 * views are kept so unbind can detach their listeners.
 */
public class AgentDetailsActivity_ViewBinding implements Unbinder {
  private AgentDetailsActivity target;

  /**
   * References to the four clickable views, kept only so unbind can remove their listeners.
   */
  private View tvSettingView;
  private View tvLookParentsView;
  private View tvLookChildsView;
  private View tvSetting2View;

  /**
   * For an activity, the binding searches the window's decor view, which holds the whole content
   * layout.
   */
  public AgentDetailsActivity_ViewBinding(AgentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentDetailsActivity_ViewBinding(final AgentDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView fails when the id is missing from the layout, and castView then checks that
    // the view really is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the one handler tell the four links apart by their ids.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the setting link: field, kept reference, then a debounced click listener.
    view = Utils.findRequiredView(source, R.id.tv_look_parents, "field 'tvLookParents' and method 'onViewClicked'");
    target.tvLookParents = Utils.castView(view, R.id.tv_look_parents, "field 'tvLookParents'", TextView.class);
    tvLookParentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_childs, "field 'tvLookChilds' and method 'onViewClicked'");
    target.tvLookChilds = Utils.castView(view, R.id.tv_look_childs, "field 'tvLookChilds'", TextView.class);
    tvLookChildsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting2, "field 'tvSetting2' and method 'onViewClicked'");
    target.tvSetting2 = Utils.castView(view, R.id.tv_setting2, "field 'tvSetting2'", TextView.class);
    tvSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches and their labels are bound without listeners; any handling of them is set up in
    // the activity itself.
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.switchviewWithdraw = Utils.findRequiredViewAsType(source, R.id.switchview_withdraw, "field 'switchviewWithdraw'", SwitchView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.switchviewLogin = Utils.findRequiredViewAsType(source, R.id.switchview_login, "field 'switchviewLogin'", SwitchView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.switchviewIncome = Utils.findRequiredViewAsType(source, R.id.switchview_income, "field 'switchviewIncome'", SwitchView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.switchviewInvite = Utils.findRequiredViewAsType(source, R.id.switchview_invite, "field 'switchviewInvite'", SwitchView.class);
    target.llAgentSet = Utils.findRequiredViewAsType(source, R.id.ll_agent_set, "field 'llAgentSet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgentDetailsActivity target = this.target;
    // The guard makes unbind usable once only; after that, target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.titleBar = null;
    target.tvName = null;
    target.tvSetting = null;
    target.tvLookParents = null;
    target.tvLookChilds = null;
    target.tvSetting2 = null;
    target.tvWithdraw = null;
    target.switchviewWithdraw = null;
    target.tvLogin = null;
    target.switchviewLogin = null;
    target.tvIncome = null;
    target.switchviewIncome = null;
    target.tvInvite = null;
    target.switchviewInvite = null;
    target.llAgentSet = null;

    // Detaching each listener breaks the link from the view back to the activity.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvLookParentsView.setOnClickListener(null);
    tvLookParentsView = null;
    tvLookChildsView.setOnClickListener(null);
    tvLookChildsView = null;
    tvSetting2View.setOnClickListener(null);
    tvSetting2View = null;
  }
}

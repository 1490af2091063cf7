/*
 * Attaches GiveAgentDialog's bound fields to views found in an inflated layout and sends clicks on
 * its four clickable views to onViewClicked. The constructor does all lookups and listener setup.
 * unbind later clears every field and listener and can run only once.
 */
package com.dalbenex.agent.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class GiveAgentDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This null marks that the bindings are already cleared.
   */
  private GiveAgentDialog target;

  /**
   * These four views are kept so that unbind can take their click listeners off again.
   */
  private View tvCommitView;
  private View llSelectAgentView;
  private View llCheckView;
  private View llContinueView;

  public GiveAgentDialog_ViewBinding(final GiveAgentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The text describes the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked, which
    // then applies its own FastClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'tvPrefix'", EditText.class);
    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_agent, "field 'llSelectAgent' and method 'onViewClicked'");
    target.llSelectAgent = Utils.castView(view, R.id.ll_select_agent, "field 'llSelectAgent'", LinearLayout.class);
    llSelectAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrefix = Utils.findRequiredViewAsType(source, R.id.ll_prefix, "field 'llPrefix'", LinearLayout.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    // viewCheck and viewContinue are plain View fields, so no cast to a subtype is needed.
    target.viewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'viewCheck'");
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContinueName = Utils.findRequiredViewAsType(source, R.id.tv_continue_name, "field 'tvContinueName'", TextView.class);
    target.viewContinue = Utils.findRequiredView(source, R.id.view_continue, "field 'viewContinue'");
    view = Utils.findRequiredView(source, R.id.ll_continue, "field 'llContinue' and method 'onViewClicked'");
    target.llContinue = Utils.castView(view, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
    llContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiveAgentDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.tvAgentName = null;
    target.tvPrefix = null;
    target.editMinCoding = null;
    target.editMaxCoding = null;
    target.tvCurrentNum = null;
    target.tvSelectName = null;
    target.llSelectAgent = null;
    target.llPrefix = null;
    target.tvCheckName = null;
    target.viewCheck = null;
    target.llCheck = null;
    target.tvContinueName = null;
    target.viewContinue = null;
    target.llContinue = null;
    target.llCode = null;

    // Removing the listeners ends the link from each view back to the dialog through the anonymous
    // listener objects.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llSelectAgentView.setOnClickListener(null);
    llSelectAgentView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    llContinueView.setOnClickListener(null);
    llContinueView = null;
  }
}

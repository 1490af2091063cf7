/*
 * Fills CancelGiveAgentDialog's view fields from the inflated layout and routes taps on the commit
 * view to onViewClicked. unbind reverses both steps and may run only once per binding.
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

/**
 * ButterKnife-style binding for CancelGiveAgentDialog. The commit view is kept so its listener can
 * be detached in unbind.
 */
public class CancelGiveAgentDialog_ViewBinding implements Unbinder {
  private CancelGiveAgentDialog target;

  private View tvCommitView;

  public CancelGiveAgentDialog_ViewBinding(final CancelGiveAgentDialog target, View source) {
    this.target = target;

    View view;
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.llPrefix = Utils.findRequiredViewAsType(source, R.id.ll_prefix, "field 'llPrefix'", LinearLayout.class);
    target.tvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'tvPrefix'", EditText.class);
    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    // The commit view has no field in the dialog, so the binding keeps its own reference;
    // DebouncingOnClickListener drops taps that follow one another too quickly.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelGiveAgentDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentNum = null;
    target.llPrefix = null;
    target.tvPrefix = null;
    target.editMinCoding = null;
    target.editMaxCoding = null;

    // Detaching the listener stops the view from calling back into the dialog after unbind.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

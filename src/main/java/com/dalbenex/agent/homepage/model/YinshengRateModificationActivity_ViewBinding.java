/*
 * Connects the activity's annotated fields to views found by ID and routes commit-button clicks to
 * onViewClicked. unbind reverses the binding: it nulls the fields and removes the click listener.
 */
package com.dalbenex.agent.homepage.model;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class YinshengRateModificationActivity_ViewBinding implements Unbinder {
  private YinshengRateModificationActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View tvCommitView;

  public YinshengRateModificationActivity_ViewBinding(YinshengRateModificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public YinshengRateModificationActivity_ViewBinding(final YinshengRateModificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception naming the field when the ID is missing from the
    // layout or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvHuabeiName = Utils.findRequiredViewAsType(source, R.id.tv_huabei_name, "field 'tvHuabeiName'", TextView.class);
    target.editHuabeiValue = Utils.findRequiredViewAsType(source, R.id.edit_huabei_value, "field 'editHuabeiValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being dispatched, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.icPrcture6 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    target.iv_11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv_11'", ImageView.class);
    target.tv_download_power_attorney_template = Utils.findRequiredViewAsType(source, R.id.tv_download_power_attorney_template, "field 'tv_download_power_attorney_template'", TextView.class);
  }

  @Override
  public void unbind() {
    YinshengRateModificationActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHuabeiName = null;
    target.editHuabeiValue = null;
    target.tvCommit = null;
    target.icPrcture6 = null;
    target.iv_11 = null;
    target.tv_download_power_attorney_template = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

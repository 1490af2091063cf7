/*
 * Looks up the views of WithdrawNewActivity by resource id and stores them in its fields. The
 * agreement link and the commit button are wired to the activity's onViewClicked through
 * debouncing listeners, and unbind clears the fields and removes those listeners once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class WithdrawNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private WithdrawNewActivity target;

  /**
   * The raw views are kept only so unbind can detach their listeners.
   */
  private View tvWithdrawAgreeClickView;

  private View tvCommitClickView;

  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawNewActivity_ViewBinding(final WithdrawNewActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvWithdrawMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_1, "field 'tvWithdrawMoney1'", TextView.class);
    // The amount field and the checkbox are bound without listeners; onViewClicked reads them when
    // commit is tapped.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_agree, "field 'tvWithdrawAgree' and method 'onViewClicked'");
    target.tvWithdrawAgree = Utils.castView(view, R.id.tv_withdraw_agree, "field 'tvWithdrawAgree'", TextView.class);
    tvWithdrawAgreeClickView = view;
    // Both clickable views go to one method that switches on the view id, so any new clickable id
    // needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawNewActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWithdrawMoney1 = null;
    target.editMoney = null;
    target.cbRemember = null;
    target.tvWithdrawAgree = null;
    target.tvCommit = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    tvWithdrawAgreeClickView.setOnClickListener(null);
    tvWithdrawAgreeClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}

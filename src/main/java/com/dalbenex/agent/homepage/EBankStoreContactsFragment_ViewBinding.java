/*
 * Finds the contacts page's views under the fragment's root view and assigns them to its fields.
 * Five of them get a debounced listener that calls onViewClicked with the clicked view: the two
 * date rows, tv_commit and the two picture slots. The only constructor takes the root explicitly.
 * unbind clears all seventeen fields and the five listeners, and it can run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.agent.R;

/**
 * Binds the EBank contacts page's views; the date rows, the two ID photo slots and 下一步 go to
 * onViewClicked.
 */
public class EBankStoreContactsFragment_ViewBinding implements Unbinder {
  private EBankStoreContactsFragment target;

  /**
   * The five click sources are kept apart from the fragment's fields so unbind can remove their
   * listeners after the fields are nulled.
   */
  private View llStartTimeClickView;

  private View llEndTimeClickView;

  private View tvCommitClickView;

  private View icPrcture5ClickView;

  private View icPrcture6ClickView;

  /**
   * There is no decor-view constructor, because a fragment has no window of its own; the caller
   * supplies its inflated view.
   */
  public EBankStoreContactsFragment_ViewBinding(EBankStoreContactsFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a plain View, cast for its typed field, and reused as
    // the listener's holder.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    // Debounced, so rapid repeat taps on a row, a slot or tv_commit are filtered before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewEndTime is bound as a plain View with no type check.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    // llPwdLayout, switchview and the edit boxes below are bound only as fields; taps on them are
    // not routed here.
    target.llPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_pwd_layout, "field 'llPwdLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    // Each picture slot pairs a demo image, bound only as a field, with a clickable icon whose
    // taps go to onViewClicked.
    target.ivPictureDemo5 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_5, "field 'ivPictureDemo5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    icPrcture5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo6 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_6, "field 'ivPictureDemo6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    icPrcture6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date texts are bound separately from their clickable rows, llStartTime and llEndTime.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBankStoreContactsFragment target = this.target;
    // Checked first, so a second unbind throws IllegalStateException instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after unbind; using any of them
    // afterwards fails with a NullPointerException.
    target.llStartTime = null;
    target.llEndTime = null;
    target.viewEndTime = null;
    target.llPwdLayout = null;
    target.tvCommit = null;
    target.switchview = null;
    target.editLegalName = null;
    target.editIdNumber = null;
    target.editLoginPwd = null;
    target.editMobile = null;
    target.ivPictureDemo5 = null;
    target.icPrcture5 = null;
    target.ivPictureDemo6 = null;
    target.icPrcture6 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llCompany = null;

    // Each held view has its listener removed before it is cleared, so no tap after unbind reaches
    // onViewClicked.
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    icPrcture5ClickView.setOnClickListener(null);
    icPrcture5ClickView = null;
    icPrcture6ClickView.setOnClickListener(null);
    icPrcture6ClickView = null;
  }
}

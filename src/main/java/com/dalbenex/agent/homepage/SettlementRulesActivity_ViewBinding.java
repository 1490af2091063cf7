/*
 * Connects SettlementRulesActivity's annotated fields to views in its layout, and its commit tap
 * to onViewClicked. The constructor looks up each view by id and stores it on the activity; unbind
 * later nulls those same fields. The commit view is the only one with a listener, and it is kept
 * in a field so unbind can detach it. The target reference doubles as a one-shot flag: unbind
 * clears it first, and a second call throws.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class SettlementRulesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it to reject a repeated call.
   */
  private SettlementRulesActivity target;

  /**
   * The commit view whose listener was set. It is kept only so unbind can remove that listener.
   */
  private View view1863;

  public SettlementRulesActivity_ViewBinding(SettlementRulesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementRulesActivity_ViewBinding(final SettlementRulesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with that id is missing or is not of the given type. The quoted string
    // names the field in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvDebitCardName = Utils.findRequiredViewAsType(source, R.id.tv_debit_card_name, "field 'tvDebitCardName'", TextView.class);
    target.editDebitCardValue = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_value, "field 'editDebitCardValue'", EditText.class);
    target.tvQuickpassDebitName = Utils.findRequiredViewAsType(source, R.id.tv_quickpass_debit_name, "field 'tvQuickpassDebitName'", TextView.class);
    target.editQuickpassDebitValue = Utils.findRequiredViewAsType(source, R.id.edit_quickpass_debit_value, "field 'editQuickpassDebitValue'", EditText.class);
    target.tvDebitCardCapName = Utils.findRequiredViewAsType(source, R.id.tv_debit_card_cap_name, "field 'tvDebitCardCapName'", TextView.class);
    target.editDebitCardCapValue = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_cap_value, "field 'editDebitCardCapValue'", EditText.class);
    target.tvCreditCardName = Utils.findRequiredViewAsType(source, R.id.tv_credit_card_name, "field 'tvCreditCardName'", TextView.class);
    target.editCreditCardValue = Utils.findRequiredViewAsType(source, R.id.edit_credit_card_value, "field 'editCreditCardValue'", EditText.class);
    target.tvQuickpassCreditName = Utils.findRequiredViewAsType(source, R.id.tv_quickpass_credit_name, "field 'tvQuickpassCreditName'", TextView.class);
    target.editQuickpassCreditValue = Utils.findRequiredViewAsType(source, R.id.edit_quickpass_credit_value, "field 'editQuickpassCreditValue'", EditText.class);
    target.tvWechatAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_alipay_name, "field 'tvWechatAlipayName'", TextView.class);
    target.editWechatAlipayValue = Utils.findRequiredViewAsType(source, R.id.edit_wechat_alipay_value, "field 'editWechatAlipayValue'", EditText.class);
    target.tvWechatAlipayD0Name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_alipay_d0_name, "field 'tvWechatAlipayD0Name'", TextView.class);
    target.editWechatAlipayD0Value = Utils.findRequiredViewAsType(source, R.id.edit_wechat_alipay_d0_value, "field 'editWechatAlipayD0Value'", EditText.class);
    target.tvWaiverName = Utils.findRequiredViewAsType(source, R.id.tv_waiver_name, "field 'tvWaiverName'", TextView.class);
    target.editWaiverValue = Utils.findRequiredViewAsType(source, R.id.edit_waiver_value, "field 'editWaiverValue'", EditText.class);
    target.tvHuabeiName = Utils.findRequiredViewAsType(source, R.id.tv_huabei_name, "field 'tvHuabeiName'", TextView.class);
    target.editHuabeiValue = Utils.findRequiredViewAsType(source, R.id.edit_huabei_value, "field 'editHuabeiValue'", EditText.class);
    target.tv_intelligent_cashier = Utils.findRequiredViewAsType(source, R.id.tv_intelligent_cashier, "field 'tv_intelligent_cashier'", TextView.class);
    target.edit_intelligent_cashier = Utils.findRequiredViewAsType(source, R.id.edit_intelligent_cashier, "field 'edit_intelligent_cashier'", EditText.class);
    // The commit view is first fetched untyped so the same instance can be cast into the field,
    // stored for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view1863 = view;
    // The debouncing listener drops taps that follow one another too quickly, which limits how
    // often onViewClicked is triggered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettlementRulesActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips even if a later step fails.
    this.target = null;

    target.titleBar = null;
    target.tvDebitCardName = null;
    target.editDebitCardValue = null;
    target.tvQuickpassDebitName = null;
    target.editQuickpassDebitValue = null;
    target.tvDebitCardCapName = null;
    target.editDebitCardCapValue = null;
    target.tvCreditCardName = null;
    target.editCreditCardValue = null;
    target.tvQuickpassCreditName = null;
    target.editQuickpassCreditValue = null;
    target.tvWechatAlipayName = null;
    target.editWechatAlipayValue = null;
    target.tvWechatAlipayD0Name = null;
    target.editWechatAlipayD0Value = null;
    target.tvWaiverName = null;
    target.editWaiverValue = null;
    target.tvHuabeiName = null;
    target.editHuabeiValue = null;
    target.tv_intelligent_cashier = null;
    target.edit_intelligent_cashier = null;
    target.tvCommit = null;

    // Removing the listener drops the anonymous class, which captured target, so the view no
    // longer holds on to the activity.
    view1863.setOnClickListener(null);
    view1863 = null;
  }
}

/*
 * Binds MySettlePriceActivity's eleven view fields to its layout, with one required lookup per
 * field. No click listeners are set, so unbind only has to clear the fields and then refuses to
 * run again.
 */
package com.dalbenex.agent.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MySettlePriceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind. A null value means the bindings are already
   * cleared.
   */
  private MySettlePriceActivity target;

  public MySettlePriceActivity_ViewBinding(MySettlePriceActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MySettlePriceActivity_ViewBinding(MySettlePriceActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in its description, if the id is missing or the view is
    // not of the requested type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editDebitCardValue = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_value, "field 'editDebitCardValue'", TextView.class);
    target.editQuickpassDebitValue = Utils.findRequiredViewAsType(source, R.id.edit_quickpass_debit_value, "field 'editQuickpassDebitValue'", TextView.class);
    target.editDebitCardCapValue = Utils.findRequiredViewAsType(source, R.id.edit_debit_card_cap_value, "field 'editDebitCardCapValue'", TextView.class);
    target.editCreditCardValue = Utils.findRequiredViewAsType(source, R.id.edit_credit_card_value, "field 'editCreditCardValue'", TextView.class);
    target.editQuickpassCreditValue = Utils.findRequiredViewAsType(source, R.id.edit_quickpass_credit_value, "field 'editQuickpassCreditValue'", TextView.class);
    target.editWechatAlipayValue = Utils.findRequiredViewAsType(source, R.id.edit_wechat_alipay_value, "field 'editWechatAlipayValue'", TextView.class);
    target.editWechatAlipayD0Value = Utils.findRequiredViewAsType(source, R.id.edit_wechat_alipay_d0_value, "field 'editWechatAlipayD0Value'", TextView.class);
    target.editWaiverValue = Utils.findRequiredViewAsType(source, R.id.edit_waiver_value, "field 'editWaiverValue'", TextView.class);
    target.editHuabeiValue = Utils.findRequiredViewAsType(source, R.id.edit_huabei_value, "field 'editHuabeiValue'", TextView.class);
    target.edit_intelligent_cashier = Utils.findRequiredViewAsType(source, R.id.edit_intelligent_cashier, "field 'edit_intelligent_cashier'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettlePriceActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so every later unbind call reaches the guard above.
    this.target = null;

    // Setting each field to null releases the activity's hold on the views.
    target.titleBar = null;
    target.editDebitCardValue = null;
    target.editQuickpassDebitValue = null;
    target.editDebitCardCapValue = null;
    target.editCreditCardValue = null;
    target.editQuickpassCreditValue = null;
    target.editWechatAlipayValue = null;
    target.editWechatAlipayD0Value = null;
    target.editWaiverValue = null;
    target.editHuabeiValue = null;
    target.edit_intelligent_cashier = null;
  }
}

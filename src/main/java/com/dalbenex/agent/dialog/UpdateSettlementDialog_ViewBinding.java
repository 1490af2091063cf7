/*
 * Connects UpdateSettlementDialog's annotated fields to the views with matching ids in the
 * inflated layout, and routes taps on the commit view to onViewClicked. ButterKnife.bind(this,
 * inflate) in the dialog runs this constructor. unbind later clears every field and the commit
 * listener.
 */
package com.dalbenex.agent.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class UpdateSettlementDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the bindings as released.
   */
  private UpdateSettlementDialog target;

  /**
   * Keeps the commit view so unbind can remove its click listener after the field has been
   * cleared.
   */
  private View view7f08028a;

  @UiThread
  public UpdateSettlementDialog_ViewBinding(final UpdateSettlementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", EditText.class);
    target.tvSettleMobile = Utils.findRequiredViewAsType(source, R.id.tv_settle_mobile, "field 'tvSettleMobile'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", EditText.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_bank_city = Utils.findRequiredViewAsType(source, R.id.tv_bank_city, "field 'tv_bank_city'", TextView.class);
    // The commit view is found once and then used for both the tvCommit field and the click
    // handler, which is why it is cast separately.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f08028a = view;
    // DebouncingOnClickListener drops taps that arrive right after a handled one, so a quick
    // double tap starts only one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_card_name = Utils.findRequiredViewAsType(source, R.id.ll_card_name, "field 'll_card_name'", LinearLayout.class);
    target.tv_settlement_account_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_account_type, "field 'tv_settlement_account_type'", TextView.class);
    target.ll_settlement_account_type = Utils.findRequiredViewAsType(source, R.id.ll_settlement_account_type, "field 'll_settlement_account_type'", LinearLayout.class);
    target.iv_bank_card_scan = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_scan, "field 'iv_bank_card_scan'", ImageView.class);
    target.iv_id_card_scan = Utils.findRequiredViewAsType(source, R.id.iv_id_card_scan, "field 'iv_id_card_scan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateSettlementDialog target = this.target;
    // A second unbind call fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettleName = null;
    target.tvSettleMobile = null;
    target.tvIdCard = null;
    target.tvCardNo = null;
    target.tv_card_name = null;
    target.tv_bank_city = null;
    target.tvCommit = null;
    target.ll_card_name = null;
    target.tv_settlement_account_type = null;
    target.ll_settlement_account_type = null;
    target.iv_bank_card_scan = null;
    target.iv_id_card_scan = null;

    // Removing the listener stops later taps from calling into the dialog after unbind.
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
  }
}

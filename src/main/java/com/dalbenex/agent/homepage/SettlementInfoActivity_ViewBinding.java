/*
 * Connects SettlementInfoActivity's nine view fields to views by id, searching the decor view
 * unless another root is given. A single lookup of tv_commit serves both the tvCommit field and a
 * debounced click listener that calls onViewClicked. unbind nulls every field, detaches that
 * listener and clears the target, so it may run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class SettlementInfoActivity_ViewBinding implements Unbinder {
  private SettlementInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View tvCommitView;

  public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementInfoActivity_ViewBinding(final SettlementInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", TextView.class);
    target.tvSettleMobile = Utils.findRequiredViewAsType(source, R.id.tv_settle_mobile, "field 'tvSettleMobile'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_bank_city = Utils.findRequiredViewAsType(source, R.id.tv_bank_city, "field 'tv_bank_city'", TextView.class);
    View view;
    // One lookup supplies both the field and the click target. The description string names both
    // for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener drops clicks that arrive together, before onViewClicked applies
    // its own FastClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tv_settlement_account_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_account_type, "field 'tv_settlement_account_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementInfoActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSettleName = null;
    target.tvSettleMobile = null;
    target.tvIdCard = null;
    target.tvCardNo = null;
    target.tv_card_name = null;
    target.tv_bank_city = null;
    target.tvCommit = null;
    target.tv_settlement_account_type = null;

    // Detaching the listener stops the view from holding a reference to the activity after unbind.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

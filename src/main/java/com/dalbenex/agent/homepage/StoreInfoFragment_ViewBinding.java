/*
 * Binds StoreInfoFragment's view fields to views under a given root and routes taps on nine views
 * to the fragment's single onViewClicked(View). That method receives the tapped view, so it must
 * tell the cases apart by the view's id. Each clickable view is also kept in a private field here,
 * so unbind can detach its listener after the fragment's fields have been nulled. Lookups fail at
 * bind time if an id is missing from the layout or a view has the wrong type.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class StoreInfoFragment_ViewBinding implements Unbinder {
  private StoreInfoFragment target;

  /**
   * Private copies of the clickable views. The bank card scan view has no fragment field at all,
   * so its copy here is the only reference to it.
   */
  private View llManageTypeView;

  private View llIndustryView;

  private View llLegalSettleView;

  private View llAcountTypeView;

  private View llBankNameView;

  private View llIntoTimeView;

  private View tvCommitView;

  private View llSettleToView;

  private View ivBankCardScanView;

  /**
   * Only a root-view constructor exists, so the caller must pass the view that contains every id
   * below.
   */
  public StoreInfoFragment_ViewBinding(final StoreInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    // The description names both the field and the click method, and it is used in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_manage_type, "field 'llManageType' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before storing it in the field.
    target.llManageType = Utils.castView(view, R.id.ll_manage_type, "field 'llManageType'", LinearLayout.class);
    llManageTypeView = view;
    // The debouncing listener filters rapid repeated taps before forwarding a single one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view p0; every clickable view below repeats the same pattern.
        target.onViewClicked(p0);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRate = Utils.findRequiredViewAsType(source, R.id.edit_rate, "field 'editRate'", EditText.class);
    target.tvLegalSettle = Utils.findRequiredViewAsType(source, R.id.tv_legal_settle, "field 'tvLegalSettle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_legal_settle, "field 'llLegalSettle' and method 'onViewClicked'");
    target.llLegalSettle = Utils.castView(view, R.id.ll_legal_settle, "field 'llLegalSettle'", LinearLayout.class);
    llLegalSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_acount_type, "field 'llAcountType' and method 'onViewClicked'");
    target.llAcountType = Utils.castView(view, R.id.ll_acount_type, "field 'llAcountType'", LinearLayout.class);
    llAcountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    llBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
    target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_into_time, "field 'llIntoTime' and method 'onViewClicked'");
    target.llIntoTime = Utils.castView(view, R.id.ll_into_time, "field 'llIntoTime'", LinearLayout.class);
    llIntoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettleTo = Utils.findRequiredViewAsType(source, R.id.tv_settle_to, "field 'tvSettleTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_settle_to, "field 'llSettleTo' and method 'onViewClicked'");
    target.llSettleTo = Utils.castView(view, R.id.ll_settle_to, "field 'llSettleTo'", LinearLayout.class);
    llSettleToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; only the rows above that set one, plus the scan icon, react
    // to taps.
    target.llSettleToLayout = Utils.findRequiredViewAsType(source, R.id.ll_settle_to_layout, "field 'llSettleToLayout'", LinearLayout.class);
    target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
    target.llRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rate_layout, "field 'llRateLayout'", LinearLayout.class);
    // Looked up only to attach the click handler; no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_scan, "method 'onViewClicked'");
    ivBankCardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. The listeners are then removed through the private copies, which
    // stay valid after the fragment's own references are gone.
    target.tvManageType = null;
    target.llManageType = null;
    target.tvIndustry = null;
    target.llIndustry = null;
    target.editRate = null;
    target.tvLegalSettle = null;
    target.llLegalSettle = null;
    target.tvAccountType = null;
    target.llAcountType = null;
    target.tvBankName = null;
    target.llBankName = null;
    target.viewEndTime = null;
    target.editBankUsername = null;
    target.editBankMobile = null;
    target.editBankNum = null;
    target.tvIntoTime = null;
    target.llIntoTime = null;
    target.tvCommit = null;
    target.tvSettleTo = null;
    target.llSettleTo = null;
    target.llSettleToLayout = null;
    target.editBankIdNumber = null;
    target.llRateLayout = null;

    // Removing each listener drops the anonymous listener's hold on the fragment through target.
    llManageTypeView.setOnClickListener(null);
    llManageTypeView = null;
    llIndustryView.setOnClickListener(null);
    llIndustryView = null;
    llLegalSettleView.setOnClickListener(null);
    llLegalSettleView = null;
    llAcountTypeView.setOnClickListener(null);
    llAcountTypeView = null;
    llBankNameView.setOnClickListener(null);
    llBankNameView = null;
    llIntoTimeView.setOnClickListener(null);
    llIntoTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llSettleToView.setOnClickListener(null);
    llSettleToView = null;
    ivBankCardScanView.setOnClickListener(null);
    ivBankCardScanView = null;
  }
}

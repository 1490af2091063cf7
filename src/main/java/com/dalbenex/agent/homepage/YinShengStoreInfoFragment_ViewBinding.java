/*
 * Connects the store page's layout to the fragment. Twenty-eight views are stored by id in fields
 * of the fragment that have no access modifier. Nine clickable views pass the clicked view to
 * onViewClicked through debouncing listeners. Eight of those click views are also fragment fields;
 * the ninth is kept only in this class so its listener can be removed later. Lookups fail at once
 * if an id is missing from the layout. unbind undoes all of it: it refuses a second call, nulls
 * the fragment's fields, then detaches every listener and drops its reference.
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

import com.dalbenex.agent.R;

/**
 * Binds the YinSheng store page's views; the picker rows, the bank card scan (a click with no
 * field) and 下一步 go to onViewClicked.
 */
public class YinShengStoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks a binding that was already
   * cleared.
   */
  private YinShengStoreInfoFragment target;

  /**
   * One reference for each clickable view, kept only so unbind can detach its listener. None is
   * read anywhere else.
   */
  private View ivBankCardScanClickView;

  private View llManageTypeClickView;

  private View llIndustryClickView;

  private View llSettleToClickView;

  private View llLegalSettleClickView;

  private View llAcountTypeClickView;

  private View llBankNameClickView;

  private View llIntoTimeClickView;

  private View tvCommitClickView;

  /**
   * source must be the root of the store page's layout. target's bound fields are assigned
   * directly, so they must not be private.
   */
  public YinShengStoreInfoFragment_ViewBinding(YinShengStoreInfoFragment target, View source) {
    this.target = target;

    View view;
    // onViewClicked receives only the clicked view. So one handler serves all nine rows and
    // buttons and must tell them apart by the view alone.
    view = Utils.findRequiredView(source, R.id.ll_manage_type, "field 'llManageType' and method 'onViewClicked'");
    target.llManageType = Utils.castView(view, R.id.ll_manage_type, "field 'llManageType'", LinearLayout.class);
    llManageTypeClickView = view;
    // Each listener captures the target parameter, not this.target. Nulling this.target in unbind
    // therefore does not release the fragment; removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settle_to, "field 'llSettleTo' and method 'onViewClicked'");
    target.llSettleTo = Utils.castView(view, R.id.ll_settle_to, "field 'llSettleTo'", LinearLayout.class);
    llSettleToClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    llIndustryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because nothing beyond View is used from it.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.llRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rate_layout, "field 'llRateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_legal_settle, "field 'llLegalSettle' and method 'onViewClicked'");
    target.llLegalSettle = Utils.castView(view, R.id.ll_legal_settle, "field 'llLegalSettle'", LinearLayout.class);
    llLegalSettleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_acount_type, "field 'llAcountType' and method 'onViewClicked'");
    target.llAcountType = Utils.castView(view, R.id.ll_acount_type, "field 'llAcountType'", LinearLayout.class);
    llAcountTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    llBankNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_into_time, "field 'llIntoTime' and method 'onViewClicked'");
    target.llIntoTime = Utils.castView(view, R.id.ll_into_time, "field 'llIntoTime'", LinearLayout.class);
    llIntoTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 下一步 is bound like the picker rows: both as a TextView field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only looked up and cast. They get no listeners, so unbind only has
    // to null their fields.
    target.editRate = Utils.findRequiredViewAsType(source, R.id.edit_rate, "field 'editRate'", EditText.class);
    target.edit_unincorporated_id = Utils.findRequiredViewAsType(source, R.id.edit_unincorporated_id, "field 'edit_unincorporated_id'", EditText.class);
    target.edit_unincorporated_name = Utils.findRequiredViewAsType(source, R.id.edit_unincorporated_name, "field 'edit_unincorporated_name'", EditText.class);
    target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
    target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
    target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    // The ID card scan icon is bound only as a field. No click is wired to it in this class,
    // unlike the bank card scan below.
    target.iv_id_card_scan = Utils.findRequiredViewAsType(source, R.id.iv_id_card_scan, "field 'iv_id_card_scan'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    target.tvSettleTo = Utils.findRequiredViewAsType(source, R.id.tv_settle_to, "field 'tvSettleTo'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvLegalSettle = Utils.findRequiredViewAsType(source, R.id.tv_legal_settle, "field 'tvLegalSettle'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    target.llSettleToLayout = Utils.findRequiredViewAsType(source, R.id.ll_settle_to_layout, "field 'llSettleToLayout'", LinearLayout.class);
    target.ll_unincorporated_id = Utils.findRequiredViewAsType(source, R.id.ll_unincorporated_id, "field 'll_unincorporated_id'", LinearLayout.class);
    target.ll_unincorporated_name = Utils.findRequiredViewAsType(source, R.id.ll_unincorporated_name, "field 'll_unincorporated_name'", LinearLayout.class);
    // Found without a cast or a field, since only its clicks are needed. Its description names
    // just the method, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_scan, "method 'onViewClicked'");
    ivBankCardScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YinShengStoreInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails the null check above even if a later
    // step throws.
    this.target = null;

    // Each field set in the constructor is nulled here, twenty-eight in all, so the fragment keeps
    // no views from a destroyed layout.
    target.llManageType = null;
    target.llSettleTo = null;
    target.llIndustry = null;
    target.viewEndTime = null;
    target.llRateLayout = null;
    target.llLegalSettle = null;
    target.llAcountType = null;
    target.llBankName = null;
    target.llIntoTime = null;
    target.tvCommit = null;
    target.editRate = null;
    target.edit_unincorporated_id = null;
    target.edit_unincorporated_name = null;
    target.editBankUsername = null;
    target.editBankMobile = null;
    target.editBankIdNumber = null;
    target.editBankNum = null;
    target.iv_id_card_scan = null;
    target.tvBankName = null;
    target.tvManageType = null;
    target.tvSettleTo = null;
    target.tvIndustry = null;
    target.tvLegalSettle = null;
    target.tvAccountType = null;
    target.tvIntoTime = null;
    target.llSettleToLayout = null;
    target.ll_unincorporated_id = null;
    target.ll_unincorporated_name = null;

    // Each listener comes off before its reference is dropped. The reference is needed for that,
    // which is why the constructor kept it.
    ivBankCardScanClickView.setOnClickListener(null);
    ivBankCardScanClickView = null;
    llManageTypeClickView.setOnClickListener(null);
    llManageTypeClickView = null;
    llIndustryClickView.setOnClickListener(null);
    llIndustryClickView = null;
    llSettleToClickView.setOnClickListener(null);
    llSettleToClickView = null;
    llLegalSettleClickView.setOnClickListener(null);
    llLegalSettleClickView = null;
    llAcountTypeClickView.setOnClickListener(null);
    llAcountTypeClickView = null;
    llBankNameClickView.setOnClickListener(null);
    llBankNameClickView = null;
    llIntoTimeClickView.setOnClickListener(null);
    llIntoTimeClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}

/*
 * Binds the store form views of YinShengStoreBasicFragment by resource id into the fragment's
 * fields. It registers twelve clickable views (pickers, scan icon and commit button) against the
 * fragment's single onViewClicked. There is no window-based constructor, so the caller must supply
 * the fragment's inflated root as the search source. unbind nulls all thirty-six fields first and
 * then detaches every listener. It can run only once per binding.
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

public class YinShengStoreBasicFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private YinShengStoreBasicFragment target;

  /**
   * Each ClickView field holds the raw view whose listener unbind must remove; the twelve fields
   * pair one-to-one with the clickable ids below.
   */
  private View llStartTimeClickView;

  private View llEndTimeClickView;

  private View llSelectAddressClickView;

  private View llSelectLocationClickView;

  private View tvCommitClickView;

  private View llGsLayoutClickView;

  private View llIndustryLayoutClickView;

  private View llMerchantIndustryNumberClickView;

  private View ivIdCardScanClickView;

  private View llCrpProfessionClickView;

  private View llCrpGenderClickView;

  private View llChannelTypeClickView;

  /**
   * Every lookup here is required, so a layout missing any of these ids throws, and the exception
   * message names the field.
   */
  public YinShengStoreBasicFragment_ViewBinding(YinShengStoreBasicFragment target, View source) {
    this.target = target;

    View view;
    target.tvGsInfo = Utils.findRequiredViewAsType(source, R.id.tv_gs_info, "field 'tvGsInfo'", TextView.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    // The toggle is a SwitchView from a third-party widget library and is bound without a
    // listener.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The start time row is clickable as a whole; its text view was bound separately just above.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The end-time divider is bound as a plain View with no cast, so the fragment can only treat
    // it as a generic view.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The end time row follows the same pattern as the start row and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    // The address picker row and the location row below both route to onViewClicked; the address
    // text field between them is edited directly.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    llSelectLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit id is looked up only under this fragment's root, so the same id in another layout
    // does not clash.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.tvGsDisplay = Utils.findRequiredViewAsType(source, R.id.tv_gs_display, "field 'tvGsDisplay'", TextView.class);
    target.ivGsTypeDisplay = Utils.findRequiredViewAsType(source, R.id.iv_gs_type_display, "field 'ivGsTypeDisplay'", ImageView.class);
    // The container row is the click target; its display text and type icon are bound as separate
    // fields so the fragment can update them.
    view = Utils.findRequiredView(source, R.id.ll_gs_layout, "field 'llGsLayout' and method 'onViewClicked'");
    target.llGsLayout = Utils.castView(view, R.id.ll_gs_layout, "field 'llGsLayout'", LinearLayout.class);
    llGsLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password row is bound only as a layout, with no listener.
    target.llPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_pwd_layout, "field 'llPwdLayout'", LinearLayout.class);
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onViewClicked'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    llIndustryLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings use the field names as written, underscores included, so error
    // messages match the fragment's fields exactly.
    view = Utils.findRequiredView(source, R.id.ll_merchant_industry_number, "field 'll_merchant_industry_number' and method 'onViewClicked'");
    target.ll_merchant_industry_number = Utils.castView(view, R.id.ll_merchant_industry_number, "field 'll_merchant_industry_number'", LinearLayout.class);
    llMerchantIndustryNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_merchant_industry_number = Utils.findRequiredViewAsType(source, R.id.tv_merchant_industry_number, "field 'tv_merchant_industry_number'", TextView.class);
    // The scan trigger is an ImageView, not a row, and it still shares the same click handler.
    view = Utils.findRequiredView(source, R.id.iv_id_card_scan, "field 'ivIdCardScan' and method 'onViewClicked'");
    target.ivIdCardScan = Utils.castView(view, R.id.iv_id_card_scan, "field 'ivIdCardScan'", ImageView.class);
    ivIdCardScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profession and gender rows below are clickable pickers, each paired with a text view
    // that shows the chosen value.
    view = Utils.findRequiredView(source, R.id.ll_crp_profession, "field 'll_crp_profession' and method 'onViewClicked'");
    target.ll_crp_profession = Utils.castView(view, R.id.ll_crp_profession, "field 'll_crp_profession'", LinearLayout.class);
    llCrpProfessionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_crp_profession = Utils.findRequiredViewAsType(source, R.id.tv_crp_profession, "field 'tv_crp_profession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_crp_gender, "field 'll_crp_gender' and method 'onViewClicked'");
    target.ll_crp_gender = Utils.castView(view, R.id.ll_crp_gender, "field 'll_crp_gender'", LinearLayout.class);
    llCrpGenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_crp_gender = Utils.findRequiredViewAsType(source, R.id.tv_crp_gender, "field 'tv_crp_gender'", TextView.class);
    // The legal mobile and email inputs have no listeners; their values are read from the
    // EditTexts directly.
    target.edit_legal_mobile = Utils.findRequiredViewAsType(source, R.id.edit_legal_mobile, "field 'edit_legal_mobile'", EditText.class);
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    // The channel type row is the last clickable view registered, so the twelfth listener is set
    // here.
    view = Utils.findRequiredView(source, R.id.ll_channel_type, "field 'll_channel_type' and method 'onViewClicked'");
    target.ll_channel_type = Utils.castView(view, R.id.ll_channel_type, "field 'll_channel_type'", LinearLayout.class);
    llChannelTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The channel type text is the final lookup; if any earlier lookup threw, none of the later
    // fields are assigned.
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", TextView.class);
  }

  @Override
  public void unbind() {
    YinShengStoreBasicFragment target = this.target;
    // A second unbind call fails here rather than touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later step throws, a second call still
    // hits the guard.
    this.target = null;

    // Nulling the fields lets the fragment drop its view references while the fragment itself
    // lives on; any code that touches these fields afterwards gets null.
    target.tvGsInfo = null;
    target.editStoreName = null;
    target.editWeixin = null;
    target.editMobile = null;
    target.editLoginPwd = null;
    target.editIdNumber = null;
    target.switchview = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewEndTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvSelectAddress = null;
    target.llSelectAddress = null;
    target.editAddress = null;
    target.tvLocation = null;
    target.llSelectLocation = null;
    target.tvCommit = null;
    target.editLegalName = null;
    target.tvGsDisplay = null;
    target.ivGsTypeDisplay = null;
    target.llGsLayout = null;
    target.llPwdLayout = null;
    target.tvIndustryType = null;
    target.llIndustryLayout = null;
    target.ll_merchant_industry_number = null;
    target.tv_merchant_industry_number = null;
    target.ivIdCardScan = null;
    target.ll_crp_profession = null;
    target.tv_crp_profession = null;
    target.ll_crp_gender = null;
    target.tv_crp_gender = null;
    target.edit_legal_mobile = null;
    target.edit_email = null;
    target.ll_channel_type = null;
    target.tv_channel_type = null;

    // Each listener captures the fragment, so removing it from the view breaks that reference
    // before the raw view field is cleared.
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    llSelectAddressClickView.setOnClickListener(null);
    llSelectAddressClickView = null;
    llSelectLocationClickView.setOnClickListener(null);
    llSelectLocationClickView = null;
    // The commit button's listener is removed in the same order in which the listeners were
    // registered.
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    llGsLayoutClickView.setOnClickListener(null);
    llGsLayoutClickView = null;
    llIndustryLayoutClickView.setOnClickListener(null);
    llIndustryLayoutClickView = null;
    llMerchantIndustryNumberClickView.setOnClickListener(null);
    llMerchantIndustryNumberClickView = null;
    ivIdCardScanClickView.setOnClickListener(null);
    ivIdCardScanClickView = null;
    llCrpProfessionClickView.setOnClickListener(null);
    llCrpProfessionClickView = null;
    llCrpGenderClickView.setOnClickListener(null);
    llCrpGenderClickView = null;
    // The last detach; after it, this binding holds no views and no target.
    llChannelTypeClickView.setOnClickListener(null);
    llChannelTypeClickView = null;
  }
}

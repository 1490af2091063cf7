/*
 * Connects StoreBasicFragment's fields to the basic-info layout views and installs one debouncing
 * listener on each of eight clickable views. The constructor does all the binding at once; unbind
 * clears the fields first and then removes the eight listeners through the views it kept. Views
 * such as the switch, the end-time divider and the password row are bound for the fragment's own
 * use and get no listener here.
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
 * Binds StoreBasicFragment's views; the rows that open a picker or another screen, the ID-card scan
 * icon and the next button all go to its single onViewClicked(View). Every view is required, so a
 * layout without one of these ids, or with another view type, fails at bind time.
 */
public class StoreBasicFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; calling unbind again then throws.
   */
  private StoreBasicFragment target;

  /**
   * One field for each clickable view, held only so unbind can remove its listener; the
   * non-clickable views have no such field.
   */
  private View ivIdCardScanView;

  private View tvCommitView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View llGsLayoutView;

  private View llSelectAddressView;

  private View llSelectLocationView;

  private View llIndustryLayoutView;

  /**
   * Runs the whole binding in the constructor, so the fragment's fields are set as soon as the
   * binding is created.
   */
  public StoreBasicFragment_ViewBinding(final StoreBasicFragment target, View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step; the quoted text appears only in the exception
    // thrown when the id is absent or the type differs.
    target.tvGsDisplay = Utils.findRequiredViewAsType(source, R.id.tv_gs_display, "field 'tvGsDisplay'", TextView.class);
    target.ivGsTypeDisplay = Utils.findRequiredViewAsType(source, R.id.iv_gs_type_display, "field 'ivGsTypeDisplay'", ImageView.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", EditText.class);
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    // Clickable views are first found untyped, so the same lookup serves the listener; castView
    // then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.iv_id_card_scan, "field 'ivIdCardScan' and method 'onViewClicked'");
    target.ivIdCardScan = Utils.castView(view, R.id.iv_id_card_scan, "field 'ivIdCardScan'", ImageView.class);
    ivIdCardScanView = view;
    // Every listener here forwards to the same onViewClicked(View); the fragment tells the views
    // apart by the view passed in. Debouncing drops a click that arrives before the previous one
    // is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The next button goes through the same onViewClicked as the picker rows.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGsInfo = Utils.findRequiredViewAsType(source, R.id.tv_gs_info, "field 'tvGsInfo'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The start and end date rows are clickable, while tvStartTime and tvEndTime only show the
    // dates.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch has no listener from this binding; anything it triggers must be set up by the
    // fragment.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    // Bound as a plain View with no cast, so any view type with this id will do.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_gs_layout, "field 'llGsLayout' and method 'onViewClicked'");
    target.llGsLayout = Utils.castView(view, R.id.ll_gs_layout, "field 'llGsLayout'", LinearLayout.class);
    llGsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    llSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password row is bound for access only.
    target.llPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_pwd_layout, "field 'llPwdLayout'", LinearLayout.class);
    // The industry row is the last clickable view; tvIndustryType shows the choice.
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onViewClicked'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    llIndustryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreBasicFragment target = this.target;
    // A second unbind fails here instead of nulling an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six fields are nulled, so the fragment keeps no views after unbinding.
    target.tvGsDisplay = null;
    target.ivGsTypeDisplay = null;
    target.editStoreName = null;
    target.editWeixin = null;
    target.editLegalName = null;
    target.editMobile = null;
    target.editIdNumber = null;
    target.ivIdCardScan = null;
    target.tvSelectAddress = null;
    target.editAddress = null;
    target.tvLocation = null;
    target.tvCommit = null;
    target.tvGsInfo = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llStartTime = null;
    target.llEndTime = null;
    target.switchview = null;
    target.viewEndTime = null;
    target.editLoginPwd = null;
    target.llGsLayout = null;
    target.llSelectAddress = null;
    target.llSelectLocation = null;
    target.llPwdLayout = null;
    target.llIndustryLayout = null;
    target.tvIndustryType = null;

    // The listeners reference the target, so they are detached from each kept view before the
    // reference is dropped.
    ivIdCardScanView.setOnClickListener(null);
    ivIdCardScanView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llGsLayoutView.setOnClickListener(null);
    llGsLayoutView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    llSelectLocationView.setOnClickListener(null);
    llSelectLocationView = null;
    llIndustryLayoutView.setOnClickListener(null);
    // After this the binding holds neither the target nor any view.
    llIndustryLayoutView = null;
  }
}

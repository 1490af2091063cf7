/*
 * Connects the company page's layout to the fragment. Each view is looked up by id in the source
 * view and stored in a field of the fragment that has no access modifier. Four clickable views get
 * listeners that pass the clicked view to onViewClicked. Those four views are also kept in this
 * class, because unbind must take their listeners off. unbind then nulls all fourteen fields it
 * set, so the fragment holds no views after its view is gone.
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
 * Binds the YinSheng company page's views; the date rows, the licence scan and 下一步 go to
 * onViewClicked.
 */
public class YinShengStoreCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is how a second unbind call is detected.
   */
  private YinShengStoreCompanyFragment target;

  private View llStartTimeClickView;

  private View llEndTimeClickView;

  private View ivLicenseInfoScanClickView;

  private View tvCommitClickView;

  /**
   * A missing id makes the findRequired calls throw, with the quoted field and method names in the
   * message. So a layout change fails at once instead of leaving a null field.
   */
  public YinShengStoreCompanyFragment_ViewBinding(YinShengStoreCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseName = Utils.findRequiredViewAsType(source, R.id.edit_license_name, "field 'editLicenseName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Found once as a plain View so the same object both fills the field, after a cast, and takes
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only View methods are needed from it, so it is stored without a cast.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.editRegCapital = Utils.findRequiredViewAsType(source, R.id.edit_reg_capital, "field 'editRegCapital'", EditText.class);
    target.llRegCapital = Utils.findRequiredViewAsType(source, R.id.ll_reg_capital, "field 'llRegCapital'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan' and method 'onViewClicked'");
    target.ivLicenseInfoScan = Utils.castView(view, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan'", ImageView.class);
    ivLicenseInfoScanClickView = view;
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
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YinShengStoreCompanyFragment target = this.target;
    // A second call throws here, because the target field was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLicenseNo = null;
    target.editLicenseName = null;
    target.editLicenseAddress = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.viewEndTime = null;
    target.switchview = null;
    target.editRegCapital = null;
    target.llRegCapital = null;
    target.ivLicenseInfoScan = null;
    target.tvCommit = null;
    target.llCompany = null;

    // The listeners hold the fragment through the constructor's target parameter. So they are
    // removed here too, not only the fields.
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    ivLicenseInfoScanClickView.setOnClickListener(null);
    ivLicenseInfoScanClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}

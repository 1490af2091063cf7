/*
 * Connects a MerchantListActivity to its layout with ButterKnife. For each of the eight statistics
 * it finds the count text view, the remark text view and the clickable LinearLayout container,
 * assigns them to the activity's fields, and routes a tap on any container to the activity's
 * onViewClicked. The containers are also held in this class's fields so unbind can remove their
 * listeners after nulling every activity field it assigned. Construct it only once the activity's
 * content view exists, and call unbind at most once, since a second call throws.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MerchantListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it, and a null value means the bindings were already cleared.
   */
  private MerchantListActivity target;

  /**
   * Each of these eight view fields keeps one container so its click listener can be removed in
   * unbind. Text views need no such field because no listener is set on them.
   */
  private View llRootTotalStoreView;

  private View llRootHighQualityStoreView;

  private View llRootNormalQualityStoreView;

  private View llRootSilentStoreView;

  private View llRootNewStoreView;

  private View llRootApprovedView;

  private View llRootNotApprovedView;

  private View llWaitingForIncomeView;

  public MerchantListActivity_ViewBinding(MerchantListActivity target) {
    // Binds against the window decor view, so setContentView must already have run. Any required
    // id missing from that tree makes the lookups below throw IllegalStateException with the
    // quoted field description.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
    this.target = target;

    // view is reused for each clickable container: found once, cast for the activity field, saved
    // in this class, then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalStore = Utils.findRequiredViewAsType(source, R.id.tv_total_store, "field 'tvTotalStore'", TextView.class);
    target.tvTotalStoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_total_store_remark, "field 'tvTotalStoreRemark'", TextView.class);
    // The description names both the field and onViewClicked because the same view serves both.
    // castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_root_total_store, "field 'llRootTotalStore' and method 'onViewClicked'");
    target.llRootTotalStore = Utils.castView(view, R.id.ll_root_total_store, "field 'llRootTotalStore'", LinearLayout.class);
    llRootTotalStoreView = view;
    // Debounced listener: a second tap arriving before the first has been handled is dropped, so a
    // quick double tap opens the details screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on unchanged, so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // Each remaining group follows the same pattern per statistic: count text, remark text, then
    // the container with its listener.
    target.tvHighQualityStore = Utils.findRequiredViewAsType(source, R.id.tv_high_quality_store, "field 'tvHighQualityStore'", TextView.class);
    target.tvHighQualityStoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_high_quality_store_remark, "field 'tvHighQualityStoreRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_root_high_quality_store, "field 'llRootHighQualityStore' and method 'onViewClicked'");
    target.llRootHighQualityStore = Utils.castView(view, R.id.ll_root_high_quality_store, "field 'llRootHighQualityStore'", LinearLayout.class);
    llRootHighQualityStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNormalQualityStore = Utils.findRequiredViewAsType(source, R.id.tv_normal_quality_store, "field 'tvNormalQualityStore'", TextView.class);
    target.tvNormalQualityStoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_normal_quality_store_remark, "field 'tvNormalQualityStoreRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_root_normal_quality_store, "field 'llRootNormalQualityStore' and method 'onViewClicked'");
    target.llRootNormalQualityStore = Utils.castView(view, R.id.ll_root_normal_quality_store, "field 'llRootNormalQualityStore'", LinearLayout.class);
    llRootNormalQualityStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSilentStore = Utils.findRequiredViewAsType(source, R.id.tv_silent_store, "field 'tvSilentStore'", TextView.class);
    target.tvSilentStoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_silent_store_remark, "field 'tvSilentStoreRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_root_silent_store, "field 'llRootSilentStore' and method 'onViewClicked'");
    target.llRootSilentStore = Utils.castView(view, R.id.ll_root_silent_store, "field 'llRootSilentStore'", LinearLayout.class);
    llRootSilentStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNewStore = Utils.findRequiredViewAsType(source, R.id.tv_new_store, "field 'tvNewStore'", TextView.class);
    target.tvNewStoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_new_store_remark, "field 'tvNewStoreRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_root_new_store, "field 'llRootNewStore' and method 'onViewClicked'");
    target.llRootNewStore = Utils.castView(view, R.id.ll_root_new_store, "field 'llRootNewStore'", LinearLayout.class);
    llRootNewStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'tvApproved'", TextView.class);
    target.tvApprovedRemark = Utils.findRequiredViewAsType(source, R.id.tv_approved_remark, "field 'tvApprovedRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_root_approved, "field 'llRootApproved' and method 'onViewClicked'");
    target.llRootApproved = Utils.castView(view, R.id.ll_root_approved, "field 'llRootApproved'", LinearLayout.class);
    llRootApprovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNotApproved = Utils.findRequiredViewAsType(source, R.id.tv_not_approved, "field 'tvNotApproved'", TextView.class);
    target.tvNotApprovedRemark = Utils.findRequiredViewAsType(source, R.id.tv_not_approved_remark, "field 'tvNotApprovedRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_root_not_approved, "field 'llRootNotApproved' and method 'onViewClicked'");
    target.llRootNotApproved = Utils.castView(view, R.id.ll_root_not_approved, "field 'llRootNotApproved'", LinearLayout.class);
    llRootNotApprovedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The waiting-for-income ids lack the root prefix, but the group is bound the same way as the
    // others.
    target.tvWaitingForIncome = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_income, "field 'tvWaitingForIncome'", TextView.class);
    target.tvWaitingForIncomeRemark = Utils.findRequiredViewAsType(source, R.id.tv_waiting_for_income_remark, "field 'tvWaitingForIncomeRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waiting_for_income, "field 'llWaitingForIncome' and method 'onViewClicked'");
    target.llWaitingForIncome = Utils.castView(view, R.id.ll_waiting_for_income, "field 'llWaitingForIncome'", LinearLayout.class);
    llWaitingForIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantListActivity target = this.target;
    // Reading and clearing target first means a repeated call throws here, before it reaches the
    // container fields the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every activity field the constructor assigned, in the same order they were bound.
    target.titleBar = null;
    target.tvTotalStore = null;
    target.tvTotalStoreRemark = null;
    target.llRootTotalStore = null;
    target.tvHighQualityStore = null;
    target.tvHighQualityStoreRemark = null;
    target.llRootHighQualityStore = null;
    target.tvNormalQualityStore = null;
    target.tvNormalQualityStoreRemark = null;
    target.llRootNormalQualityStore = null;
    target.tvSilentStore = null;
    target.tvSilentStoreRemark = null;
    target.llRootSilentStore = null;
    target.tvNewStore = null;
    target.tvNewStoreRemark = null;
    target.llRootNewStore = null;
    target.tvApproved = null;
    target.tvApprovedRemark = null;
    target.llRootApproved = null;
    target.tvNotApproved = null;
    target.tvNotApprovedRemark = null;
    target.llRootNotApproved = null;
    target.tvWaitingForIncome = null;
    target.tvWaitingForIncomeRemark = null;
    target.llWaitingForIncome = null;

    // Listeners are removed from the saved containers before those fields are nulled, because once
    // a field is null this class can no longer reach its view.
    llRootTotalStoreView.setOnClickListener(null);
    llRootTotalStoreView = null;
    llRootHighQualityStoreView.setOnClickListener(null);
    llRootHighQualityStoreView = null;
    llRootNormalQualityStoreView.setOnClickListener(null);
    llRootNormalQualityStoreView = null;
    llRootSilentStoreView.setOnClickListener(null);
    llRootSilentStoreView = null;
    llRootNewStoreView.setOnClickListener(null);
    llRootNewStoreView = null;
    llRootApprovedView.setOnClickListener(null);
    llRootApprovedView = null;
    llRootNotApprovedView.setOnClickListener(null);
    llRootNotApprovedView = null;
    llWaitingForIncomeView.setOnClickListener(null);
    llWaitingForIncomeView = null;
  }
}

/*
 * Connects a MineFragment to its inflated layout. Each required view is found by id, checked
 * against the field's type and stored on the target. Clickable views also get a debouncing
 * listener that passes the view to target.onViewClicked, which reacts to the view's id. The
 * numbered view fields keep the clicked views so unbind can remove their listeners. Bindings can
 * be cleared only once; a second unbind throws.
 */
package com.dalbenex.agent.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.agent.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind. A null value means the bindings are already
   * cleared.
   */
  private MineFragment target;

  /**
   * Each numbered field holds one view that received a click listener. This and the nine below
   * match the ten listeners set in the constructor.
   */
  private View view2131231620;

  private View view2131231617;

  private View view2131231614;

  private View view2131231611;

  private View view2131231612;

  private View view2131231616;

  private View view2131231610;

  private View view2131231608;

  private View view2131231613;

  private View view2131231615;

  /**
   * source is the root of the inflated layout. Each description string names the field and method,
   * and appears in the error raised when a required view is missing or has the wrong type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps here, because the same view is both stored in tvName
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131231620 = view;
    // The debouncing listener forwards the clicked view itself, so onViewClicked can choose its
    // branch by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call. No reference is kept, since
    // there is no listener to remove later.
    target.ivWxType = Utils.findRequiredViewAsType(source, R.id.iv_wx_type, "field 'ivWxType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_settle_price, "field 'llMySettlePrice' and method 'onViewClicked'");
    target.llMySettlePrice = Utils.castView(view, R.id.ll_my_settle_price, "field 'llMySettlePrice'", LinearLayout.class);
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is set here; the fragment's initView attaches the switch's state listener.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_launch, "field 'llBgLaunch' and method 'onViewClicked'");
    target.llBgLaunch = Utils.castView(view, R.id.ll_bg_launch, "field 'llBgLaunch'", LinearLayout.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feekback, "field 'llFeekback' and method 'onViewClicked'");
    target.llFeekback = Utils.castView(view, R.id.ll_feekback, "field 'llFeekback'", LinearLayout.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outLogin, "field 'llOutLogin' and method 'onViewClicked'");
    target.llOutLogin = Utils.castView(view, R.id.ll_outLogin, "field 'llOutLogin'", LinearLayout.class);
    view2131231615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invitation_code, "field 'll_my_invitation_code' and method 'onViewClicked'");
    target.ll_my_invitation_code = Utils.castView(view, R.id.ll_my_invitation_code, "field 'll_my_invitation_code'", LinearLayout.class);
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // ll_header has no field on the fragment, so only the listener is set, and the view is kept
    // just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_header, "method 'onViewClicked'");
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views and listeners bound in the constructor.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second call: once target has been cleared, another unbind throws instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the other steps, so the guard above catches every later call.
    this.target = null;

    // Clears every field the constructor set, so the fragment no longer holds the views.
    target.tvName = null;
    target.tvMobile = null;
    target.ivWxType = null;
    target.llMySettlePrice = null;
    target.switchview = null;
    target.llBgLaunch = null;
    target.llFeekback = null;
    target.llAboutUs = null;
    target.llSetting = null;
    target.llOutLogin = null;
    target.ll_my_invitation_code = null;
    target.tvVersion = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // listener's captured target. Each view reference is then dropped.
    view2131231620.setOnClickListener(null);
    view2131231620 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
  }
}

/*
 * Connects YinShengStoreUpDataFragment to its inflated layout. The constructor looks up each view
 * by id and stores it in the matching fragment field. For photo slots 1 to 10 and 20 to 22, and
 * for the sign and commit texts, it also installs a click listener that forwards to the fragment's
 * onViewClicked. Each clickable view is also kept in a field of this object so unbind can later
 * detach its listener. unbind is meant to run once, after the constructor; it clears the
 * fragment's fields and the listeners, and it throws if called a second time.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

/**
 * Binds the YinSheng upload page's views; the photo slots, 签名 and 提交 go to onViewClicked (the
 * sample thumbnails get their listeners in the fragment).
 */
public class YinShengStoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. The constructor sets it, and unbind sets it to null, which is how unbind
   * detects a second call.
   */
  private YinShengStoreUpDataFragment target;

  /**
   * Each ClickView field holds the same view as the matching fragment field. unbind reads these
   * after it has nulled the fragment's fields, so the listeners can still be reached and removed.
   */
  private View tvCommitClickView;

  private View tvSignClickView;

  private View icPrcture1ClickView;

  private View icPrcture2ClickView;

  private View icPrcture3ClickView;

  private View icPrcture4ClickView;

  private View icPrcture5ClickView;

  private View icPrcture6ClickView;

  private View icPrcture7ClickView;

  private View icPrcture8ClickView;

  private View icPrcture9ClickView;

  private View icPrcture10ClickView;

  private View icPrcture20ClickView;

  private View icPrcture21ClickView;

  private View icPrcture22ClickView;

  /**
   * source must be a root view that contains every id below. Each required lookup throws an
   * exception naming the field when the id is absent or the view has another type. So a layout
   * change that drops or retypes one of these views fails here, at binding time, rather than later
   * with a null field.
   */
  public YinShengStoreUpDataFragment_ViewBinding(YinShengStoreUpDataFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view while the fragment field, the
    // ClickView field and the listener are all set from it.
    View view;
    // iv_1 to iv_11 and iv_acquiring_agreement are only looked up and assigned; this class
    // attaches no listener to them.
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", ImageView.class);
    target.iv_6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv_6'", ImageView.class);
    target.iv_7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv_7'", ImageView.class);
    target.iv_8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv_8'", ImageView.class);
    target.iv_9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv_9'", ImageView.class);
    target.iv_10 = Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'iv_10'", ImageView.class);
    target.iv_11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv_11'", ImageView.class);
    target.iv_acquiring_agreement = Utils.findRequiredViewAsType(source, R.id.iv_acquiring_agreement, "field 'iv_acquiring_agreement'", ImageView.class);
    // Lookup and cast are split because the uncast view is also stored in icPrcture1ClickView and
    // given the listener. The description names both the field and onViewClicked, so a failure
    // says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    icPrcture1ClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run the
    // post that re-enables it, so a quick double tap calls onViewClicked once. The enable flag is
    // shared by all such listeners, so within that window a tap on another slot is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view. Every listener in this constructor calls this same method, so
        // the fragment tells the slots, sign and commit apart only by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    icPrcture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    icPrcture3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
    target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
    icPrcture4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    icPrcture5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    icPrcture6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
    target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
    icPrcture7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_8, "field 'icPrcture8' and method 'onViewClicked'");
    target.icPrcture8 = Utils.castView(view, R.id.ic_prcture_8, "field 'icPrcture8'", ImageView.class);
    icPrcture8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_9, "field 'icPrcture9' and method 'onViewClicked'");
    target.icPrcture9 = Utils.castView(view, R.id.ic_prcture_9, "field 'icPrcture9'", ImageView.class);
    icPrcture9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_10, "field 'icPrcture10' and method 'onViewClicked'");
    target.icPrcture10 = Utils.castView(view, R.id.ic_prcture_10, "field 'icPrcture10'", ImageView.class);
    icPrcture10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit and sign texts follow the same pattern as the photo slots; they differ only in
    // being cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_20, "field 'icPrcture20' and method 'onViewClicked'");
    target.icPrcture20 = Utils.castView(view, R.id.ic_prcture_20, "field 'icPrcture20'", ImageView.class);
    icPrcture20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_21, "field 'icPrcture21' and method 'onViewClicked'");
    target.icPrcture21 = Utils.castView(view, R.id.ic_prcture_21, "field 'icPrcture21'", ImageView.class);
    icPrcture21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_22, "field 'icPrcture22' and method 'onViewClicked'");
    target.icPrcture22 = Utils.castView(view, R.id.ic_prcture_22, "field 'icPrcture22'", ImageView.class);
    icPrcture22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These layouts, the permit row and the template text are only assigned; no listener is set on
    // them here.
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
    target.llNonLeg = Utils.findRequiredViewAsType(source, R.id.ll_non_leg, "field 'llNonLeg'", LinearLayout.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.ll_bank_account_permit_pic = Utils.findRequiredViewAsType(source, R.id.ll_bank_account_permit_pic, "field 'll_bank_account_permit_pic'", LinearLayout.class);
    // Found without a cast, since the target field is a plain View.
    target.v_bank_account_permit_pic = Utils.findRequiredView(source, R.id.v_bank_account_permit_pic, "field 'v_bank_account_permit_pic'");
    target.tv_download_power_attorney_template = Utils.findRequiredViewAsType(source, R.id.tv_download_power_attorney_template, "field 'tv_download_power_attorney_template'", TextView.class);
  }

  /**
   * Releases the fragment's views and detaches the listeners. Each listener refers to the fragment
   * through the captured target, so clearing them stops the views from keeping the fragment
   * reachable through them.
   */
  @Override
  public void unbind() {
    YinShengStoreUpDataFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the check above still catches a repeat call even if a
    // later step throws.
    this.target = null;

    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.iv_5 = null;
    target.iv_6 = null;
    target.iv_7 = null;
    target.iv_8 = null;
    target.iv_9 = null;
    target.iv_10 = null;
    target.iv_11 = null;
    target.iv_acquiring_agreement = null;
    target.icPrcture1 = null;
    target.icPrcture2 = null;
    target.icPrcture3 = null;
    target.icPrcture4 = null;
    target.icPrcture5 = null;
    target.icPrcture6 = null;
    target.icPrcture7 = null;
    target.icPrcture8 = null;
    target.icPrcture9 = null;
    target.icPrcture10 = null;
    target.tvCommit = null;
    target.tvSign = null;
    target.icPrcture20 = null;
    target.icPrcture21 = null;
    target.icPrcture22 = null;
    target.llBusiness = null;
    target.llHandPhoto = null;
    target.llNonLeg = null;
    target.llProtocol = null;
    target.ll_bank_account_permit_pic = null;
    target.v_bank_account_permit_pic = null;
    target.tv_download_power_attorney_template = null;

    // Uses the ClickView references this object still holds after the fragment's fields were
    // nulled. Passing null removes the listener from the view.
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    icPrcture1ClickView.setOnClickListener(null);
    icPrcture1ClickView = null;
    icPrcture2ClickView.setOnClickListener(null);
    icPrcture2ClickView = null;
    icPrcture3ClickView.setOnClickListener(null);
    icPrcture3ClickView = null;
    icPrcture4ClickView.setOnClickListener(null);
    icPrcture4ClickView = null;
    icPrcture5ClickView.setOnClickListener(null);
    icPrcture5ClickView = null;
    icPrcture6ClickView.setOnClickListener(null);
    icPrcture6ClickView = null;
    icPrcture7ClickView.setOnClickListener(null);
    icPrcture7ClickView = null;
    icPrcture8ClickView.setOnClickListener(null);
    icPrcture8ClickView = null;
    icPrcture9ClickView.setOnClickListener(null);
    icPrcture9ClickView = null;
    icPrcture10ClickView.setOnClickListener(null);
    icPrcture10ClickView = null;
    icPrcture20ClickView.setOnClickListener(null);
    icPrcture20ClickView = null;
    icPrcture21ClickView.setOnClickListener(null);
    icPrcture21ClickView = null;
    icPrcture22ClickView.setOnClickListener(null);
    icPrcture22ClickView = null;
  }
}

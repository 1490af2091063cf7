/*
 * Wires the views of an inflated layout to a fragment's fields and click handler, and undoes that
 * wiring on request. The constructor looks up each required view by id inside source, casts it to
 * the field's type and stores it on the target. Thirteen of those views also get a debouncing
 * click listener that forwards to the target's onViewClicked, and this object keeps its own
 * reference to each of them. unbind() may run only once after construction: it nulls every target
 * field the constructor set, detaches those thirteen listeners and drops this object's references.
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

public class StoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the bindings are already
   * cleared, which unbind() uses to reject a second call.
   */
  private StoreUpDataFragment target;

  /**
   * Each ...ClickView field holds a view that received a click listener, so unbind() can still
   * reach it to detach the listener after the matching target field has been nulled.
   */
  private View icPrcture1ClickView;

  private View icPrcture2ClickView;

  private View icPrcture3ClickView;

  private View icPrcture4ClickView;

  private View icPrcture5ClickView;

  private View icPrcture6ClickView;

  private View icPrcture7ClickView;

  private View tvSignClickView;

  private View tvCommitClickView;

  private View icPrcture8ClickView;

  private View icPrcture20ClickView;

  private View icPrcture21ClickView;

  private View icPrcture22ClickView;

  /**
   * Every lookup is required. A missing id makes Utils throw, naming the field and method from the
   * description string, and a view of the wrong class makes castView throw. The layout in source
   * must therefore contain all these ids with matching types. Binding stops at the first failure,
   * and fields assigned before it stay set.
   */
  public StoreUpDataFragment_ViewBinding(final StoreUpDataFragment target, View source) {
    this.target = target;

    // view is reused for each clickable view: found once, cast into the target field, stored here
    // for unbind(), then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    icPrcture1ClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a quick double tap runs onViewClicked once. Each listener passes the clicked
    // view itself; for example, a tap on ic_prcture_3 arrives with clicked being the same view
    // stored in icPrcture3, so onViewClicked must tell views apart, such as by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not kept in this object, so
    // unbind() only nulls their target fields.
    target.ivPictureDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_1, "field 'ivPictureDemo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    icPrcture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_2, "field 'ivPictureDemo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    icPrcture3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo3 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_3, "field 'ivPictureDemo3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
    target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
    icPrcture4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo4 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_4, "field 'ivPictureDemo4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    icPrcture5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo5 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_5, "field 'ivPictureDemo5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    icPrcture6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo6 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_6, "field 'ivPictureDemo6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
    target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
    icPrcture7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo7 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_7, "field 'ivPictureDemo7'", ImageView.class);
    // tvSign and tvCommit are TextViews, unlike the image views above, yet they share the same
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three demo images are bound without listeners and, unlike the numbered demo images,
    // are not placed next to a clickable view in this sequence.
    target.icPrctureDemo10 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_demo_10, "field 'icPrctureDemo10'", ImageView.class);
    target.icPrctureDemo11 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_demo_11, "field 'icPrctureDemo11'", ImageView.class);
    target.icPrctureDemo12 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_demo_12, "field 'icPrctureDemo12'", ImageView.class);
    // Ids 8, 20, 21 and 22 follow the same pattern as 1 to 7: a clickable image with a listener,
    // then a demo image without one.
    view = Utils.findRequiredView(source, R.id.ic_prcture_8, "field 'icPrcture8' and method 'onViewClicked'");
    target.icPrcture8 = Utils.castView(view, R.id.ic_prcture_8, "field 'icPrcture8'", ImageView.class);
    icPrcture8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo8 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_8, "field 'ivPictureDemo8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_20, "field 'icPrcture20' and method 'onViewClicked'");
    target.icPrcture20 = Utils.castView(view, R.id.ic_prcture_20, "field 'icPrcture20'", ImageView.class);
    icPrcture20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo20 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_20, "field 'ivPictureDemo20'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_21, "field 'icPrcture21' and method 'onViewClicked'");
    target.icPrcture21 = Utils.castView(view, R.id.ic_prcture_21, "field 'icPrcture21'", ImageView.class);
    icPrcture21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo21 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_21, "field 'ivPictureDemo21'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_22, "field 'icPrcture22' and method 'onViewClicked'");
    target.icPrcture22 = Utils.castView(view, R.id.ic_prcture_22, "field 'icPrcture22'", ImageView.class);
    icPrcture22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPictureDemo22 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_22, "field 'ivPictureDemo22'", ImageView.class);
    // The four LinearLayouts are only found and cast. They are bound last here and are also the
    // last target fields unbind() nulls.
    target.llNonLeg = Utils.findRequiredViewAsType(source, R.id.ll_non_leg, "field 'llNonLeg'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
  }

  /**
   * Must run before the fragment lets go of its layout, and only once per binding; the fragment is
   * expected to call it when its view is torn down.
   */
  @Override
  public void unbind() {
    StoreUpDataFragment target = this.target;
    // A second call finds target null and throws, so the owner must keep track of whether it
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so this object stops keeping the fragment reachable
    // and any later call hits the check above.
    this.target = null;

    // Nulling each bound field stops the fragment from holding views of a discarded layout. Any
    // use of these fields after this point gives a NullPointerException until a new binding runs.
    target.icPrcture1 = null;
    target.ivPictureDemo1 = null;
    target.icPrcture2 = null;
    target.ivPictureDemo2 = null;
    target.icPrcture3 = null;
    target.ivPictureDemo3 = null;
    target.icPrcture4 = null;
    target.ivPictureDemo4 = null;
    target.icPrcture5 = null;
    target.ivPictureDemo5 = null;
    target.icPrcture6 = null;
    target.ivPictureDemo6 = null;
    target.icPrcture7 = null;
    target.ivPictureDemo7 = null;
    target.tvSign = null;
    target.tvCommit = null;
    target.icPrctureDemo10 = null;
    target.icPrctureDemo11 = null;
    target.icPrctureDemo12 = null;
    target.icPrcture8 = null;
    target.ivPictureDemo8 = null;
    target.icPrcture20 = null;
    target.ivPictureDemo20 = null;
    target.icPrcture21 = null;
    target.ivPictureDemo21 = null;
    target.icPrcture22 = null;
    target.ivPictureDemo22 = null;
    target.llNonLeg = null;
    target.llBusiness = null;
    target.llProtocol = null;
    target.llHandPhoto = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture the fragment through target. The stored click views are used here because the target
    // fields were already nulled above.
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
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    icPrcture8ClickView.setOnClickListener(null);
    icPrcture8ClickView = null;
    icPrcture20ClickView.setOnClickListener(null);
    icPrcture20ClickView = null;
    icPrcture21ClickView.setOnClickListener(null);
    icPrcture21ClickView = null;
    icPrcture22ClickView.setOnClickListener(null);
    icPrcture22ClickView = null;
  }
}

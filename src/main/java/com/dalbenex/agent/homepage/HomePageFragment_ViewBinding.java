/*
 * Binds HomePageFragment's views and click handlers with ButterKnife, and later releases them. The
 * constructor looks up each view by id under the given root. It stores the text and layout views
 * the fragment needs in the fragment's fields. It gives sixteen clickable views a debouncing
 * listener that forwards every click to the fragment's single onViewClicked. Those sixteen views
 * are also kept here, so unbind() can detach their listeners after clearing the fragment's fields.
 * unbind() may run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.MarqueeTextView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; unbind() sets it to null, and a null value is how
   * a second unbind() call is detected.
   */
  private HomePageFragment target;

  /**
   * Each of these View fields keeps one clickable view so unbind() can remove its listener; none
   * of them is exposed to the fragment.
   */
  private View llAddAgentView;

  private View llAddMerchantView;

  private View tvWithdrawView;

  private View llHighQualitySumView;

  private View llNewSumView;

  private View llSilenceSumView;

  private View llEvent1View;

  private View llEvent2View;

  private View llEvent3View;

  private View llEvent4View;

  private View llEvent5View;

  private View llEvent6View;

  private View llEvent7View;

  private View llEvent8View;

  private View llTodayMoneyView;

  private View llTodayNumberView;

  /**
   * Every lookup is a required one. A missing id in the inflated layout makes ButterKnife throw,
   * and the quoted description (for example "field 'llAddAgent' and method 'onViewClicked'") names
   * what failed in the message.
   */
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.tvOrderFeeSum = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_sum, "field 'tvOrderFeeSum'", TextView.class);
    target.tvStoreSum = Utils.findRequiredViewAsType(source, R.id.tv_store_sum, "field 'tvStoreSum'", TextView.class);
    // The view is looked up once and then used three ways: cast into the fragment field, kept for
    // unbind(), and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_add_agent, "field 'llAddAgent' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout, so changing this element's type in the
    // layout breaks binding at runtime.
    target.llAddAgent = Utils.castView(view, R.id.ll_add_agent, "field 'llAddAgent'", LinearLayout.class);
    llAddAgentView = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs. This keeps
    // a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_merchant, "field 'llAddMerchant' and method 'onViewClicked'");
    target.llAddMerchant = Utils.castView(view, R.id.ll_add_merchant, "field 'llAddMerchant'", LinearLayout.class);
    llAddMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    // Although named like a TextView, this field is bound as a LinearLayout, so the layout element
    // with this id must be a LinearLayout or a subclass.
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", LinearLayout.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    target.tvHighQualitySum = Utils.findRequiredViewAsType(source, R.id.tv_high_quality_sum, "field 'tvHighQualitySum'", TextView.class);
    target.tvNewSum = Utils.findRequiredViewAsType(source, R.id.tv_new_sum, "field 'tvNewSum'", TextView.class);
    target.tvSilenceSum = Utils.findRequiredViewAsType(source, R.id.tv_silence_sum, "field 'tvSilenceSum'", TextView.class);
    // From here on, the clickable containers get only a listener and no fragment field; the
    // fragment can tell them apart only through the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_high_quality_sum, "method 'onViewClicked'");
    llHighQualitySumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_sum, "method 'onViewClicked'");
    llNewSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_silence_sum, "method 'onViewClicked'");
    llSilenceSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All eight event entries share the same handler. onViewClicked must switch on the id
    // (ll_event_1 to ll_event_8) to tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.ll_event_1, "method 'onViewClicked'");
    llEvent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_2, "method 'onViewClicked'");
    llEvent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_3, "method 'onViewClicked'");
    llEvent3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_4, "method 'onViewClicked'");
    llEvent4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_5, "method 'onViewClicked'");
    llEvent5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_6, "method 'onViewClicked'");
    llEvent6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_7, "method 'onViewClicked'");
    llEvent7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_8, "method 'onViewClicked'");
    llEvent8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_money, "method 'onViewClicked'");
    llTodayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_number, "method 'onViewClicked'");
    llTodayNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled through it.
    HomePageFragment target = this.target;
    // Calling unbind() a second time fails fast here instead of hitting the already-nulled view
    // fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be collected after the fragment's
    // view is destroyed.
    target.tvOrderFeeSum = null;
    target.tvStoreSum = null;
    target.llAddAgent = null;
    target.llAddMerchant = null;
    target.tvWithdraw = null;
    target.tvMarquee = null;
    target.llMarquee = null;
    target.tvHighQualitySum = null;
    target.tvNewSum = null;
    target.tvSilenceSum = null;

    // Each listener is removed before its reference is dropped, because the listener's inner class
    // reaches back to the fragment.
    llAddAgentView.setOnClickListener(null);
    llAddAgentView = null;
    llAddMerchantView.setOnClickListener(null);
    llAddMerchantView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    llHighQualitySumView.setOnClickListener(null);
    llHighQualitySumView = null;
    llNewSumView.setOnClickListener(null);
    llNewSumView = null;
    llSilenceSumView.setOnClickListener(null);
    llSilenceSumView = null;
    llEvent1View.setOnClickListener(null);
    llEvent1View = null;
    llEvent2View.setOnClickListener(null);
    llEvent2View = null;
    llEvent3View.setOnClickListener(null);
    llEvent3View = null;
    llEvent4View.setOnClickListener(null);
    llEvent4View = null;
    llEvent5View.setOnClickListener(null);
    llEvent5View = null;
    llEvent6View.setOnClickListener(null);
    llEvent6View = null;
    llEvent7View.setOnClickListener(null);
    llEvent7View = null;
    llEvent8View.setOnClickListener(null);
    llEvent8View = null;
    llTodayMoneyView.setOnClickListener(null);
    llTodayMoneyView = null;
    llTodayNumberView.setOnClickListener(null);
    llTodayNumberView = null;
  }
}

/*
 * Connects a MerchantIntoActivity to its layout with ButterKnife. It looks up the title bar, five
 * RelativeLayout store rows and the tips text, stores them in the activity's fields, and routes
 * taps on each row to the activity's single onViewClicked handler, which tells the rows apart by
 * view id. The row views are also kept here so that unbind can later detach their listeners and
 * clear every field it set. Construct it after the activity's content view is set, and call unbind
 * at most once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MerchantIntoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MerchantIntoActivity target;

  /**
   * Row views are kept only so unbind can remove the click listeners attached in the constructor;
   * llStore2View to llStore5View serve the same role.
   */
  private View llStore1View;

  private View llStore2View;

  private View llStore3View;

  private View llStore4View;

  private View llStore5View;

  public MerchantIntoActivity_ViewBinding(MerchantIntoActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantIntoActivity_ViewBinding(final MerchantIntoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // findRequiredView throws IllegalStateException naming this description if the id is absent,
    // so a layout without ll_store_1 fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_store_1, "field 'llStore1' and method 'onViewClicked'");
    target.llStore1 = Utils.castView(view, R.id.ll_store_1, "field 'llStore1'", RelativeLayout.class);
    llStore1View = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_2, "field 'llStore2' and method 'onViewClicked'");
    target.llStore2 = Utils.castView(view, R.id.ll_store_2, "field 'llStore2'", RelativeLayout.class);
    llStore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_3, "field 'llStore3' and method 'onViewClicked'");
    target.llStore3 = Utils.castView(view, R.id.ll_store_3, "field 'llStore3'", RelativeLayout.class);
    llStore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_4, "field 'llStore4' and method 'onViewClicked'");
    target.llStore4 = Utils.castView(view, R.id.ll_store_4, "field 'llStore4'", RelativeLayout.class);
    llStore4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_5, "field 'llStore5' and method 'onViewClicked'");
    target.llStore5 = Utils.castView(view, R.id.ll_store_5, "field 'llStore5'", RelativeLayout.class);
    llStore5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantIntoActivity target = this.target;
    // Checking and clearing target before anything else makes a second unbind throw here, instead
    // of calling setOnClickListener on row fields the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llStore1 = null;
    target.llStore2 = null;
    target.llStore3 = null;
    target.llStore4 = null;
    target.llStore5 = null;
    target.tvTips = null;

    llStore1View.setOnClickListener(null);
    llStore1View = null;
    llStore2View.setOnClickListener(null);
    llStore2View = null;
    llStore3View.setOnClickListener(null);
    llStore3View = null;
    llStore4View.setOnClickListener(null);
    llStore4View = null;
    llStore5View.setOnClickListener(null);
    llStore5View = null;
  }
}

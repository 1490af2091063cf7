/*
 * Binds the title bar and the two route rows of MerchantIncomingTypeActivity and forwards taps on
 * either row to its onViewClicked, while unbind reverses this. Each row is found by id, cast to
 * RelativeLayout and remembered in a private field so its listener can be removed later.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MerchantIncomingTypeActivity_ViewBinding implements Unbinder {
  private MerchantIncomingTypeActivity target;

  private View llStore1View;
  private View llStore2View;

  /**
   * Uses the activity's decor view as the root, so ids are searched across the whole window
   * content.
   */
  public MerchantIncomingTypeActivity_ViewBinding(MerchantIncomingTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantIncomingTypeActivity_ViewBinding(final MerchantIncomingTypeActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    View view = Utils.findRequiredView(source, R.id.ll_store_1, "field 'llStore1' and method 'onViewClicked'");
    target.llStore1 = Utils.castView(view, R.id.ll_store_1, "field 'llStore1'", RelativeLayout.class);
    llStore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local view variable is reused; the first row was saved in llStore1View before this
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_store_2, "field 'llStore2' and method 'onViewClicked'");
    target.llStore2 = Utils.castView(view, R.id.ll_store_2, "field 'llStore2'", RelativeLayout.class);
    llStore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIncomingTypeActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llStore1 = null;
    target.llStore2 = null;

    // The saved rows are used here because the activity's fields were already set to null.
    llStore1View.setOnClickListener(null);
    llStore1View = null;
    llStore2View.setOnClickListener(null);
    llStore2View = null;
  }
}

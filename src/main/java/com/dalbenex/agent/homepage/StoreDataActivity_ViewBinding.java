/*
 * Connects StoreDataActivity's title bar, tab indicator and pager fields to views found under a
 * root view, and clears them again on unbind. A missing id or a wrong view type fails at bind
 * time.
 */
package com.dalbenex.agent.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StoreDataActivity_ViewBinding implements Unbinder {
  private StoreDataActivity target;

  public StoreDataActivity_ViewBinding(StoreDataActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDataActivity_ViewBinding(StoreDataActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    StoreDataActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}

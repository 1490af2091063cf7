/*
 * Binds MainActivity's annotated fields to views looked up by id, and routes clicks on the four
 * tab containers to MainActivity.onViewClicked. ButterKnife.bind(activity) finds and builds this
 * class, searching the window's decor view. unbind undoes everything once by nulling the fields
 * and removing the click listeners.
 */
package com.dalbenex.agent.a_main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View llHomePageView;
  private View llPerformanceView;
  private View llInviteView;
  private View llMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as the search root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails with this description so the faulty field is
    // named.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The tab containers are looked up untyped first because the same view is both cast into the
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    llHomePageView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // posts its reset, which stops a double tap from switching tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPerformanceIcon = Utils.findRequiredViewAsType(source, R.id.iv_performance_icon, "field 'ivPerformanceIcon'", ImageView.class);
    target.tvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'tvPerformance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'onViewClicked'");
    target.llPerformance = Utils.castView(view, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
    llPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivInviteIcon = Utils.findRequiredViewAsType(source, R.id.iv_invite_icon, "field 'ivInviteIcon'", ImageView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onViewClicked'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.footId = Utils.findRequiredViewAsType(source, R.id.foot_id, "field 'footId'", RelativeLayout.class);
    target.mainRootView = Utils.findRequiredViewAsType(source, R.id.main_rootView, "field 'mainRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.ivHomeIcon = null;
    target.tvHome = null;
    target.llHomePage = null;
    target.ivPerformanceIcon = null;
    target.tvPerformance = null;
    target.llPerformance = null;
    target.ivInviteIcon = null;
    target.tvInvite = null;
    target.llInvite = null;
    target.ivMineIcon = null;
    target.tvMine = null;
    target.llMine = null;
    target.footId = null;
    target.mainRootView = null;

    // Removing the listeners drops their references to the activity.
    llHomePageView.setOnClickListener(null);
    llHomePageView = null;
    llPerformanceView.setOnClickListener(null);
    llPerformanceView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}

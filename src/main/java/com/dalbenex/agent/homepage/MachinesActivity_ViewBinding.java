/*
 * Binds the machines screen's title, total, per-type count labels and six clickable entries to
 * their views. The six entries are routed through debouncing listeners to the activity's
 * onViewClicked. unbind clears every field, then removes the listeners and drops the stored entry
 * views. Construction must come first, and unbind may run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MachinesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which a further unbind throws.
   */
  private MachinesActivity target;

  /**
   * Each of these six fields holds one clickable entry view so that unbind can detach its
   * listener. They are assigned in order to tv_setting1 through tv_setting6.
   */
  private View view2131231529;

  private View view2131231530;

  private View view2131231531;

  private View view2131231532;

  private View view2131231533;

  private View view2131231534;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, as
   * it does before ButterKnife.bind in onCreate.
   */
  public MachinesActivity_ViewBinding(MachinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order the fields are declared in the activity; the first missing or
   * mistyped view throws and stops binding there.
   */
  public MachinesActivity_ViewBinding(final MachinesActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // A single lookup serves both the typed field and the listener, so the field and the click
    // source are the same view.
    view = Utils.findRequiredView(source, R.id.tv_setting1, "field 'tvSetting1' and method 'onViewClicked'");
    target.tvSetting1 = Utils.castView(view, R.id.tv_setting1, "field 'tvSetting1'", TextView.class);
    view2131231529 = view;
    // Each listener forwards to the one handler, which switches on the clicked view's id. Rapid
    // repeat taps are dropped by the debouncing base class, so one tap burst starts at most one
    // detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting2, "field 'tvSetting2' and method 'onViewClicked'");
    target.tvSetting2 = Utils.castView(view, R.id.tv_setting2, "field 'tvSetting2'", TextView.class);
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting3, "field 'tvSetting3' and method 'onViewClicked'");
    target.tvSetting3 = Utils.castView(view, R.id.tv_setting3, "field 'tvSetting3'", TextView.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting4, "field 'tvSetting4' and method 'onViewClicked'");
    target.tvSetting4 = Utils.castView(view, R.id.tv_setting4, "field 'tvSetting4'", TextView.class);
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Count labels are plain fields with no listener, so unbind has nothing to detach from them.
    target.tvType1Count = Utils.findRequiredViewAsType(source, R.id.tv_type_1_count, "field 'tvType1Count'", TextView.class);
    target.tvType3Count = Utils.findRequiredViewAsType(source, R.id.tv_type_3_count, "field 'tvType3Count'", TextView.class);
    target.tvType4Count = Utils.findRequiredViewAsType(source, R.id.tv_type_4_count, "field 'tvType4Count'", TextView.class);
    target.tvType6Count = Utils.findRequiredViewAsType(source, R.id.tv_type_6_count, "field 'tvType6Count'", TextView.class);
    target.tvType8Count = Utils.findRequiredViewAsType(source, R.id.tv_type_8_count, "field 'tvType8Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting5, "field 'tvSetting5' and method 'onViewClicked'");
    target.tvSetting5 = Utils.castView(view, R.id.tv_setting5, "field 'tvSetting5'", TextView.class);
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType7Count = Utils.findRequiredViewAsType(source, R.id.tv_type_7_count, "field 'tvType7Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting6, "field 'tvSetting6' and method 'onViewClicked'");
    target.tvSetting6 = Utils.castView(view, R.id.tv_setting6, "field 'tvSetting6'", TextView.class);
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachinesActivity target = this.target;
    // The null check doubles as the only-once rule: this.target is nulled right after, so a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalNum = null;
    target.tvSetting1 = null;
    target.tvSetting2 = null;
    target.tvSetting3 = null;
    target.tvSetting4 = null;
    target.tvType1Count = null;
    target.tvType3Count = null;
    target.tvType4Count = null;
    target.tvType6Count = null;
    target.tvType8Count = null;
    target.tvSetting5 = null;
    target.tvType7Count = null;
    target.tvSetting6 = null;

    // Detaching each listener before dropping the view reference means the views no longer point
    // back at the activity through the anonymous listeners.
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
  }
}

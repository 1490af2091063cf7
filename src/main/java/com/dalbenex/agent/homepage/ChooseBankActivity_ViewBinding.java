/*
 * Finds ChooseBankActivity's views under the given root, stores them in its fields, and gives each
 * of the six search and clear controls a debounced listener. Because all six calls go to the same
 * method, the activity must tell them apart by view id. The three search bars follow one pattern:
 * an edit box, a search text, a clear view and a container, named with no suffix, with 1 and with
 * 2. unbind nulls every field and removes the six listeners, and it can run only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

/**
 * Binds ChooseBankActivity's views: the step title, the list, and the three search bars (one per
 * step), whose search and clear controls all go to its single onViewClicked(View).
 */
public class ChooseBankActivity_ViewBinding implements Unbinder {
  private ChooseBankActivity target;

  /**
   * The six click sources are held apart from the activity's fields so unbind can detach their
   * listeners even after those fields are nulled.
   */
  private View viewCancelView;

  private View tvSearchView;

  private View viewCancel1View;

  private View tvSearch1View;

  private View viewCancel2View;

  private View tvSearch2View;

  public ChooseBankActivity_ViewBinding(ChooseBankActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBankActivity_ViewBinding(final ChooseBankActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // Each clickable view is found once as a plain View; that same instance serves as the field,
    // the listener's holder and the click source.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // Debounced, so rapid repeat taps on a control are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and names tvSearch in the error if it is
    // not.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The containers llSearch, llSearch1 and llSearch2 carry no listener; they are bound only as
    // fields.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.editSearch1 = Utils.findRequiredViewAsType(source, R.id.edit_search1, "field 'editSearch1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel1, "field 'viewCancel1' and method 'onViewClicked'");
    target.viewCancel1 = view;
    viewCancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search1, "field 'tvSearch1' and method 'onViewClicked'");
    target.tvSearch1 = Utils.castView(view, R.id.tv_search1, "field 'tvSearch1'", TextView.class);
    tvSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch1 = Utils.findRequiredViewAsType(source, R.id.ll_search1, "field 'llSearch1'", LinearLayout.class);
    target.editSearch2 = Utils.findRequiredViewAsType(source, R.id.edit_search2, "field 'editSearch2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel2, "field 'viewCancel2' and method 'onViewClicked'");
    target.viewCancel2 = view;
    viewCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search2, "field 'tvSearch2' and method 'onViewClicked'");
    target.tvSearch2 = Utils.castView(view, R.id.tv_search2, "field 'tvSearch2'", TextView.class);
    tvSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.ll_search2, "field 'llSearch2'", LinearLayout.class);
    // The list is bound as a plain field with no listener; row taps are not routed through this
    // class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBankActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind; any use of them
    // afterwards fails with a NullPointerException.
    target.titleBar = null;
    target.tvTitle = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.editSearch1 = null;
    target.viewCancel1 = null;
    target.tvSearch1 = null;
    target.llSearch1 = null;
    target.editSearch2 = null;
    target.viewCancel2 = null;
    target.tvSearch2 = null;
    target.llSearch2 = null;
    target.recyclerView = null;

    // Listeners are removed from the kept views so that no tap after unbind reaches the activity.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    viewCancel1View.setOnClickListener(null);
    viewCancel1View = null;
    tvSearch1View.setOnClickListener(null);
    tvSearch1View = null;
    viewCancel2View.setOnClickListener(null);
    viewCancel2View = null;
    tvSearch2View.setOnClickListener(null);
    tvSearch2View = null;
  }
}

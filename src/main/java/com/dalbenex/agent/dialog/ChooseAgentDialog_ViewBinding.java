/*
 * Connects ChooseAgentDialog's annotated fields to views found in the inflated layout, and routes
 * clicks on the cancel view and on the search text to its onViewClicked. The constructor fills
 * every field, failing when a required view is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. Unbind can succeed only once.
 */
package com.dalbenex.agent.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class ChooseAgentDialog_ViewBinding implements Unbinder {
  private ChooseAgentDialog target;

  /**
   * Holds the cancel view so that unbind can remove its click listener.
   */
  private View view7f080383;

  /**
   * Holds the search view for the same reason.
   */
  private View view7f08031a;

  @UiThread
  public ChooseAgentDialog_ViewBinding(ChooseAgentDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    view7f080383 = view;
    // A debounced listener, so rapid repeated taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // Checks that the view is a TextView for the field, but the click listener is attached to the
    // same view object either way.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f08031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerViewAgent = Utils.findRequiredViewAsType(source, R.id.recyclerView_agent, "field 'recyclerViewAgent'", RecyclerView.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerView_store, "field 'recyclerViewStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAgentDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.recyclerViewAgent = null;
    target.recyclerViewStore = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog after
    // unbinding.
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
  }
}

/*
 * Fills ChooseKDBIndustryDialog's view fields by id from the inflated layout and sends clicks on
 * the cancel and search views to its onViewClicked. Each required lookup throws if the id is
 * absent or the view has the wrong type. Clicks go through a debouncing listener, so a tap
 * arriving right after another is ignored.
 */
package com.dalbenex.agent.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class ChooseKDBIndustryDialog_ViewBinding implements Unbinder {
  private ChooseKDBIndustryDialog target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  private View viewCancelView;

  private View searchView;

  public ChooseKDBIndustryDialog_ViewBinding(ChooseKDBIndustryDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // The view found once is reused for the field and for the listener, so it is cast here instead
    // of looked up again.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseKDBIndustryDialog target = this.target;
    // Binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Removing the listeners drops the views' references back to the dialog.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

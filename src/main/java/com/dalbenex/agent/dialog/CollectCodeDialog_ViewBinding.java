/*
 * Fills CollectCodeDialog's four view fields by id and sends debounced clicks on the save view to
 * onViewClicked. unbind reverses this by clearing the fields and the listener, and throws if it is
 * called a second time.
 */
package com.dalbenex.agent.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class CollectCodeDialog_ViewBinding implements Unbinder {
  private CollectCodeDialog target;

  /**
   * The save view is kept so unbind can remove its click listener.
   */
  private View saveView;

  public CollectCodeDialog_ViewBinding(CollectCodeDialog target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvSnCode = Utils.findRequiredViewAsType(source, R.id.tv_sn_code, "field 'tvSnCode'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CollectCodeDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvSnCode = null;
    target.llRoot = null;
    target.tvSave = null;

    // Removing the listener drops the view's reference back to the dialog.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

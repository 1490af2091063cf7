/*
 * Binds InviteFragment's three view fields to views found by id under a given root, and clears
 * them again through unbind.
 */
package com.dalbenex.agent.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the message names
   * the field.
   */
  public InviteFragment_ViewBinding(InviteFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivErweima = null;
    target.tvName = null;
  }
}

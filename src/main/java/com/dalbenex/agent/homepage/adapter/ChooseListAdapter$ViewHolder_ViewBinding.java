package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

/**
 * ButterKnife binding for the row holder of ChooseListAdapter. Each view is looked up by id
 * and cast to its declared type; a missing id or wrong type fails at holder creation.
 */
public class ChooseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseListAdapter.ViewHolder target;

  public ChooseListAdapter$ViewHolder_ViewBinding(ChooseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}

package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

/**
 * ButterKnife binding for the row holder of LookRankListAdapter. Each view is looked up by id
 * and cast to its declared type; a missing id or wrong type fails at holder creation.
 */
public class LookRankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookRankListAdapter.ViewHolder target;

  public LookRankListAdapter$ViewHolder_ViewBinding(LookRankListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDepth = Utils.findRequiredViewAsType(source, R.id.tv_depth, "field 'tvDepth'", TextView.class);
  }

  @Override
  public void unbind() {
    LookRankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDepth = null;
  }
}

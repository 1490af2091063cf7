package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

/**
 * ButterKnife binding for the row holder of ActiveListAdapter. Each view is looked up by id
 * and cast to its declared type; a missing id or wrong type fails at holder creation.
 */
public class ActiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveListAdapter.ViewHolder target;

  public ActiveListAdapter$ViewHolder_ViewBinding(ActiveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tvStoreNo'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStoreNo = null;
    target.tvContact = null;
  }
}

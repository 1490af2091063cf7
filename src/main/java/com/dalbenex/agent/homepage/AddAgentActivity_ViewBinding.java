/*
 * Binds AddAgentActivity's title bar, submit button, QR image and three text fields by id, and
 * routes submit clicks to onViewClicked; unbind reverses all of it.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class AddAgentActivity_ViewBinding implements Unbinder {
  private AddAgentActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View tvCommitView;

  public AddAgentActivity_ViewBinding(AddAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAgentActivity_ViewBinding(final AddAgentActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    View view;
    // Fetched as a plain View first so one reference is cast into the field, stored for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAgentActivity target = this.target;
    // Works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCommit = null;
    target.ivErweima = null;
    target.editName = null;
    target.editMobile = null;
    target.editPwd = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

/*
 * Connects LoginActivity's nine view fields to its layout and sends taps on the login and
 * forget-password views to onViewClicked. unbind clears the fields and detaches those two
 * listeners.
 */
package com.dalbenex.agent.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can still remove the click listeners after the activity's fields are nulled.
   */
  private View tvLoginView;
  private View tvForgetPwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up under the window's decor view, which only holds the layout after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.cbDisplay = Utils.findRequiredViewAsType(source, R.id.cb_display, "field 'cbDisplay'", CheckBox.class);
    // findRequiredView throws when the id is absent, quoting the field and method named in the
    // description. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // Debounced so that a fast double tap on login reaches onViewClicked once rather than sending
    // two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement links and checkbox get no click binding here. LoginActivity sets the links'
    // listeners itself in initView.
    target.tv_service_agreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tv_service_agreement'", TextView.class);
    target.tv_privacy_policy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDisplay = null;
    target.tvLogin = null;
    target.cbRemember = null;
    target.editMobile = null;
    target.editPwd = null;
    target.tvForgetPwd = null;
    target.tv_service_agreement = null;
    target.tv_privacy_policy = null;
    target.cb_agreement = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}

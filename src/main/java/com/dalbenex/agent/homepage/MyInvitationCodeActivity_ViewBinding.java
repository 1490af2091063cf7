/*
 * Links MyInvitationCodeActivity's title bar and two text views to the layout when
 * ButterKnife.bind is called. It looks them up in the window's decor view unless another root is
 * given, and nulls them again on unbind.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
  private MyInvitationCodeActivity target;

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // Each lookup needs the id to be present and the view to be of the field's type. Both text
    // views must be set before initView and initEvent use them.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationCodeActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_content = null;
    target.tv_sign = null;
  }
}

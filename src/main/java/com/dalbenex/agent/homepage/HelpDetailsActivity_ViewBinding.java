/*
 * ButterKnife binding class for HelpDetailsActivity. The constructor finds each annotated view
 * under a root view, stores it in the activity's fields and routes commit clicks to onViewClicked.
 * unbind undoes this by clearing the fields and detaching the listener. It is meant to be
 * constructed once and unbound once: a second unbind throws.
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

public class HelpDetailsActivity_ViewBinding implements Unbinder {
  private HelpDetailsActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's own tvCommit
   * field has been cleared.
   */
  private View tvCommitView;

  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target) {
    // The activity form uses the window's decor view as the root, so lookups search the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailsActivity_ViewBinding(final HelpDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvWifiAccount = Utils.findRequiredViewAsType(source, R.id.tv_wifi_account, "field 'tvWifiAccount'", EditText.class);
    target.tvWifiPwd = Utils.findRequiredViewAsType(source, R.id.tv_wifi_pwd, "field 'tvWifiPwd'", EditText.class);
    // The commit view is looked up once and serves both the tvCommit field and the click listener,
    // which is why its description names both.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpDetailsActivity target = this.target;
    // target doubles as the "still bound" flag, and it is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvWifiAccount = null;
    target.tvWifiPwd = null;
    target.tvCommit = null;
    target.ivErweima = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

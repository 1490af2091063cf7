/*
 * Connects StoreSpeedRateActivity's title bar, rate name label, rate field and commit button to
 * views under a root view, and routes commit taps to onViewClicked(). unbind clears the fields and
 * detaches the listener.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class StoreSpeedRateActivity_ViewBinding implements Unbinder {
  private StoreSpeedRateActivity target;

  private View tvCommitView;

  public StoreSpeedRateActivity_ViewBinding(StoreSpeedRateActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSpeedRateActivity_ViewBinding(final StoreSpeedRateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvHuabeiName = Utils.findRequiredViewAsType(source, R.id.tv_huabei_name, "field 'tvHuabeiName'", TextView.class);
    target.editHuabeiValue = Utils.findRequiredViewAsType(source, R.id.edit_huabei_value, "field 'editHuabeiValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Kept separately so unbind can detach the listener after the activity's tvCommit field has
    // been nulled.
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked to match the activity's method, so the tapped view
        // is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreSpeedRateActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHuabeiName = null;
    target.editHuabeiValue = null;
    target.tvCommit = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

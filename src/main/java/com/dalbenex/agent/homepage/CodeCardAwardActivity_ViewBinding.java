/*
 * Connects CodeCardAwardActivity's view fields to views found under a root view and routes clicks
 * on the commit view to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. Each findRequired call throws if the id is absent, and castView or the
 * typed variants also throw if the view has the wrong class. unbind detaches the click listener
 * and nulls every field it set.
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

public class CodeCardAwardActivity_ViewBinding implements Unbinder {
  private CodeCardAwardActivity target;

  private View tvCommitView;

  public CodeCardAwardActivity_ViewBinding(CodeCardAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeCardAwardActivity_ViewBinding(final CodeCardAwardActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvBigAwardName = Utils.findRequiredViewAsType(source, R.id.tv_big_award_name, "field 'tvBigAwardName'", TextView.class);
    target.editBigAwardValue = Utils.findRequiredViewAsType(source, R.id.edit_big_award_value, "field 'editBigAwardValue'", EditText.class);
    target.tvSmallAwardName = Utils.findRequiredViewAsType(source, R.id.tv_small_award_name, "field 'tvSmallAwardName'", TextView.class);
    target.editSmallAwardValue = Utils.findRequiredViewAsType(source, R.id.edit_small_award_value, "field 'editSmallAwardValue'", EditText.class);
    // The commit view is looked up once, then cast for the field and kept as the click source.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops a click that quickly follows another, so one tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CodeCardAwardActivity target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBigAwardName = null;
    target.editBigAwardValue = null;
    target.tvSmallAwardName = null;
    target.editSmallAwardValue = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}

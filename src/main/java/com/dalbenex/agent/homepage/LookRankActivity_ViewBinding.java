/*
 * Binds the title bar and list of the rank screen to their views, and clears both references again
 * in unbind.
 */
package com.dalbenex.agent.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class LookRankActivity_ViewBinding implements Unbinder {
  private LookRankActivity target;

  /**
   * An activity can be bound from its window's decor view, which contains the whole content
   * layout.
   */
  public LookRankActivity_ViewBinding(LookRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookRankActivity_ViewBinding(LookRankActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookRankActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the target already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}

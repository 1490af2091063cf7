/*
 * Binds iv_preview_pictures to the PinchImageView with that id. The lookup defaults to the
 * activity's decor view. unbind clears the field and the stored target, so the binding can be
 * released only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.utils.PinchImageView;

public class PreviewPicturesActivity_ViewBinding implements Unbinder {
  private PreviewPicturesActivity target;

  public PreviewPicturesActivity_ViewBinding(PreviewPicturesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewPicturesActivity_ViewBinding(PreviewPicturesActivity target, View source) {
    this.target = target;

    target.iv_preview_pictures = Utils.findRequiredViewAsType(source, R.id.iv_preview_pictures, "field 'iv_preview_pictures'", PinchImageView.class);
  }

  @Override
  public void unbind() {
    PreviewPicturesActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_preview_pictures = null;
  }
}

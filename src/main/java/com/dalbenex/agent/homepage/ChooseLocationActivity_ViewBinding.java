/*
 * Connects ChooseLocationActivity's view fields to views found under a root view and routes clicks
 * on the cancel view to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. Each findRequired call throws if the id is absent, and the typed
 * variants also throw if the view has the wrong class. unbind detaches the click listener and
 * nulls every field it set, so the binding stops referring to the activity's views.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  private View viewCancelView;

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The same view fills the field and keeps the listener, so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // The debouncing listener drops a click that quickly follows another, so onViewClicked does
    // not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'tvLongitude'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mMapView = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.tvSearch = null;
    target.tvLongitude = null;
    target.tvLatitude = null;

    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
  }
}

/*
 * Connects MachinesDetailsActivity's view fields and click handlers to a view tree, and undoes
 * that connection. ButterKnife.bind(this) in the activity reaches this class by its name. The
 * constructor looks up each id, assigns the activity's fields, and keeps the four look views so
 * that unbind can later detach their listeners. unbind clears every field and listener and may run
 * only once.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class MachinesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the marker that the bindings
     * were already cleared.
     */
    private MachinesDetailsActivity target;

    /**
     * These are held apart from target's fields because unbind nulls those fields first and still
     * needs these views afterwards to remove their listeners.
     */
    private View look1View;
    private View look2View;
    private View look3View;
    private View look4View;

    public MachinesDetailsActivity_ViewBinding(MachinesDetailsActivity machinesDetailsActivity) {
        // The one-argument form uses the window's decor view as the root, so each id is searched
        // for anywhere in the activity's content.
        this(machinesDetailsActivity, machinesDetailsActivity.getWindow().getDecorView());
    }

    public MachinesDetailsActivity_ViewBinding(final MachinesDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or its view has a different class.
        // A layout that drops one of these ids therefore fails here at bind time, not later with a
        // null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvAbleUseCount = Utils.findRequiredViewAsType(source, R.id.tv_able_use_count, "field 'tvAbleUseCount'", TextView.class);
        // Each look view is fetched once as a plain View and then cast, so one lookup serves both
        // the field and the click listener; the message names both uses.
        view = Utils.findRequiredView(source, R.id.tv_look1, "field 'tvLook1' and method 'onViewClicked'");
        target.tvLook1 = Utils.castView(view, R.id.tv_look1, "field 'tvLook1'", TextView.class);
        look1View = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has been released, so a quick double tap does not start two list screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsedCount = Utils.findRequiredViewAsType(source, R.id.tv_used_count, "field 'tvUsedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look2, "field 'tvLook2' and method 'onViewClicked'");
        target.tvLook2 = Utils.castView(view, R.id.tv_look2, "field 'tvLook2'", TextView.class);
        look2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLeaveCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tvLeaveCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look3, "field 'tvLook3' and method 'onViewClicked'");
        target.tvLook3 = Utils.castView(view, R.id.tv_look3, "field 'tvLook3'", TextView.class);
        look3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tv_disable, "field 'tvDisable'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look4, "field 'tvLook4' and method 'onViewClicked'");
        target.tvLook4 = Utils.castView(view, R.id.tv_look4, "field 'tvLook4'", TextView.class);
        look4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MachinesDetailsActivity target = this.target;
        // A second call throws rather than passing silently.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBar = null;
        target.tvTotalNum = null;
        target.tvAbleUseCount = null;
        target.tvLook1 = null;
        target.tvUsedCount = null;
        target.tvLook2 = null;
        target.tvLeaveCount = null;
        target.tvLook3 = null;
        target.tvDisable = null;
        target.tvLook4 = null;
        // Removing each listener drops the reference it holds to the activity through target.
        look1View.setOnClickListener(null);
        look1View = null;
        look2View.setOnClickListener(null);
        look2View = null;
        look3View.setOnClickListener(null);
        look3View = null;
        look4View.setOnClickListener(null);
        look4View = null;
    }
}

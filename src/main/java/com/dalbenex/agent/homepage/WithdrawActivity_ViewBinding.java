/*
 * Connects WithdrawActivity's annotated fields and click handler to its layout. Each field is
 * looked up by id in the source view and checked for type. The type row, the agreement link and
 * the commit button each get a debouncing listener that forwards to onViewClicked. Those three
 * views are also kept in view7f0801ac, view7f080367 and view7f08028a so that unbind can detach
 * their listeners. Once unbind has cleared every field and listener, a second call throws
 * IllegalStateException.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    private View view7f0801ac;
    private View view7f080367;
    private View view7f08028a;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the activity window's decor view as the root, so the lookups cover the whole layout
        // set by setContentView, which must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // the view is of a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvWithdrawMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_1, "field 'tvWithdrawMoney1'", TextView.class);
        target.tvWithdrawMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_2, "field 'tvWithdrawMoney2'", TextView.class);
        // The row is looked up once as a plain View, then cast for the field and kept as the owner
        // of the listener.
        view = Utils.findRequiredView(source, R.id.ll_withdraw_type, "field 'llWithdrawType' and method 'onViewClicked'");
        target.llWithdrawType = Utils.castView(view, R.id.ll_withdraw_type, "field 'llWithdrawType'", LinearLayout.class);
        view7f0801ac = view;
        // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession before
        // the click is forwarded to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw_agree, "field 'tvWithdrawAgree' and method 'onViewClicked'");
        target.tvWithdrawAgree = Utils.castView(view, R.id.tv_withdraw_agree, "field 'tvWithdrawAgree'", TextView.class);
        view7f080367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f08028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check above catches a repeated call.
        this.target = null;

        target.titleBar = null;
        target.tvWithdrawMoney1 = null;
        target.tvWithdrawMoney2 = null;
        target.llWithdrawType = null;
        target.editMoney = null;
        target.cbRemember = null;
        target.tvWithdrawAgree = null;
        target.tvCommit = null;
        target.tvName = null;

        // The listeners are removed so the views held here no longer call into the activity.
        view7f0801ac.setOnClickListener(null);
        view7f0801ac = null;
        view7f080367.setOnClickListener(null);
        view7f080367 = null;
        view7f08028a.setOnClickListener(null);
        view7f08028a = null;
    }
}

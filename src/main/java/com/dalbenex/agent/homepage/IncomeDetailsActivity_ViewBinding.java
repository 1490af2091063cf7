/*
 * Looks up eleven views of an IncomeDetailsActivity by resource id, assigns them to the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches from the activity
 * window's decor view. The two-argument constructor searches from whatever root it is given, so
 * the layout must already be inflated before either one runs. Each lookup throws if the id is
 * absent or the view found has a different type.
 */
package com.dalbenex.agent.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.agent.R;
import com.dalbenex.agent.widget.AppTitleBar;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private IncomeDetailsActivity target;

  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    // Delegates with the decor view, so the activity must have called setContentView first or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.tvJihuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_money, "field 'tvJihuoMoney'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRelationType = Utils.findRequiredViewAsType(source, R.id.tv_relation_type, "field 'tvRelationType'", TextView.class);
    target.llShareNew = Utils.findRequiredViewAsType(source, R.id.ll_share_new, "field 'llShareNew'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so any use of them after
    // unbind will hit null.
    target.titleBar = null;
    target.tvName = null;
    target.tvOrderMoney = null;
    target.tvPayType = null;
    target.tvIncomeMoney = null;
    target.llShare = null;
    target.tvJihuoMoney = null;
    target.llReturn = null;
    target.recyclerView = null;
    target.tvRelationType = null;
    target.llShareNew = null;
  }
}

/*
 * Connects each view field of the adapter's row holder to its view in an inflated row, and later
 * disconnects them. The constructor looks up every field's id inside the row's root view, casts
 * the view to the field's declared type and assigns it to the holder. `unbind` reverses this once
 * by setting every field to null. The class name is the holder's binary name plus `_ViewBinding`,
 * which is the name ButterKnife looks for when `ButterKnife.bind(this, itemView)` runs in the
 * holder's constructor.
 */
package com.dalbenex.agent.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.agent.R;

public class MerchantDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It becomes null after `unbind`, which is how a second
   * `unbind` call is detected.
   */
  private MerchantDetailsListAdapter.ViewHolder target;

  /**
   * `findRequiredViewAsType` fails when the id is absent or the view has a different type, and the
   * quoted text names the field in that error. The holder's fields are package-private so this
   * class can assign them directly.
   */
  public MerchantDetailsListAdapter$ViewHolder_ViewBinding(MerchantDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_sign_status = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tv_sign_status'", TextView.class);
    target.tv_re_sign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tv_re_sign'", TextView.class);
    target.tv_yinsheng_sys_flowId = Utils.findRequiredViewAsType(source, R.id.tv_yinsheng_sys_flowId, "field 'tv_yinsheng_sys_flowId'", TextView.class);
    target.tv_wechat_official_account = Utils.findRequiredViewAsType(source, R.id.tv_wechat_official_account, "field 'tv_wechat_official_account'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tvStoreNo'", TextView.class);
    target.tv_ys_merc_id = Utils.findRequiredViewAsType(source, R.id.tv_ys_merc_id, "field 'tv_ys_merc_id'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvSetHuabei = Utils.findRequiredViewAsType(source, R.id.tv_set_huabei, "field 'tvSetHuabei'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    // The only field with a third-party type: its toggle listener is attached in the holder's
    // constructor right after this binding has run.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    // Row that wraps the trade-restriction label and switch, so the adapter can hide both
    // together.
    target.llStoreStatus = Utils.findRequiredViewAsType(source, R.id.ll_store_status, "field 'llStoreStatus'", LinearLayout.class);
    target.tv_wechat_merchant_number = Utils.findRequiredViewAsType(source, R.id.tv_wechat_merchant_number, "field 'tv_wechat_merchant_number'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantDetailsListAdapter.ViewHolder target = this.target;
    // A repeated `unbind` throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the holder is marked as unbound even while the
    // fields are being released.
    this.target = null;

    // Dropping each view reference stops the holder from keeping the row's views reachable after
    // unbinding.
    target.tvTime = null;
    target.tvStatus = null;
    target.tv_sign_status = null;
    target.tv_re_sign = null;
    target.tv_yinsheng_sys_flowId = null;
    target.tv_wechat_official_account = null;
    target.tvName = null;
    target.tvStoreNo = null;
    target.tv_ys_merc_id = null;
    target.tvFeedback = null;
    target.tvReason = null;
    target.tvSetHuabei = null;
    target.tvInformation = null;
    target.tvStoreStatus = null;
    target.switchview = null;
    target.llStoreStatus = null;
    target.tv_wechat_merchant_number = null;
    target.tv_rate = null;
    target.tv_channel_type = null;
  }
}

/*
 * Displays a list of stores as cards and turns taps on a card into navigation, clipboard copies
 * and server requests. The constructor reads the saved user info JSON once, and that user info
 * decides whether the rate button and the trade-restriction row appear. `onBindViewHolder` maps
 * each row's numeric sign, payment-channel and channel codes to labels and visibility, then
 * attaches new listeners for that row. Detail taps fetch the store profile, post it as a sticky
 * `StoreDataEvent` and then open one of three screens. The WeChat-id fetch and the restriction
 * switch write their results into the row's bean and call `notifyDataSetChanged`, so the next bind
 * shows them. `context` is set in `onCreateViewHolder`, which RecyclerView always calls before any
 * bind.
 */
package com.dalbenex.agent.homepage.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.GetWxMercIdBean;
import com.dalbenex.agent.bean.MerchantDetailsBean;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.homepage.EBankStoreDataActivity;
import com.dalbenex.agent.homepage.StoreDataActivity;
import com.dalbenex.agent.homepage.StoreSpeedRateActivity;
import com.dalbenex.agent.homepage.YinShengStoreDataActivity;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.YinshengRateModificationActivity;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.FastClickUtils;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.StringUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

public class MerchantDetailsListAdapter extends RecyclerView.Adapter<MerchantDetailsListAdapter.ViewHolder> {
    /**
     * Parsed once in the constructor and null when no user info could be parsed. Every use checks
     * for null first, and a null value hides the rate button for channels other than 1 and hides
     * the restriction row.
     */
    private UserInfoBean userInfoBean;
    /**
     * Taken from the RecyclerView's parent, so every listener starts activities from that context.
     * The reject-reason dialog also casts it to `Activity`.
     */
    Context context;
    /**
     * The caller's list is kept by reference rather than copied, so changes the caller makes to it
     * show after a notify. The switch listener also indexes this same list by adapter position.
     */
    private List<MerchantDetailsBean.DataBean.StoreListBean> listsBeans;

    /**
     * Shared by every row and replaced on each reason tap. The dialog's buttons dismiss whichever
     * builder was created most recently.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    /**
     * Gets the store number when the re-sign label of a row is tapped.
     */
    public interface onClickMyTextView {
        void myTextViewClick(String storeNo);
    }

    /**
     * While this is null, bound rows get no re-sign listener.
     */
    private onClickMyTextView onClickMyTextView;

    /**
     * Rows that were bound before this call get the listener only when they are next bound.
     */
    public void setOnClickMyTextView(MerchantDetailsListAdapter.onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;
    }

    /**
     * Gson returns null for null or empty JSON, which is how `userInfoBean` can end up null.
     */
    public MerchantDetailsListAdapter(List<MerchantDetailsBean.DataBean.StoreListBean> listsBeans) {
        this.listsBeans = listsBeans;
        String userInfoJson = SPManager.getInstance().getUserInfoJson();
        Gson gson = new Gson();
        userInfoBean = gson.fromJson(userInfoJson, UserInfoBean.class);
    }

    @Override
    public MerchantDetailsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is overwritten on each holder creation, and every holder comes from the same
        // parent RecyclerView.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_details_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MerchantDetailsListAdapter.ViewHolder holder, final int position) {
        // The bean is captured by every listener below, so taps act on the store that was bound
        // here even after the holder scrolls away, until the row is rebound.
        final MerchantDetailsBean.DataBean.StoreListBean dataBean = listsBeans.get(position);
        holder.tvName.setText(dataBean.getName());
        // Holders are reused, so each view whose visibility varies is reset here and shown again
        // below only when its condition holds.
        holder.tvReason.setVisibility(View.GONE);
        holder.tvStoreNo.setText("编号：" + dataBean.getStore_no());

        String ys_merc_id = StringUtils.nullString(dataBean.getYs_merc_id());
        String yinsheng_sys_flowId = StringUtils.nullString(dataBean.getYinsheng_sys_flowId());
        String thirdMercId = StringUtils.nullString(dataBean.getThirdMercId());
        holder.tv_ys_merc_id.setText("银盛商户号：" + ys_merc_id);
        holder.tv_yinsheng_sys_flowId.setText("进件流水号：" + yinsheng_sys_flowId);
        holder.tv_wechat_merchant_number.setText("微信商户号：" + thirdMercId);
        // An id that comes back as an empty string hides its row, so no label is shown with a
        // blank value.
        if ("".equals(ys_merc_id)) {
            holder.tv_ys_merc_id.setVisibility(View.GONE);
        } else {
            holder.tv_ys_merc_id.setVisibility(View.VISIBLE);
        }
        if ("".equals(yinsheng_sys_flowId)) {
            holder.tv_yinsheng_sys_flowId.setVisibility(View.GONE);
        } else {
            holder.tv_yinsheng_sys_flowId.setVisibility(View.VISIBLE);
        }
        holder.tvReason.setVisibility(View.GONE);
        // Feedback stays hidden unless a review branch below finds a non-empty reject message, so
        // a recycled holder cannot show the previous store's feedback.
        holder.tvFeedback.setVisibility(View.GONE);

        // Codes 0 to 4, 7 and 8 have their own labels. Any other code, for example 5 or 6, shows
        // the unknown label.
        int sign_status = dataBean.getSign_status();
        if (sign_status == 0) {
            holder.tv_sign_status.setText("签约状态：" + "申请中");
        } else if (sign_status == 1) {
            holder.tv_sign_status.setText("签约状态：" + "待签署");
        } else if (sign_status == 2) {
            holder.tv_sign_status.setText("签约状态：" + "已创建");
        } else if (sign_status == 3) {
            holder.tv_sign_status.setText("签约状态：" + "已作废");
        } else if (sign_status == 4) {
            holder.tv_sign_status.setText("签约状态：" + "已过期");
        } else if (sign_status == 7) {
            holder.tv_sign_status.setText("签约状态：" + "创建失败");
        } else if (sign_status == 8) {
            holder.tv_sign_status.setText("签约状态：" + "合同已生成");
        } else {
            holder.tv_sign_status.setText("签约状态：" + "未知");
        }

        // Codes 1, 2 and 5 are the review states that can show feedback. Code 3 is the only one
        // that can show the rate button. Code 4 shows both the information button and the reason
        // link.
        int pay_channel_status = dataBean.getPay_channel_status();
        if (pay_channel_status == 0) {
            holder.tvInformation.setVisibility(View.GONE);
            holder.tvStatus.setText("待提交资料");
            holder.tvSetHuabei.setVisibility(View.GONE);
        } else if (dataBean.getPay_channel_status() == 1) {
            holder.tvInformation.setVisibility(View.GONE);
            holder.tvStatus.setText("等待审核");
            holder.tvSetHuabei.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getReject_msg())) {
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈：" + dataBean.getReject_msg());
            }
        } else if (dataBean.getPay_channel_status() == 2) {
            holder.tvInformation.setVisibility(View.GONE);
            holder.tvSetHuabei.setVisibility(View.GONE);
            holder.tvStatus.setText("正在审核");
            if (!TextUtils.isEmpty(dataBean.getReject_msg())) {
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈：" + dataBean.getReject_msg());
            }
        } else if (dataBean.getPay_channel_status() == 3) {
            holder.tvInformation.setVisibility(View.GONE);
            // Approved stores: channel 1 always gets the rate button. Other channels get it only
            // when the user id or depth equals 1. A missing user info hides it.
            if (dataBean.getChannel_type() == 1) {
                holder.tvSetHuabei.setVisibility(View.VISIBLE);
            } else {
                if (userInfoBean != null && (userInfoBean.getData().getId() == 1 || userInfoBean.getData().getDepth() == 1)) {
                    holder.tvSetHuabei.setVisibility(View.VISIBLE);
                } else {
                    holder.tvSetHuabei.setVisibility(View.GONE);
                }
            }
            holder.tvStatus.setText("已通过");
        } else if (dataBean.getPay_channel_status() == 4) {
            // Rejected stores are the only ones whose information button and reason link become
            // visible, so only they can open the form from that button.
            holder.tvInformation.setVisibility(View.VISIBLE);
            holder.tvSetHuabei.setVisibility(View.GONE);
            holder.tvStatus.setText("驳回");
            holder.tvReason.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataBean.getReject_msg())) {
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈：" + dataBean.getReject_msg());
            }
        } else if (dataBean.getPay_channel_status() == 5) {
            holder.tvInformation.setVisibility(View.GONE);
            holder.tvSetHuabei.setVisibility(View.GONE);
            holder.tvStatus.setText("正在审核");
            if (!TextUtils.isEmpty(dataBean.getReject_msg())) {
                holder.tvFeedback.setVisibility(View.VISIBLE);
                holder.tvFeedback.setText("审核反馈：" + dataBean.getReject_msg());
            }
        } else {
            holder.tvSetHuabei.setVisibility(View.GONE);
            holder.tvInformation.setVisibility(View.GONE);
        }

        String rejectMsg = dataBean.getReject_msg();
        // Re-sign appears only when both codes are in these sets and the reject message contains
        // "转人工". For example, sign 1, pay 2 and a matching message shows it, while sign 2 or pay 3
        // hides it whatever the message says.
        if (((sign_status == 0) || (sign_status == 1) || (sign_status == 4) || (sign_status == 3) || (sign_status == 7) || (sign_status == 8)) && ((pay_channel_status == 1) || (pay_channel_status == 2) || (pay_channel_status == 5))) {
            if (!StringUtils.nullStringZrg(rejectMsg).contains("转人工")) {
                holder.tv_re_sign.setVisibility(View.GONE);
            } else {
                holder.tv_re_sign.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_re_sign.setVisibility(View.GONE);
        }

        // `create_time` is a string of epoch seconds, and multiplying by 1000 turns it into the
        // milliseconds `Date` expects. For example, "60" becomes 60000 ms.
        holder.tvTime.setText("创建时间：" + DateTimeUtil.format7(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));

        // dataBean.getChannel_type() 1标准版，2智能版
        holder.tv_rate.setText("费率：" + dataBean.getRate());
        // The channel code is captured here and used later by the rate-button click, so that click
        // does not read the bean again.
        int channel_type = dataBean.getChannel_type();
        if (1 == channel_type) {
            holder.tv_channel_type.setText("版本：银盛标准版");
        } else if (2 == channel_type) {
            holder.tv_channel_type.setText("版本：银盛智能版");
        } else {
            holder.tv_channel_type.setText("版本：开店宝");
        }

        // The dialog shows the full reject message and cannot be cancelled by touching outside it.
        // Both buttons only dismiss it.
        holder.tvReason.setOnClickListener(v -> {
            dialogBuild = new CommonNoTitleDialog.Builder(((Activity) context));
            dialogBuild.setMessage(dataBean.getReject_msg());
            dialogBuild.setPositiveButton("确定", v1 -> dialogBuild.dismiss());
            dialogBuild.setNegativeButton("取消", v1 -> dialogBuild.dismiss());
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        });

        // Item 跳转到店子资料
        holder.itemView.setOnClickListener(v -> {
            // A rapid second tap is dropped, so one tap starts only one request and one screen.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            HomePageModelImpl homePageModel = new HomePageModelImpl();
            // The profile is posted as a sticky event before the activity starts, so the opened
            // screen can receive it when it registers. The route uses the fetched profile's
            // quick-income and channel codes but the list row's payment status. For example,
            // channel 2 with row status 4 opens the Yinsheng form with isShow "1".
            homePageModel.requestStoreProfile(dataBean.getStore_no(), new DataCallBack<StoreDeatilsBean>() {
                @Override
                public void onSuccessful(StoreDeatilsBean bean) {
                    if (bean.getData() != null) {
                        EventBus.getDefault().postSticky(new StoreDataEvent(bean.getData()));
                        if (2 == bean.getData().getQuick_income()) {
                            Intent intent = new Intent(context, EBankStoreDataActivity.class);
                            context.startActivity(intent);
                        } else {
                            if ((2 == bean.getData().getChannel_type()) || (1 == bean.getData().getChannel_type())) {
                                if (dataBean.getPay_channel_status() == 4) {
                                    Intent intent = new Intent(context, YinShengStoreDataActivity.class);
                                    intent.putExtra("isShow", "1");
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, YinShengStoreDataActivity.class);
                                    intent.putExtra("isShow", "0");
                                    context.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(context, StoreDataActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    }
                }

                // On failure, nothing opens and no message is shown.
                @Override
                public void onFailed(String code, String msg) {
                }
            });
        });

        // 跳转到店子资料
        holder.tvInformation.setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }

            // This is the same request and routing as the card tap, but it is started from the
            // button that is visible only for rejected stores.
            HomePageModelImpl homePageModel = new HomePageModelImpl();
            homePageModel.requestStoreProfile(dataBean.getStore_no(), new DataCallBack<StoreDeatilsBean>() {
                @Override
                public void onSuccessful(StoreDeatilsBean bean) {
                    if (bean.getData() != null) {
                        EventBus.getDefault().postSticky(new StoreDataEvent(bean.getData()));
                        if (2 == bean.getData().getQuick_income()) {
                            Intent intent = new Intent(context, EBankStoreDataActivity.class);
                            context.startActivity(intent);
                        } else {
                            // As on the row click, channels 1 and 2 open the Yinsheng form.
                            if ((2 == bean.getData().getChannel_type()) || (1 == bean.getData().getChannel_type())) {
                                if (dataBean.getPay_channel_status() == 4) {
                                    Intent intent = new Intent(context, YinShengStoreDataActivity.class);
                                    intent.putExtra("isShow", "1");
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, YinShengStoreDataActivity.class);
                                    intent.putExtra("isShow", "0");
                                    context.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(context, StoreDataActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                }
            });
        });

        // 设置费率
        holder.tvSetHuabei.setOnClickListener(v -> {
            // Channel 1 opens the Yinsheng rate editor and every other channel opens the
            // speed-rate screen. Both screens receive the store number and the current rate as
            // extras.
            if (1 == channel_type) {
                Intent intent = new Intent(context, YinshengRateModificationActivity.class);
                intent.putExtra("store_no", dataBean.getStore_no());
                intent.putExtra("rate", dataBean.getRate());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, StoreSpeedRateActivity.class);
                intent.putExtra("store_no", dataBean.getStore_no());
                intent.putExtra("rate", dataBean.getRate());
                context.startActivity(intent);
            }
        });

        // 复制
        holder.tv_ys_merc_id.setOnClickListener(v -> {
            // Copies the raw id from the bean, not the label text shown on screen, which includes
            // a prefix.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", dataBean.getYs_merc_id());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showShort("复制成功");
        });

        // 复制
        holder.tv_yinsheng_sys_flowId.setOnClickListener(v -> {
            // Copies the raw flow id from the bean, without the label prefix.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", dataBean.getYinsheng_sys_flowId());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showShort("复制成功");
        });

        // 复制
        holder.tv_wechat_merchant_number.setOnClickListener(v -> {
            // Copies the raw WeChat merchant id from the bean, without the label prefix.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData mClipData = ClipData.newPlainText("Label", dataBean.getThirdMercId());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showShort("复制成功");
        });

        // 获取微信商户号
        holder.tv_wechat_official_account.setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }

            HomePageModelImpl homePageModel = new HomePageModelImpl();
            // Sends the store number and the merchant id. On success the new id is written into
            // this row's bean, and `notifyDataSetChanged` rebinds every row so the WeChat merchant
            // number line shows it. Failures leave the row unchanged.
            homePageModel.requestGetWxMercId(dataBean.getStore_no(), dataBean.getYs_merc_id(), new DataCallBack<GetWxMercIdBean>() {
                @Override
                public void onSuccessful(GetWxMercIdBean bean) {
                    if (bean.getData() != null) {
                        String thirdMercId = bean.getData().getThirdMercId();
                        dataBean.setThirdMercId(thirdMercId);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                }
            });

        });

        // The restriction row is shown only for a user whose id is 1. It stays hidden when the
        // user info is missing.
        if (userInfoBean != null) {
        // 设置限制交易
        if (userInfoBean.getData().getId() == 1) {
            holder.llStoreStatus.setVisibility(View.VISIBLE);
        } else {
            holder.llStoreStatus.setVisibility(View.GONE);
        }
        } else {
            holder.llStoreStatus.setVisibility(View.GONE);
        }
        // The switch and the label follow `is_close`: the value 1 means restricted and is shown in
        // the theme color, and any other value means unrestricted.
        if (dataBean.getIs_close() == 1) {
            holder.switchview.setOpened(true);
            holder.tvStoreStatus.setText("限制交易：已限制");
            holder.tvStoreStatus.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.switchview.setOpened(false);
            holder.tvStoreStatus.setText("限制交易：未限制");
            holder.tvStoreStatus.setTextColor(context.getResources().getColor(R.color.text_color_5));
        }

        // The listener is attached only when a callback is set, and it passes the row's store
        // number.
        if (onClickMyTextView != null) {
            holder.tv_re_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickMyTextView.myTextViewClick(dataBean.getStore_no());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always the list size, including when the list is empty.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * An inner, non-static class, so the switch listener can read `listsBeans` and call
     * `requestChangeStoreCloseStatus` on the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_sign_status)
        TextView tv_sign_status;
        @BindView(R.id.tv_re_sign)
        TextView tv_re_sign;
        @BindView(R.id.tv_yinsheng_sys_flowId)
        TextView tv_yinsheng_sys_flowId;
        @BindView(R.id.tv_wechat_official_account)
        TextView tv_wechat_official_account;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_store_no)
        TextView tvStoreNo;
        @BindView(R.id.tv_ys_merc_id)
        TextView tv_ys_merc_id;
        @BindView(R.id.tv_feedback)
        TextView tvFeedback;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_set_huabei)
        TextView tvSetHuabei;
        @BindView(R.id.tv_information)
        TextView tvInformation;
        // 设置限制交易
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.switchview)
        SwitchView switchview;
        @BindView(R.id.ll_store_status)
        LinearLayout llStoreStatus;
        // 微信商户号
        @BindView(R.id.tv_wechat_merchant_number)
        TextView tv_wechat_merchant_number;
        // 费率
        @BindView(R.id.tv_rate)
        TextView tv_rate;
        // 版本
        @BindView(R.id.tv_channel_type)
        TextView tv_channel_type;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. The switch field
            // must therefore be bound before the listener below is attached to it.
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and resolves its row through getAdapterPosition
            // at toggle time, since holders are reused. During a pending layout that position can
            // be NO_POSITION (-1), and the toggle is then ignored.
            switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(SwitchView view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MerchantDetailsBean.DataBean.StoreListBean storeListBean = listsBeans.get(getAdapterPosition());
                    // Turning the switch on asks the server to restrict trading with "1", and
                    // turning it off sends "0".
                    requestChangeStoreCloseStatus(storeListBean, storeListBean.getStore_no(), "1");
                }

                @Override
                public void toggleToOff(SwitchView view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MerchantDetailsBean.DataBean.StoreListBean storeListBean = listsBeans.get(getAdapterPosition());
                    requestChangeStoreCloseStatus(storeListBean, storeListBean.getStore_no(), "0");
                }
            });
        }
    }

    /**
     * 设置门店交易状态
     */
    public void requestChangeStoreCloseStatus(MerchantDetailsBean.DataBean.StoreListBean storeListBean, String storeNo, String is_close) {
        // `storeListBean` is the same object held in `listsBeans`, so the success path updates the
        // list in place. `notifyDataSetChanged` then rebinds the rows, so the switch and the label
        // reflect the stored value. A failure changes no data and shows no message.
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestChangeStoreCloseStatus(storeNo, is_close, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("设置成功");
                // Parsing "1" or "0" gives the same 1 or 0 that `onBindViewHolder` compares
                // `is_close` against.
                storeListBean.setIs_close(Integer.parseInt(is_close));
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }
}

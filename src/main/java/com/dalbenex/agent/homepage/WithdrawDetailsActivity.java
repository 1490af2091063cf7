/*
 * Shows one withdrawal record handed over as a sticky WithdrawDataEvent. initView reads the event,
 * removes it so it is not delivered again, and fills the labels from its ItemListBean. The
 * record's status code becomes a text label, its money is stored in cents and shown in yuan, and
 * its update time is stored in seconds and formatted as a date.
 */
package com.dalbenex.agent.homepage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.bean.WithdrawListBean;
import com.dalbenex.agent.event.WithdrawDataEvent;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现详情
 */
public class WithdrawDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    private WithdrawDataEvent dataEvent;
    private WithdrawListBean.DataBean.ItemListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        // The event must be posted sticky before this screen starts. Without it, dataBean stays
        // null and every label keeps its layout text.
        dataEvent = EventBus.getDefault().getStickyEvent(WithdrawDataEvent.class);
        if (dataEvent != null) {
            // Because the event is removed here, opening this screen again without a new post
            // shows no record.
            EventBus.getDefault().removeStickyEvent(dataEvent);
            dataBean = dataEvent.getDataBean();
        }

        if (dataBean != null) {
            tvId.setText(dataBean.getId() + "");
            tvAgent.setText(dataBean.getAgent_name());

            //提现状态：0=服务商已申请、1=财务已初审、2=财务转账中、3=服务商已撤销、4=财务已拒绝、9=转账成功
            if (dataBean.getStatus() == 0) {
                tvStatus.setText("服务商已申请");
            } else if (dataBean.getStatus() == 1) {
                tvStatus.setText("财务已初审");
            } else if (dataBean.getStatus() == 2) {
                tvStatus.setText("财务转账中");
            } else if (dataBean.getStatus() == 3) {
                tvStatus.setText("服务商已撤销");
            } else if (dataBean.getStatus() == 4) {
                tvStatus.setText("财务已拒绝");
            } else if (dataBean.getStatus() == 9) {
                tvStatus.setText("转账成功");
            } else {
                // Any other code, for example 5, falls back to this label.
                tvStatus.setText("申请成功");
            }

            // Converts the cent string to yuan, for example "150" becomes 1.5 before two-decimal
            // formatting, and the result is then shown with 元.
            String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getMoney()) / 100);

            tvMoney.setText(money + "元");
            // update_time is in seconds, and multiplying by 1000 gives the milliseconds that Date
            // expects; for example, 60 becomes 60000.
            tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(dataBean.getUpdate_time()) * 1000)));
            tvRemark.setText(dataBean.getRemark());

        }
    }
}

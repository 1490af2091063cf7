/*
 * Shows the full record of one order, passed in by the caller as the serializable "itemListBean"
 * extra. initView reads that extra once and turns its numeric codes and channel name into Chinese
 * labels. It also formats the fee, the rate and two timestamps, then fills the text views. If the
 * extra is absent, every view keeps its layout text.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.bean.QueryOrderListBean;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.Date;

public class TransactionQueryDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_store_no)
    TextView tvStoreNo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_device_unify_no)
    TextView tvDeviceUnifyNo;
    @BindView(R.id.tv_device_unify_type)
    TextView tvDeviceUnifyType;
    @BindView(R.id.tv_tran_mode)
    TextView tvTranMode;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_into_time)
    TextView tvIntoTime;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;

    private QueryOrderListBean.DataBean.ItemListBean itemListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_query_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The cast requires the caller to have put a QueryOrderListBean.DataBean.ItemListBean
        // under this key.
        itemListBean = (QueryOrderListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("itemListBean");
        if (itemListBean != null) {
            tvMerchantName.setText(itemListBean.getMerchant_name());
            tvStoreName.setText(itemListBean.getStore_name());
            tvStoreNo.setText(itemListBean.getStore_no());
            tvAgentName.setText(itemListBean.getAgent_name());
            tvOrderNo.setText(itemListBean.getOrder_no());
            tvDeviceUnifyNo.setText(itemListBean.getDevice_unify_no());
            // Device type codes other than 1, 3, 4, 6 and 8 leave the view's layout text
            // unchanged, unlike the settlement and channel fields below, which are blanked.
            if (itemListBean.getDevice_unify_type() == 1) {
                tvDeviceUnifyType.setText("扫码盒");
            } else if (itemListBean.getDevice_unify_type() == 3) {
                tvDeviceUnifyType.setText("码牌");
            } else if (itemListBean.getDevice_unify_type() == 4) {
                tvDeviceUnifyType.setText("云音响");
            } else if (itemListBean.getDevice_unify_type() == 6) {
                tvDeviceUnifyType.setText("码牌音响");
            } else if (itemListBean.getDevice_unify_type() == 8) {
                tvDeviceUnifyType.setText("极速码");
            }
            // Pay category codes other than 0, 1, 2, 3, 5 and 6 likewise leave the mode view's
            // layout text as it was.
            if (itemListBean.getPay_category_id() == 0) {
                tvTranMode.setText("现金支付");
            } else if (itemListBean.getPay_category_id() == 1) {
                tvTranMode.setText("微信");
            } else if (itemListBean.getPay_category_id() == 2) {
                tvTranMode.setText("支付宝");
            } else if (itemListBean.getPay_category_id() == 3) {
                tvTranMode.setText("云闪付");
            } else if (itemListBean.getPay_category_id() == 5) {
                tvTranMode.setText("NFC");
            } else if (itemListBean.getPay_category_id() == 6) {
                tvTranMode.setText("刷卡");
            }

            // order_fee is a string of hundredths; for example, "1999" is parsed to 1999.0,
            // divided by 100 to give 19.99, and shown as "19.99元".
            String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(itemListBean.getOrder_fee())/100);
            tvOrderFee.setText(money + "元");
            // is_t0 selects the settlement label; any value other than 0, 1 or 3 clears the view.
            if (itemListBean.getIs_t0() == 0) {
                tvIntoTime.setText("D0");
            } else if (itemListBean.getIs_t0() == 1) {
                tvIntoTime.setText("T1");
            } else if (itemListBean.getIs_t0() == 3) {
                tvIntoTime.setText("D1");
            } else {
                tvIntoTime.setText("");
            }
            // The rate string gets "0." in front and a percent sign after it, so "38" is shown as
            // "0.38%".
            tvRate.setText("0." + itemListBean.getRate() + "%");
            // Both times are seconds since the epoch; multiplying by 1000 gives the milliseconds
            // that Date needs, and the product is a long, so it does not overflow int.
            tvCreateTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000)));
            tvPayTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(itemListBean.getPay_time()) * 1000)));

            // Known channel names map to Chinese labels; any other name, including null, blanks
            // the view because the literal is the receiver of equals.
            if ("DianYinPay".equals(itemListBean.getChannel_name())) {
                tvPayChannel.setText("电银");
            } else if ("KaidianbaoPay".equals(itemListBean.getChannel_name())) {
                tvPayChannel.setText("开店宝");
            } else if ("YinShengPay".equals(itemListBean.getChannel_name())){
                tvPayChannel.setText("银盛");
            }
            else {
                tvPayChannel.setText("");
            }
        }
    }
}

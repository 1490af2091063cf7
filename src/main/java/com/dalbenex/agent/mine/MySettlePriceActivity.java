/*
 * Shows the agent's own settlement rates. On create it binds the layout, makes a HomePageModelImpl
 * and requests the rate list. On success each entry goes to one text view, chosen by its
 * rule_type, and is shown with a unit appended. A failed request leaves the views as the layout
 * defines them.
 */
package com.dalbenex.agent.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.RateNewBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.widget.AppTitleBar;

import java.util.List;

public class MySettlePriceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_debit_card_value)
    TextView editDebitCardValue;
    @BindView(R.id.edit_quickpass_debit_value)
    TextView editQuickpassDebitValue;
    @BindView(R.id.edit_debit_card_cap_value)
    TextView editDebitCardCapValue;
    @BindView(R.id.edit_credit_card_value)
    TextView editCreditCardValue;
    @BindView(R.id.edit_quickpass_credit_value)
    TextView editQuickpassCreditValue;
    @BindView(R.id.edit_wechat_alipay_value)
    TextView editWechatAlipayValue;
    @BindView(R.id.edit_wechat_alipay_d0_value)
    TextView editWechatAlipayD0Value;
    @BindView(R.id.edit_waiver_value)
    TextView editWaiverValue;
    @BindView(R.id.edit_huabei_value)
    TextView editHuabeiValue;
    @BindView(R.id.edit_intelligent_cashier)
    TextView edit_intelligent_cashier;


    /**
     * Created in initView, before the request that uses it.
     */
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settle_price);
        // Binding must happen before initView, because the request callback writes to bound text
        // views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        requestShareMoneyRateNewMy();
    }


    public void requestShareMoneyRateNewMy() {
        // onFailed is empty, so a failure shows no message and the fields keep their layout
        // defaults.
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean response) {
                setRateNewMy(response);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * getData() must return a non-null list, or the loop cannot start. Types not listed below,
     * such as 9 to 12, are skipped. If two entries share a type, the later one overwrites the
     * earlier. For example, a type 2 entry with rate 0.38 shows "0.38%" in the WeChat/Alipay
     * field.
     */
    public void setRateNewMy(RateNewBean response) {
        List<RateNewBean.DataBean> data = response.getData();
        for (RateNewBean.DataBean bean : data) {
            switch (bean.getRule_type()) {
                case 1:  //	减免代码
                    editWaiverValue.setText(bean.getRate() + "%");
                    break;
                case 2:  //	微信/支付宝
                    editWechatAlipayValue.setText(bean.getRate() + "%");
                    break;
                case 3: //	快捷（借）
                    editQuickpassDebitValue.setText(bean.getRate() + "%");
                    break;
                case 4: //	快捷（贷）
                    editQuickpassCreditValue.setText(bean.getRate() + "%");
                    break;
                case 5: //	借记卡费率
                    editDebitCardValue.setText(bean.getRate() + "%");
                    break;
                case 6: //	借记卡手续费
                    // Type 6 is the only case that appends "元" instead of "%"; for example, a rate
                    // of 3 shows as "3元".
                    editDebitCardCapValue.setText(bean.getRate() + "元");
                    break;
                case 7: //	信用卡费率
                    editCreditCardValue.setText(bean.getRate() + "%");
                    break;
                case 8: //	微信/支付宝D0
                    editWechatAlipayD0Value.setText(bean.getRate() + "%");
                    break;
                case 13:  //	花呗
                    editHuabeiValue.setText(bean.getRate() + "%");
                    break;
                case 14:  //智能收银
                    edit_intelligent_cashier.setText(bean.getRate() + "%");
                    break;

            }
        }
    }
}

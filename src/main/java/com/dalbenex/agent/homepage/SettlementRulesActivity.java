/*
 * Loads and edits one agent's settlement rates. On creation it sends two model requests: one fills
 * each label with a reference rate, and one, keyed by the agent id from the launching intent,
 * fills each input with that agent's current rate. Responses are routed to views by integer rule
 * type (1–8, 13, 14). Both fill methods use the same type-to-view mapping, so the two requests may
 * complete in either order. Pressing commit reads the inputs back into a list of rule-type/rate
 * pairs, sends it for the same agent id, and closes the screen on success.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.RateNewBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.CashierInputFilterThree;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

/**
 * Each rate row is a label and input pair bound by ButterKnife. The label shows the reference rate
 * and the input holds the agent's editable value.
 */
public class SettlementRulesActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    /**
     * Field names and rule types line up as follows: waiver 1, WeChat/Alipay 2, quickpass debit 3,
     * quickpass credit 4, debit card 5, debit cap 6, credit card 7, D0 8, huabei 13, intelligent
     * cashier 14.
     */
    @BindView(R.id.tv_debit_card_name)
    TextView tvDebitCardName;
    @BindView(R.id.edit_debit_card_value)
    EditText editDebitCardValue;
    @BindView(R.id.tv_quickpass_debit_name)
    TextView tvQuickpassDebitName;
    @BindView(R.id.edit_quickpass_debit_value)
    EditText editQuickpassDebitValue;
    @BindView(R.id.tv_debit_card_cap_name)
    TextView tvDebitCardCapName;
    @BindView(R.id.edit_debit_card_cap_value)
    EditText editDebitCardCapValue;
    @BindView(R.id.tv_credit_card_name)
    TextView tvCreditCardName;
    @BindView(R.id.edit_credit_card_value)
    EditText editCreditCardValue;
    @BindView(R.id.tv_quickpass_credit_name)
    TextView tvQuickpassCreditName;
    @BindView(R.id.edit_quickpass_credit_value)
    EditText editQuickpassCreditValue;
    @BindView(R.id.tv_wechat_alipay_name)
    TextView tvWechatAlipayName;
    @BindView(R.id.edit_wechat_alipay_value)
    EditText editWechatAlipayValue;
    @BindView(R.id.tv_wechat_alipay_d0_name)
    TextView tvWechatAlipayD0Name;
    @BindView(R.id.edit_wechat_alipay_d0_value)
    EditText editWechatAlipayD0Value;
    @BindView(R.id.tv_waiver_name)
    TextView tvWaiverName;
    @BindView(R.id.edit_waiver_value)
    EditText editWaiverValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_huabei_name)
    TextView tvHuabeiName;
    @BindView(R.id.edit_huabei_value)
    EditText editHuabeiValue;
    @BindView(R.id.tv_intelligent_cashier)
    TextView tv_intelligent_cashier;
    @BindView(R.id.edit_intelligent_cashier)
    EditText edit_intelligent_cashier;

    /**
     * Created in initView before either request is sent. setShareMoneyRateNew also uses it, so a
     * commit relies on initView having run.
     */
    private IHomePageModel homePageModel;
    /**
     * Taken from the "agent_id" intent extra. It is null when the extra is absent, and is passed
     * as-is to both the load and the save request.
     */
    private String agent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_rules);
        // Binding must come before initView, because initView sets filters on the bound inputs and
        // the callbacks write into them.
        ButterKnife.bind(this);

        initView();

    }

    public void initView() {
        agent_id = getIntent().getStringExtra("agent_id");
        homePageModel = new HomePageModelImpl();
        // The two requests are sent back to back without waiting for each other. One only writes
        // labels and the other only writes inputs, so neither response overwrites the other.
        requestShareMoneyRateNewMy();
        requestShareMoneyRateNew();


        // One filter instance and one array are shared by nine inputs, so every one of them
        // applies the same input rule. The intelligent cashier input is not given this filter.
        final CashierInputFilterThree cashierInputFilter = new CashierInputFilterThree();
        InputFilter[] filters = {cashierInputFilter};
        editWaiverValue.setFilters(filters);

        editWechatAlipayValue.setFilters(filters);
        editQuickpassDebitValue.setFilters(filters);
        editQuickpassCreditValue.setFilters(filters);

        editDebitCardValue.setFilters(filters);
        editDebitCardCapValue.setFilters(filters);

        editCreditCardValue.setFilters(filters);

        editWechatAlipayD0Value.setFilters(filters);
        editHuabeiValue.setFilters(filters);
    }

    public void requestShareMoneyRateNewMy() {
        // On success, the reference rates are handed to setRateNewMy. On failure, the labels keep
        // whatever text the layout gave them.
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean) {
                SettlementRulesActivity.this.setRateNewMy(bean);

            }

            @Override
            public void onFailed(String failedCode, String error) {

            }
        });
    }

    public void requestShareMoneyRateNew() {
        // Asks for the rates currently stored for agent_id. On success they go to setRateNew; on
        // failure the inputs stay as laid out.
        homePageModel.requestShareMoneyRateNew(agent_id, new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean) {
                SettlementRulesActivity.this.setRateNew(bean);

            }

            @Override
            public void onFailed(String failedCode, String error) {

            }
        });
    }

    /**
     * Walks the returned items and rewrites one label per known rule type as a fixed caption, then
     * the reference prefix and the rate in brackets. For example, an item with rule type 6 and
     * rate "20" makes tvDebitCardCapName read its cap caption followed by ( + prefix + 20 + ).
     * Rule types outside the switch, such as 9 to 12, are skipped. A later item of the same type
     * overwrites an earlier one.
     */
    public void setRateNewMy(RateNewBean bean) {
        for (RateNewBean.DataBean item : bean.getData()) {
            switch (item.getRule_type()) {
                case 1:
                    tvWaiverName.setText("免手续费" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 2:
                    tvWechatAlipayName.setText("标准费率" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 3:
                    tvQuickpassDebitName.setText("优惠费率" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 4:
                    tvQuickpassCreditName.setText("优惠费率" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 5:
                    tvDebitCardName.setText("标准费率" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 6:
                    tvDebitCardCapName.setText("标准费率封顶" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 7:
                    tvCreditCardName.setText("标准费率" + "(" + "参考" + item.getRate() + ")");
                    break;
                case 8:
                    tvWechatAlipayD0Name.setText("D0费用" + "(" + "参考" + item.getRate() + ")");
                    break;

                case 13:
                    tvHuabeiName.setText("微信/支付宝" + "(" + "参考" + item.getRate() + ")");
                    break;

                case 14:
                    tv_intelligent_cashier.setText("服务商结算价" + "(" + "参考" + item.getRate() + ")");
                    break;
            }

        }
    }

    /**
     * Same walk and type mapping as setRateNewMy, but it writes the agent's own rate into the
     * matching input instead of a label.
     */
    public void setRateNew(RateNewBean bean) {

        for (RateNewBean.DataBean item : bean.getData()) {
            switch (item.getRule_type()) {
                case 1:
                    editWaiverValue.setText(item.getRate());
                    // Puts the caret after the last character, so editing starts at the end. A
                    // rate of "0.38" places it at position 4.
                    editWaiverValue.setSelection(item.getRate().length());
                    break;
                case 2:
                    editWechatAlipayValue.setText(item.getRate());
                    editWechatAlipayValue.setSelection(item.getRate().length());
                    break;
                case 3:
                    editQuickpassDebitValue.setText(item.getRate());
                    editQuickpassDebitValue.setSelection(item.getRate().length());
                    break;
                case 4:
                    editQuickpassCreditValue.setText(item.getRate());
                    editQuickpassCreditValue.setSelection(item.getRate().length());
                    break;
                case 5:
                    editDebitCardValue.setText(item.getRate());
                    editDebitCardValue.setSelection(item.getRate().length());
                    break;
                case 6:
                    editDebitCardCapValue.setText(item.getRate());
                    editDebitCardCapValue.setSelection(item.getRate().length());
                    break;
                case 7:
                    editCreditCardValue.setText(item.getRate());
                    editCreditCardValue.setSelection(item.getRate().length());
                    break;
                case 8:
                    editWechatAlipayD0Value.setText(item.getRate());
                    editWechatAlipayD0Value.setSelection(item.getRate().length());
                    break;

                case 13:
                    editHuabeiValue.setText(item.getRate());
                    editHuabeiValue.setSelection(item.getRate().length());
                    break;

                case 14:
                    edit_intelligent_cashier.setText(item.getRate());
                    edit_intelligent_cashier.setSelection(item.getRate().length());
                    break;
            }

        }
    }


    /**
     * Builds exactly ten beans in the order 1 to 8, then 13, then 14, which matches the types the
     * two fill methods read. Each rate is the input's raw text, so an empty input is sent as an
     * empty string.
     */
    public void setShareMoneyRateNew() {
        List<RateNewBean.DataBean> mybean = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            RateNewBean.DataBean rateBean = new RateNewBean.DataBean();
            // For loop indexes 1 to 8 the index already is the rule type. Indexes 9 and 10 are
            // overwritten below.
            rateBean.setRule_type(i);
            switch (i) {
                case 1:
                    rateBean.setRate(editWaiverValue.getText().toString());
                    break;
                case 2:
                    rateBean.setRate(editWechatAlipayValue.getText().toString());
                    break;
                case 3:
                    rateBean.setRate(editQuickpassDebitValue.getText().toString());
                    break;
                case 4:
                    rateBean.setRate(editQuickpassCreditValue.getText().toString());
                    break;
                case 5:
                    rateBean.setRate(editDebitCardValue.getText().toString());
                    break;
                case 6:
                    rateBean.setRate(editDebitCardCapValue.getText().toString());
                    break;
                case 7:
                    rateBean.setRate(editCreditCardValue.getText().toString());
                    break;
                case 8:
                    rateBean.setRate(editWechatAlipayD0Value.getText().toString());
                    break;
                case 9:
                    // Index 9 carries rule type 13 (huabei), and index 10 below carries 14
                    // (intelligent cashier). A new rule type needs both a loop bound change and a
                    // case here.
                    rateBean.setRule_type(13);
                    rateBean.setRate(editHuabeiValue.getText().toString());
                    break;
                case 10:
                    rateBean.setRule_type(14);
                    rateBean.setRate(edit_intelligent_cashier.getText().toString());
                    break;

            }
            mybean.add(rateBean);
        }
        Log.e("提交数据", new Gson().toJson(mybean));
        // The progress dialog goes up before the request, so it covers the time the save takes.
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestSetShareMoneyRateNew(agent_id, mybean, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // Shows the server's message, then closes this screen and returns to the previous
                // one.
                ToastUtil.showShort(bean.getMsg());
                SettlementRulesActivity.this.finish();
            }

            @Override
            public void onFailed(String failedCode, String error) {

            }
        });
    }

    /**
     * ButterKnife routes taps on the commit view here through the binding class, and each tap
     * starts a save.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        setShareMoneyRateNew();
    }
}

/*
 * Edits two reward rates, rule types 9 and 10, for the agent whose id comes in the intent. On
 * creation it starts two independent requests. One fills the two name labels with reference rates,
 * and the other prefills the two edit fields with this agent's current values. Since each reply
 * touches different views, the order in which they arrive does not matter. The commit button
 * builds one entry per rule type from the edit fields, shows a progress dialog and sends them; on
 * success it shows the reply's message and closes. Failed requests leave the views as they were.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class CodeCardAwardActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_big_award_name)
    TextView tvBigAwardName;
    @BindView(R.id.edit_big_award_value)
    EditText editBigAwardValue;
    @BindView(R.id.tv_small_award_name)
    TextView tvSmallAwardName;
    @BindView(R.id.edit_small_award_value)
    EditText editSmallAwardValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private IHomePageModel homePageModel;
    /**
     * Agent id from the intent; it is passed to the fetch of current values and to the submit, but
     * not to the reference-rate request.
     */
    private String agent_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_card_award);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        agent_id = getIntent().getStringExtra("agent_id");
        homePageModel = new HomePageModelImpl();
        requestShareMoneyRateNewMy();
        requestShareMoneyRateNew();
        // A single filter array is shared by both edit fields, so both accept input on the same
        // terms.
        InputFilter[] filters = {new CashierInputFilterThree()};
        editBigAwardValue.setFilters(filters);
        editSmallAwardValue.setFilters(filters);
    }

    public void requestShareMoneyRateNewMy() {
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean baseResponseBean) {
                setRateNewMy(baseResponseBean);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    public void requestShareMoneyRateNew() {
        homePageModel.requestShareMoneyRateNew(agent_id, new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean baseResponseBean) {
                setRateNew(baseResponseBean);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Only rule types 9 and 10 are shown and others are skipped; if a type appears twice, the
     * later entry's rate overwrites the label.
     */
    public void setRateNewMy(RateNewBean rateNewBean) {
        List<RateNewBean.DataBean> data = rateNewBean.getData();
        for (RateNewBean.DataBean dataBean : data) {
            switch (dataBean.getRule_type()) {
                case 9://大奖励
                    tvBigAwardName.setText("大奖励(参考" + dataBean.getRate() + ")");
                    break;
                case 10://小奖励
                    tvSmallAwardName.setText("小奖励(参考" + dataBean.getRate() + ")");
                    break;
            }
        }
    }

    /**
     * Same mapping as setRateNewMy, but the value goes into the editable field instead of the
     * label.
     */
    public void setRateNew(RateNewBean rateNewBean) {
        List<RateNewBean.DataBean> data = rateNewBean.getData();
        for (RateNewBean.DataBean dataBean : data) {
            switch (dataBean.getRule_type()) {
                case 9://大奖励
                    editBigAwardValue.setText(dataBean.getRate());
                    // Puts the cursor at the end of the prefilled value; for a rate of "0.5" the
                    // selection index is 3.
                    editBigAwardValue.setSelection(dataBean.getRate().length());
                    break;
                case 10://小奖励
                    editSmallAwardValue.setText(dataBean.getRate());
                    editSmallAwardValue.setSelection(dataBean.getRate().length());
                    break;
            }
        }
    }

    public void setShareMoneyRateNew() {
        List<RateNewBean.DataBean> dataBeanList = new ArrayList<>();

        // Runs for i = 9 and 10 only, giving exactly two entries in that order, each carrying the
        // field text as typed within what the input filter allowed.
        for (int i = 9; i < 11; i++) {
            RateNewBean.DataBean dataBean = new RateNewBean.DataBean();
            dataBean.setRule_type(i);
            switch (i) {
                case 9://大奖励
                    dataBean.setRate(editBigAwardValue.getText().toString());
                    break;
                case 10://小奖励
                    dataBean.setRate(editSmallAwardValue.getText().toString());
                    break;
            }
            dataBeanList.add(dataBean);
        }
        // The progress dialog is shown before the request starts.
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestSetShareMoneyRateNew(agent_id, dataBeanList, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort(baseResponseBean.getMsg());
                // On success the message comes from the server reply, and the screen closes.
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });

    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        setShareMoneyRateNew();
    }
}

/*
 * Lets the user view and change a rate for one store, identified by the store_no extra. At start
 * it limits the rate field with CashierInputFilterThree, requests a profit-share rate list and the
 * store's current rate, and shows the current rate in the field with the cursor at its end.
 * Tapping commit sends the entered text for that store. On success it shows the server's message
 * and closes the screen.
 */
package com.dalbenex.agent.homepage;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.dalbenex.agent.bean.StoreHuaBeiRateBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.CashierInputFilterThree;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

/**
 * 花呗费率设置
 */
public class StoreSpeedRateActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_huabei_name)
    TextView tvHuabeiName;
    @BindView(R.id.edit_huabei_value)
    EditText editHuabeiValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * Read once from the intent and used unchanged in both the fetch and the submit requests.
     */
    private String store_no;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_hua_bei_rate);
        ButterKnife.bind(this);
        initView();


    }

    public void initView() {

        store_no = getIntent().getStringExtra("store_no");

        homePageModel = new HomePageModelImpl();

        // setFilters replaces any filters declared in the layout, so this filter alone limits what
        // can be typed.
        InputFilter[] filters = {new CashierInputFilterThree()};
        editHuabeiValue.setFilters(filters);

        requestShareMoneyRateNewMy();

        requestGetStoreHuaBeiRate();

    }


    /**
     * 获取分润费率详情接口
     */
    //分润费率请求
    public void requestShareMoneyRateNewMy() {
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean) {
                setRateNewMy(bean);
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    //获取分润费率成功数据
    public void setRateNewMy(RateNewBean bean) {
        for (RateNewBean.DataBean dataBean : bean.getData()) {
            dataBean.getRule_type();

        }
    }


    /**
     * 获取门店花呗费率接口
     */
    public void requestGetStoreHuaBeiRate() {
        homePageModel.requestGetStoreHuaBeiRate(store_no, new DataCallBack<StoreHuaBeiRateBean>() {
            @Override
            public void onSuccessful(StoreHuaBeiRateBean bean) {
                // The field shows the store's current rate exactly as returned. The check below
                // keeps length() from being called on a null or empty rate.
                editHuabeiValue.setText(bean.getData().getRate());
                if (!TextUtils.isEmpty(bean.getData().getRate())) {
                    editHuabeiValue.setSelection(bean.getData().getRate().length());
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * 设置门店花呗费率接口
     */
    public void requestSetStoreHuaBeiRate(String rate) {
        // The progress indicator is shown before the request is sent, so the submission is visibly
        // in progress while waiting.
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestSetStoreHuaBeiRate(store_no, rate, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // On success the screen closes, returning to whichever screen opened it.
                finish();

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String rate = editHuabeiValue.getText().toString();
        // Only emptiness is checked here, beyond what the input filter allowed while typing.
        if (TextUtils.isEmpty(rate)) {
            ToastUtil.showShort("请输入费率");
            return;
        }
        requestSetStoreHuaBeiRate(rate);

    }
}

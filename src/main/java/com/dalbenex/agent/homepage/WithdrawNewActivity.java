/*
 * Shows the agent's withdrawable balance and submits a withdrawal request. onCreate binds the
 * views, installs the amount input filter and loads the balance, and onResume loads it again each
 * time the screen returns. A tap on commit checks that an amount was entered and the agreement box
 * is ticked, skips rapid repeats, and converts the typed amount to cents. It then sends that
 * amount through homePageModel. On success it shows the server message and opens
 * WithdrawListActivity.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.mine.UserAgreementActivity;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.CashierInputFilter;
import com.dalbenex.agent.utils.FastClickUtils;
import com.dalbenex.agent.utils.NumberFormatUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

public class WithdrawNewActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_withdraw_money_1)
    TextView tvWithdrawMoney1;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.tv_withdraw_agree)
    TextView tvWithdrawAgree;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_money)
    EditText editMoney;

    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_new);
        // Binding must follow setContentView and come before initView, which uses titleBar and
        // editMoney.
        ButterKnife.bind(this);
        initView();
        // On a fresh launch onResume follows onCreate, so the balance is requested twice.
        requestUserInfo();
    }

    public void initView() {
        // withdraw1 depends on this model, so initView must run before any commit click.
        homePageModel = new HomePageModelImpl();

        // Every character typed into the amount field passes through CashierInputFilter.
        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);
        titleBar.setRightClickListener(() -> {
            showActivity(WithdrawListActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestUserInfo();
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                // The server value is a string in cents and is divided by 100 before formatting.
                // For example, "12345" becomes 123.45. A null or non-numeric value makes
                // parseDouble throw.
                String ivCanAmount = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getCan_withdrawal_money()) / 100);
                tvWithdrawMoney1.setText(ivCanAmount);
            }

            // On failure the balance text keeps whatever it showed before.
            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public void withdraw1(String money) {
        // The loading indicator appears before the request is sent.
        ViewLoading.showProgress(mActivity);
        homePageModel.requestAgentWithdrawalAdd(money, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                // The list screen opens on top; this activity stays on the back stack.
                showActivity(WithdrawListActivity.class);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    @OnClick({R.id.tv_withdraw_agree, R.id.tv_commit})
    public void onViewClicked(View view) {
        // One handler serves both clickable views, and the view id selects the branch.
        switch (view.getId()) {
            case R.id.tv_withdraw_agree:
                Intent intent = new Intent(mActivity, UserAgreementActivity.class);
                // The agreement screen receives type 3 as its "type" extra.
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.tv_commit:
                String money = editMoney.getText().toString();
                // The validation toasts come before the fast-click guard, so even rapid taps still
                // tell the user what is missing.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showShort("请输入提现金额");
                    return;
                }
                if (!cbRemember.isChecked()) {
                    ToastUtil.showShort("请同意提现协议");
                    return;
                }
                if (FastClickUtils.isFastClick())
                    return;
                // amount in cents, rounded to avoid floating-point truncation
                long cents = Math.round(Double.parseDouble(money) * 100);
                // For example, "0.29" times 100 gives 28.999999999999996, which rounds to 29 and
                // is sent as the string "29".
                withdraw1(String.valueOf(cents));
                break;
        }
    }
}

/*
 * Password-reset screen: the user enters a mobile number, requests a verification code, then
 * submits the code with a new password. Taps on back, commit and send-code all go through
 * onViewClicked, which dispatches to finish, commit or sendCode. Both requests run through the
 * LoginModelImpl created in initView and report back through DataCallBack.
 */
package com.dalbenex.agent.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.login.model.ILoginModel;
import com.dalbenex.agent.login.model.LoginModelImpl;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.CountDownTimerButton;
import com.dalbenex.agent.widget.ViewLoading;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_send_code)
    CountDownTimerButton tvSendCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;

    /**
     * Created in initView, so sendCode and commit rely on onCreate having run.
     */
    private ILoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        loginModel = new LoginModelImpl();

        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send-code button is enabled only while the mobile field holds exactly 11
                // characters. At 10 or 12 characters it is disabled.
                if (charSequence.length() == 11) {
                    tvSendCode.setEnabled(true);
                } else {
                    tvSendCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Checks only that the mobile field is not empty before asking for a code, then shows the
     * server's message as a toast.
     */
    public void sendCode() {
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }

        // The fixed "1" is passed as the last argument here and again in requestForgetPassword.
        loginModel.requestSendVerifyCode(mobile, "1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });

    }


    /**
     * Validates mobile, code and password in that order and stops at the first empty one with its
     * own toast. For example, an empty mobile and an empty code give just the mobile prompt.
     */
    public void commit() {
        String mobile = editMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }

        String code = editCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }

        String pwd = editPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort("请输入密码");
            return;
        }

        // The progress dialog goes up only after all three fields pass.
        ViewLoading.showProgress(mActivity, "加载中......");
        loginModel.requestForgetPassword(mobile, code, pwd, "1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // Finishing on success returns to the screen below this one, such as
                // LoginActivity, which opens it from its forget-password link.
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });

    }


    @OnClick({R.id.tv_back, R.id.tv_commit, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
        }
    }
}

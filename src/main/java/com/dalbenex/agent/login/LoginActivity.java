/*
 * Sign-in screen that logs in with mobile and password, can remember them, and offers earlier
 * logins from a drop-down list. initView wires the password-visibility toggle, restores a
 * remembered login and attaches the drop-down triggers. showHostory then builds the popup that
 * those triggers open, and onResume reloads the history list each time the screen returns. A
 * successful login stores the token, starts an asynchronous user-info fetch whose result lands in
 * SPManager, saves the remember and history records, and hands over to MainActivity.
 */
package com.dalbenex.agent.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.a_main.MainActivity;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.LoginBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.adapter.TipsMobileListAdapter;
import com.dalbenex.agent.login.model.ILoginModel;
import com.dalbenex.agent.login.model.LoginModelImpl;
import com.dalbenex.agent.mine.UserAgreementActivity;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.PopWinDownUtil;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.cb_display)
    CheckBox cbDisplay;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_service_agreement)
    TextView tv_service_agreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;

    /**
     * Assigned in showHostory, after initView has attached the listeners that use it. Those
     * listeners only call it once mobileList is non-empty, and onResume fills that list later.
     */
    private PopWinDownUtil popWinDownUtil;

    private ILoginModel loginModel;
    /**
     * Comma-separated history records from SPManager, shared by reference with the popup's
     * adapter. onResume clears and refills this same list instead of replacing it.
     */
    private List<String> mobileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
        showHostory();
    }

    public void initView() {
        loginModel = new LoginModelImpl();

        cbDisplay.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // setSelection after each input-type change puts the cursor back at the end of the
                // text, for example at position 6 for a six-character password.
                editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                editPwd.setSelection(editPwd.getText().toString().length());
            } else {
                editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                editPwd.setSelection(editPwd.getText().toString().length());
            }
        });

        String userMobile = SPManager.getInstance().getUserMobile();
        String userPwd = SPManager.getInstance().getUserPwd();
        // A remembered login counts only when both mobile and password are non-empty. Saving empty
        // strings after a login with remember unchecked is what turns this off.
        if (!TextUtils.isEmpty(userMobile) && !TextUtils.isEmpty(userPwd)) {
            editMobile.setText(userMobile);
            editMobile.setSelection(userMobile.length());

            editPwd.setText(userPwd);
            editPwd.setSelection(userPwd.length());

            cbRemember.setChecked(true);
        }

        editMobile.setOnClickListener(view -> {
            if (mobileList.size() > 0) {
                if (!popWinDownUtil.isShowing())
                    popWinDownUtil.show();
            }
        });

        // Added after the remembered mobile is filled in, so that setText does not open the popup.
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text opens the list if there is history. Deleting all the text
                // does not close it.
                if (s.length() > 0) {
                    if (mobileList.size() > 0) {
                        if (!popWinDownUtil.isShowing())
                            popWinDownUtil.show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tv_service_agreement.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, UserAgreementActivity.class);
            // Both links open UserAgreementActivity and differ only in the type extra: 1 here and
            // 2 for the privacy link.
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        tv_privacy_policy.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, UserAgreementActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        mobileList.clear();
        String searchRecord = SPManager.getInstance().getSearchRecord();
        if (!TextUtils.isEmpty(searchRecord)) {
            // For example, a stored "a,b_c" gives the two records "a" and "b_c".
            String[] ss = searchRecord.split(",");
            Collections.addAll(mobileList, ss);
        }
    }

    public void requesLogin() {
        String mobile = editMobile.getText().toString();
        String password = editPwd.getText().toString();

        // Checks run in the order mobile, password, agreement box. The first failure shows its
        // toast and no request is sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }

        if (!cb_agreement.isChecked()) {
            Toast.makeText(this, "请勾选同意《服务协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
            return;
        }

        ViewLoading.showProgress(mActivity, "登录中......");
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // The push service's device id is sent along with the credentials.
        loginModel.requestLoginByPwd(mobile, password, cloudPushService.getDeviceId(), new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean) {
                SPManager.getInstance().saveToken(bean.getData().getAccess_token());
                ToastUtil.showShort(bean.getMsg());

                // This runs asynchronously and finish below does not wait for it, so the stored
                // user info may appear only after MainActivity has started.
                requestUserInfo();

                if (cbRemember.isChecked()) {
                    SPManager.getInstance().saveUserMobile(mobile);
                    SPManager.getInstance().saveUserPwd(password);
                } else {
                    SPManager.getInstance().saveUserMobile("");
                    SPManager.getInstance().saveUserPwd("");
                }

                // With remember checked, the record is the mobile and password joined by an
                // underscore. Otherwise it is the mobile alone, matching the two shapes the
                // popup's callback splits.
                SPManager.getInstance().saveSearchRecord(cbRemember.isChecked() ? mobile + "_" + password : mobile);

                showActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * Stores the whole user-info response as JSON via Gson. This is the record InviteFragment
     * later parses.
     */
    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                Gson gson = new Gson();
                SPManager.getInstance().saveUserInfoJson(gson.toJson(bean));
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    public void showHostory() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_history_list, null);
        popWinDownUtil = new PopWinDownUtil(mActivity, view, editMobile);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TipsMobileListAdapter adapter = new TipsMobileListAdapter(mobileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // A record is "mobile_password" or just "mobile"
        adapter.setOnCallBackListener(record -> {
            if (!TextUtils.isEmpty(record)) {
                // The limit of 2 keeps any further underscores in the password: "m_p_w" gives "m"
                // and "p_w".
                String[] ss = record.split("_", 2);
                if (ss.length == 2) {
                    editMobile.setText(ss[0]);
                    editMobile.setSelection(ss[0].length());

                    editPwd.setText(ss[1]);
                    editPwd.setSelection(ss[1].length());
                }

                if (ss.length == 1) {
                    editMobile.setText(ss[0]);
                    editMobile.setSelection(ss[0].length());
                }
                // The popup closes after any non-empty selection.
                popWinDownUtil.hide();
            }
        });
    }


    @OnClick({R.id.tv_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens ForgetPwdActivity without finishing this screen, so finishing there returns
            // here.
            case R.id.tv_forget_pwd:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_login:
                requesLogin();
                break;
        }
    }

}

/*
 * Shows a QR code for the logged-in user's invite URL and a form to add an agent by name, mobile
 * and password. User info is parsed from the JSON string SPManager holds. On submit the three
 * fields must be non-empty, then a progress indicator is shown and the add request sent. On
 * success the new agent_id is passed to SettlementRulesActivity and this screen closes.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.AgentBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.QRCodeUtil;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

/**
 * 添加服务商
 */

public class AddAgentActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    /**
     * Parsed once in initView; Gson yields null when the stored JSON is null or empty.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_agent);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // 生成并显示二维码
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        // Without user data no QR code is drawn and the image view keeps its layout content.
        if (userInfoBean != null && userInfoBean.getData() != null) {
            // Encodes the invite URL into a 480 by 480 pixel bitmap.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(userInfoBean.getData().getInvite_url(), 480, 480);
            ivErweima.setImageBitmap(bitmap);
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String name = editName.getText().toString();
        String phone = editMobile.getText().toString();
        String pwd = editPwd.getText().toString();
        // Checks run name, phone, pwd and stop at the first empty one, so one toast shows at a
        // time; whitespace-only text passes because TextUtils.isEmpty tests length only.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入服务商名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入服务商手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort("请输入服务商密码");
            return;
        }
        ViewLoading.showProgress(mActivity);
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestAgentAdd(phone, name, pwd, new DataCallBack<AgentBean>() {

            @Override
            public void onSuccessful(AgentBean bean) {
                Intent intent = new Intent(mActivity, SettlementRulesActivity.class);
                // The new agent's id is the only extra the next screen receives from here.
                intent.putExtra("agent_id", bean.getData().getAgent_id());
                startActivity(intent);
                // Finishing removes this form from the back stack, so leaving the next screen does
                // not return to it.
                finish();
            }

            @Override
            public void onFailed(String errorCode, String message) {
            }
        });
    }
}

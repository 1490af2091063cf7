/*
 * Shows the signed-in user's profile page and its menu. It parses the stored user JSON from
 * SPManager to fill the name, mobile and WeChat icon, and keeps the speech switch in step with a
 * stored "true"/"false" string. The header, name, mobile and menu rows all send clicks to
 * onViewClicked, which opens other screens by view id. An UpDateNameEvent re-reads the stored JSON
 * to refresh the name. Logging out asks for confirmation, sends the unbind-device and logout
 * requests without waiting for them, clears the stored session and replaces the host activity with
 * the login screen.
 */
package com.dalbenex.agent.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ch.ielse.view.SwitchView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.event.UpDateNameEvent;
import com.dalbenex.agent.homepage.MyInvitationCodeActivity;
import com.dalbenex.agent.login.LoginActivity;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.VersionUtil;
import com.dalbenex.agent.widget.CommonNoTitleDialog;
import com.dalbenex.agent.widget.ViewLoading;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {

    /**
     * Kept in a field so both button lambdas dismiss the same dialog. It is replaced by a new
     * builder on every logout click.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.iv_wx_type)
    ImageView ivWxType;

    @BindView(R.id.ll_my_settle_price)
    LinearLayout llMySettlePrice;

    @BindView(R.id.switchview)
    SwitchView switchview;  //语音播报设置

    @BindView(R.id.ll_bg_launch)
    LinearLayout llBgLaunch;

    @BindView(R.id.ll_feekback)
    LinearLayout llFeekback;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_outLogin)
    LinearLayout llOutLogin;

    @BindView(R.id.ll_my_invitation_code)
    LinearLayout ll_my_invitation_code;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Handle returned by ButterKnife.bind, kept so the bound view fields can be released.
     */
    private Unbinder unbinder;

    /**
     * Parsed in initView and parsed again on each name event. The header click reads the current
     * name from it, and outLogin reads the user id.
     */
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, because initView writes to bound fields. Binding also
        // attaches the click listeners that call onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs after initView, so a name event can only arrive once tvName already holds a value.
        registerEventBus();    //注册eventBus
        return view;
    }

    public void initView() {
        // The label is "V" followed by whatever VersionUtil.packageName returns for the host
        // activity.
        tvVersion.setText("V" + VersionUtil.packageName(mActivity));
        // With no stored user (not signed in: the expiry dialog was declined) the profile stays
        // empty, as on the other tabs.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getData().getName());
            tvMobile.setText(userInfoBean.getData().getMobile());

            // TextUtils.isEmpty treats null and "" alike, so any openid that is missing or blank shows
            // ic_wechat2.
            if (!TextUtils.isEmpty(userInfoBean.getData().getWechat_openid())) {
                ivWxType.setImageResource(R.mipmap.ic_wechat1);
            } else {
                ivWxType.setImageResource(R.mipmap.ic_wechat2);
            }
        }

        //语音播报开关
        if ("true".equals(SPManager.getInstance().getSpeechSwitch()))
            switchview.setOpened(true);
        else
            switchview.setOpened(false);

        // The switch starts open only when the stored value is exactly "true"; null, "false" or
        // any other string leaves it closed. Each toggle sets the view state explicitly and then
        // saves the matching string, so the switch and the stored flag stay aligned.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchview.setOpened(true);
                SPManager.getInstance().saveSpeechSwitch("true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchview.setOpened(false);
                SPManager.getInstance().saveSpeechSwitch("false");
            }
        });
    }

    /**
     * 更改名字
     */
    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent event) {
        // Reads the name from storage rather than from the event, so the sender must save the new
        // name to SPManager before posting. Only the name is refreshed; the mobile and the icon
        // keep their old values.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        tvName.setText(userInfoBean.getData().getName());
    }

    /**
     * Every listed id reaches this one method, and the switch chooses the target screen from the
     * clicked view's id.
     */
    @OnClick({R.id.ll_header, R.id.ll_my_settle_price, R.id.ll_bg_launch, R.id.ll_feekback, R.id.ll_about_us, R.id.ll_setting, R.id.ll_outLogin, R.id.ll_my_invitation_code, R.id.tv_name, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_settle_price:  //我的结算价
                skipToActivity(MySettlePriceActivity.class);
                break;
            case R.id.ll_bg_launch:
                skipToActivity(LaunchManageActivity.class);
                break;
            case R.id.ll_feekback:
                skipToActivity(FeedBackActivity.class);
                break;
            case R.id.ll_about_us:
                skipToActivity(AboutUsActivity.class);
                break;
            case R.id.ll_setting:
                skipToActivity(SettingActivity.class);
                break;
            case R.id.ll_my_invitation_code:
                // The code is read from the stored user info, so like the rename screen below
                // nothing opens while userInfoBean is still unset.
                if (userInfoBean == null)
                    return;
                skipToActivity(MyInvitationCodeActivity.class);
                break;
            // The header, the name and the mobile all lead to the same edit-name screen. The
            // current name is passed as the "name" extra, and nothing opens while userInfoBean is
            // still unset.
            case R.id.ll_header:
            case R.id.tv_name:
            case R.id.tv_mobile:
                if (userInfoBean == null)
                    return;
                Intent intent = new Intent(mActivity, UpdateNameActivity.class);
                intent.putExtra("name", userInfoBean.getData().getName());
                startActivity(intent);
                break;

            case R.id.ll_outLogin:
                // A new builder is made on each click. Because setCancelable(false) is used, only
                // the two buttons close the dialog. The positive button dismisses first and then
                // logs out.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否退出登录?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    outLogin();
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;

        }
    }

    public void outLogin() {
        ViewLoading.showProgress(mActivity);
        // Without a stored user (not signed in) there is no session to end or device to unbind.
        if (userInfoBean != null) {
            // The push service's current device id is sent so this device is unbound from the account.
            CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
            // Both callbacks are empty, so the result of this request is ignored.
            new MineModelImpl().requestUnBindDeviceId(cloudPushService.getDeviceId(), new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean response) {
                }

                @Override
                public void onFailed(String code, String msg) {
                }
            });
            // The id is turned into a string by appending "": an id of 42 is sent as "42". This
            // callback also ignores the result.
            new MineModelImpl().requestLoginOut(userInfoBean.getData().getId() + "", new DataCallBack<BaseResponseBean>() {
                @Override
                public void onSuccessful(BaseResponseBean response) {
                }

                @Override
                public void onFailed(String code, String msg) {
                }

            });
        }
        // Local session data is cleared straight away, without waiting for either request. The
        // login screen then starts and the host activity finishes, so pressing back cannot return
        // to this page.
        SPManager.getInstance().logOffRemove();
        startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }

}

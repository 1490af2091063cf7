/*
 * Hosts the app's four bottom tabs: home, performance, invite and mine. Tapping a tab or calling
 * checkHomeButton goes through onViewClicked, which restyles the tab bar and calls
 * handlerFragmentShowHide to swap fragments in one container. On creation it also runs a version
 * check and a permission request. The dialogBuild field is shared by the update and re-login
 * dialogs: a non-null value means one of them is showing, and that blocks a second re-login
 * dialog. A double press of Back within two seconds sends the user to the home screen.
 */
package com.dalbenex.agent.a_main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.ServiceSettings;
import com.dalbenex.agent.MyApplication;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.VersionBean;
import com.dalbenex.agent.event.ReLoginEvent;
import com.dalbenex.agent.homepage.HomePageFragment;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.invite.InviteFragment;
import com.dalbenex.agent.login.LoginActivity;
import com.dalbenex.agent.mine.MineFragment;
import com.dalbenex.agent.performance.PerformanceFragment;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.utils.VersionUtil;
import com.dalbenex.agent.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.iv_performance_icon)
    ImageView ivPerformanceIcon;
    @BindView(R.id.tv_performance)
    TextView tvPerformance;
    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.iv_invite_icon)
    ImageView ivInviteIcon;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.foot_id)
    RelativeLayout footId;
    @BindView(R.id.main_rootView)
    RelativeLayout mainRootView;

    /**
     * Each tag serves three purposes: it is a switch case in handlerFragmentShowHide, a MAIN_TAB
     * extra value read by onNewIntent, and an argument built by ReLoginEvent.
     */
    public static final String fragmentTag_home = "home";
    public static final String fragmentTag_performance = "performance";
    public static final String fragmentTag_invite = "invite";
    public static final String fragmentTag_mine = "mine";

    /**
     * Intent extra key whose value must be one of the four fragment tags; onNewIntent ignores any
     * other value and a missing one.
     */
    public static final String MAIN_TAB = "main_tab";

    /**
     * Time of the last unconfirmed Back press, in epoch milliseconds. It starts at 0, so the first
     * press never counts as a double press.
     */
    private long clickKeyBackTime = 0;
    /**
     * Each fragment field stays null until its tab is first shown or until onAttachFragment
     * records a fragment the manager reattached; null means the tab has no fragment yet.
     */
    private HomePageFragment homePageFragment;
    private PerformanceFragment performanceFragment;
    private InviteFragment inviteFragment;
    private MineFragment mineFragment;

    private PermissionsManager permissionsManager;
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // content just set.
        ButterKnife.bind(this);

        // Registration lets the @Subscribe method ReLoginEvent receive events.
        registerEventBus();

        initView();

        //地图sdk隐私合规设置
        ServiceSettings.updatePrivacyShow(this, true, true);
        // These two calls record that the map services SDK's privacy notice was shown and agreed
        // to.
        ServiceSettings.updatePrivacyAgree(this, true);

        getPermissions();
        requestClientVersion();
    }

    private void initView() {
        // Only the fragment is switched here; the tab icons and text colors are left as the layout
        // defines them.
        handlerFragmentShowHide(fragmentTag_home);
    }


    /**
     * 请求版本信息
     **/
    private void requestClientVersion() {
        HomePageModelImpl model = new HomePageModelImpl();
        model.requestClientVersion(new DataCallBack<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean data) {
                // Dots are removed and the digits are read as one integer. For example, "1.2.3"
                // becomes "123" and then 123, which is compared with the installed package code;
                // an empty result counts as 0.
                String replace = data.getData().getVersion().replace(".", "");
                int code;
                if (!TextUtils.isEmpty(replace)) {
                    code = Integer.parseInt(replace);
                } else {
                    code = 0;
                }
                if (code > VersionUtil.packageCode(mActivity)) {
                    // A forced update gets a dialog that cannot be cancelled and has no cancel
                    // button. Its upgrade button does not dismiss it or clear dialogBuild, so the
                    // dialog stays up and later ReLoginEvent calls do nothing.
                    if (data.getData().getForce_update() == 1) {//强推 1：是 0：否
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", v -> {
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                        //隐藏取消
                        dialogBuild.setNegativeButtonGONE();
                    } else {
                        // An optional update offers both buttons, and each one dismisses the
                        // dialog and nulls dialogBuild so that other dialogs can appear again.
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", v -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setNegativeButton("取消", v -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                    }
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * 跳转到App市场
     *
     * @param context 上下文
     * @param pkg     应用的包名
     */
    public static void goToMarket(Context context, String pkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK allows the launch to work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 重新登陆回调
     *
     * @param event ReLoginEvent
     */
    @Subscribe
    public void ReLoginEvent(ReLoginEvent event) {
        // The null check means repeated expiry events only produce one dialog, and no dialog
        // appears while an update dialog is showing.
        if (dialogBuild == null) {
            //清除缓存
            SPManager.getInstance().logOffRemove();
            // The intent asks for the home tab. If it reaches this instance through onNewIntent,
            // it clicks the home tab, so the screen is reset before the login prompt appears.
            Intent intent = new Intent(MyApplication.getApplication(), MainActivity.class);
            intent.putExtra(MAIN_TAB, fragmentTag_home);
            startActivity(intent);
            dialogBuild = new CommonNoTitleDialog.Builder(this);
            dialogBuild.setMessage("登录已过期，是否重新登录");
            dialogBuild.setPositiveButton("登录", v -> {
                dialogBuild.dismiss();
                // Only the "登录" button opens LoginActivity; "否" just closes the prompt. Both
                // buttons null dialogBuild so that a later expiry can prompt again.
                startActivity(new Intent(mActivity, LoginActivity.class));
                dialogBuild = null;
            });
            dialogBuild.setNegativeButton("否", v -> {
                dialogBuild.dismiss();
                dialogBuild = null;
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        }
    }

    /**
     * 请求权限
     */
    public void getPermissions() {
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,};
        // 检查是否获得了权限
        if (PermissionsManager.checkPermissions(permissions)) {
        } else {
            // 没有获得权限，向用户申请权限
            permissionsManager = new PermissionsManager(this);
            //实现回调方法
            permissionsManager.setResultListener((allPermissionsGranted, currentPermissions) -> {
                // The listener reacts only to a denial, and then asks PermissionsManager to show
                // its dialog; a full grant needs no action.
                if (!allPermissionsGranted) {//当不同意的时候
                    permissionsManager.showDialog();
                }
            });
            //开始请求权限
            permissionsManager.requestPermissionsEach(permissions);
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // This re-checks the same permission set and discards the result.
        PermissionsManager.checkPermissions(permissions);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String stringExtra = intent.getStringExtra(MAIN_TAB);
        if (fragmentTag_home.equals(stringExtra)) {
            // performClick sends the request through onViewClicked, so the tab styling and the
            // fragment switch both change together.
            llHomePage.performClick();
        } else if (fragmentTag_performance.equals(stringExtra)) {
            llPerformance.performClick();
        } else if (fragmentTag_invite.equals(stringExtra)) {
            llInvite.performClick();
        } else if (fragmentTag_mine.equals(stringExtra)) {
            llMine.performClick();
        }
    }

    /**
     * 记录已附加的fragment
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        // When fragments that were restored by the FragmentManager are attached again, they are
        // recorded here. handlerFragmentShowHide then shows and hides them instead of adding
        // duplicates. Only the first fragment of each type is kept.
        if (homePageFragment == null && childFragment instanceof HomePageFragment) {
            homePageFragment = (HomePageFragment) childFragment;
        }
        if (performanceFragment == null && childFragment instanceof PerformanceFragment) {
            performanceFragment = (PerformanceFragment) childFragment;
        }
        if (inviteFragment == null && childFragment instanceof InviteFragment) {
            inviteFragment = (InviteFragment) childFragment;
        }
        if (mineFragment == null && childFragment instanceof MineFragment) {
            mineFragment = (MineFragment) childFragment;
        }
    }

    /**
     * 隐藏所有的Fragment
     */
    public void hideFragments(FragmentTransaction transaction) {
        // Tabs that have never been opened have null fields and are skipped.
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (performanceFragment != null) {
            transaction.hide(performanceFragment);
        }
        if (inviteFragment != null) {
            transaction.hide(inviteFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 处理fragment的显示与隐藏
     */
    private void handlerFragmentShowHide(String fragmentTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All known fragments are hidden first, and then at most one is shown, so only one tab's
        // fragment is ever visible after the commit.
        hideFragments(transaction);
        switch (fragmentTag) {
            case fragmentTag_home:
                if (homePageFragment != null) {
                    transaction.show(homePageFragment);
                } else {
                    // The new fragment is assigned to its field inside the add call, so the next
                    // switch can hide it.
                    transaction.add(R.id.fragment_container, homePageFragment = new HomePageFragment());
                }
                break;
            case fragmentTag_performance:
                if (performanceFragment != null) {
                    transaction.show(performanceFragment);
                } else {
                    transaction.add(R.id.fragment_container, performanceFragment = new PerformanceFragment());
                }
                break;
            case fragmentTag_invite:
                if (inviteFragment != null) {
                    transaction.show(inviteFragment);
                } else {
                    transaction.add(R.id.fragment_container, inviteFragment = new InviteFragment());
                }
                break;
            case fragmentTag_mine:
                if (mineFragment != null) {
                    transaction.show(mineFragment);
                } else {
                    transaction.add(R.id.fragment_container, mineFragment = new MineFragment());
                }
                break;
        }
        // Committing with state loss allowed avoids an exception when this runs after the state
        // has been saved; a transaction committed at that point is not restored.
        transaction.commitAllowingStateLoss();
        // Running the transaction right away applies this switch before the next call reads the
        // fragment fields.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * 手动选中
     */
    public void checkHomeButton(int index) {
        // Indexes 0 to 3 follow the tab bar order from home to mine; any other index does nothing.
        switch (index) {
            case 0:
                llHomePage.performClick();
                break;
            case 1:
                llPerformance.performClick();
                break;
            case 2:
                llInvite.performClick();
                break;
            case 3:
                llMine.performClick();
                break;
        }
    }


    /**
     * This is the one dialog builder shared by the update and re-login flows. It is null when
     * neither dialog is open, and ReLoginEvent relies on that.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    /**
     * 全部设置为没有选中状态
     */
    private void setAllIconNormal() {
        int color = getResources().getColor(R.color.text_color_4);
        tvHome.setTextColor(color);
        tvPerformance.setTextColor(color);
        tvInvite.setTextColor(color);
        tvMine.setTextColor(color);

        ivHomeIcon.setImageResource(R.mipmap.ic_home_unchecked);
        ivPerformanceIcon.setImageResource(R.mipmap.ic_performance_unchecked);
        ivInviteIcon.setImageResource(R.mipmap.ic_invite_unchecked);
        ivMineIcon.setImageResource(R.mipmap.ic_me_uncheck);
    }


    @OnClick({R.id.ll_home_page, R.id.ll_performance, R.id.ll_invite, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Each case first resets all four tabs and then highlights only the clicked one, so
        // exactly one tab looks selected afterwards.
        int color = getResources().getColor(R.color.theme_color);
        switch (view.getId()) {
            case R.id.ll_home_page: //切换到首页
                setAllIconNormal();

                tvHome.setTextColor(color);
                ivHomeIcon.setImageResource(R.mipmap.ic_home_checked);
                handlerFragmentShowHide(fragmentTag_home);
                break;
            case R.id.ll_performance: //切换到业绩
                setAllIconNormal();

                tvPerformance.setTextColor(color);
                ivPerformanceIcon.setImageResource(R.mipmap.ic_performance_checked);
                handlerFragmentShowHide(fragmentTag_performance);
                break;
            case R.id.ll_invite: //切换到邀请
                setAllIconNormal();

                tvInvite.setTextColor(color);
                ivInviteIcon.setImageResource(R.mipmap.ic_invite_checked);
                handlerFragmentShowHide(fragmentTag_invite);
                break;
            case R.id.ll_mine: //切换到我的
                setAllIconNormal();

                tvMine.setTextColor(color);
                ivMineIcon.setImageResource(R.mipmap.ic_me_checked);
                handlerFragmentShowHide(fragmentTag_mine);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // For example, a press at 10000 ms followed by one at 11500 ms gives a gap of 1500 <
            // 2000, which goes home. A second press at 12500 ms instead gives a gap of 2500, which
            // shows the toast again and restarts the window.
            if (now - clickKeyBackTime < 2000) {
                // Launching the home screen moves the app to the background without finishing this
                // activity.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addCategory(Intent.CATEGORY_HOME);
                startActivity(i);
            } else {
                ToastUtil.showShort("再点一次退出");
                clickKeyBackTime = now;
            }
        }
        // False is returned for every key, and super.onKeyDown is not called.
        return false;
    }
}

/*
 * Drives the mine tab of the main screen. openTab opens the main activity, clicks the mine tab and
 * keeps the tab's view in the tab field, which text reads; each openTab call replaces that view.
 * The tests cover the profile and renaming, and the voice switch across a reopen. They also cover
 * the screen each menu row starts, log-out with its effects on server and SPManager, and the tab
 * with no user.
 */
package com.dalbenex.agent.mine;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.a_main.MainActivity;
import com.dalbenex.agent.a_main.MainActivityTest;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.homepage.MyInvitationCodeActivity;
import com.dalbenex.agent.login.LoginActivity;
import com.dalbenex.agent.utils.SPManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ch.ielse.view.SwitchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab: the profile and its renaming, the voice switch, the screens of its menu, and
 * log-out back to sign-in.
 */
public class MineFragmentTest extends ServerTestCase {

    /**
     * Set by openTab; text and the checks read whatever view the latest openTab stored.
     */
    private View tab;

    private MainActivity openTab() {
        MainActivity main = MainActivityTest.open();
        tap(main.findViewById(R.id.ll_mine));
        // The mine fragment is taken at index 1 of the fragment list once the click and idle have
        // run.
        tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        return main;
    }

    /**
     * Clicks and then idles so work posted by the click finishes before the next check.
     */
    private static void tap(View view) {
        view.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileAndRenamesIt() {
        signIn();
        MainActivity main = openTab();
        assertEquals("张伟", text(R.id.tv_name));
        assertEquals("13800000001", text(R.id.tv_mobile));
        assertEquals("V1.0.0", text(R.id.tv_version));
        // The wechat type icon is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_wechat1, shadowOf(((ImageView) tab.findViewById(R.id.iv_wx_type)).getDrawable()).getCreatedFromResId());

        // Tapping the name starts the rename screen with the current name as the "name" extra, and
        // the test builds that screen from the same intent.
        tap(tab.findViewById(R.id.tv_name));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("张伟", intent.getStringExtra("name"));
        UpdateNameActivity rename = Robolectric.buildActivity(UpdateNameActivity.class, intent).setup().get();
        EditText name = rename.findViewById(R.id.edit_name);
        assertEquals("张伟", name.getText().toString());
        // A name of a single space gets the same prompt as an empty one.
        name.setText(" ");
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张大伟");
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isFinishing());
        // After the rename, the server row, the saved user JSON and the still-open tab all show
        // the new name.
        assertEquals("张大伟", server().agent(1).get("name").getAsString());
        assertEquals("张大伟", new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class).getData().getName());
        assertEquals("张大伟", text(R.id.tv_name));
    }

    @Test
    public void keepsTheVoiceSwitchAndOpensItsMenu() {
        signIn();
        MainActivity main = openTab();
        SwitchView voice = tab.findViewById(R.id.switchview);
        assertFalse(voice.isOpened());
        voice.performClick();
        assertTrue(voice.isOpened());
        // After openTab replaces tab, the switch read from the new view must still be opened.
        openTab();
        assertTrue(((SwitchView) tab.findViewById(R.id.switchview)).isOpened());

        // Each row pairs a menu view id with the activity its click must start.
        Object[][] rows = {{R.id.ll_my_settle_price, MySettlePriceActivity.class}, {R.id.ll_my_invitation_code, MyInvitationCodeActivity.class},
                {R.id.ll_feekback, FeedBackActivity.class}, {R.id.ll_setting, SettingActivity.class},
                {R.id.ll_about_us, AboutUsActivity.class}, {R.id.ll_bg_launch, LaunchManageActivity.class}};
        // menu comes from this test's first main activity, not from tab, which now holds the view
        // of the second openTab.
        View menu = main.getSupportFragmentManager().getFragments().get(1).getView();
        Intent next = null;
        // next keeps the last started intent, for LaunchManageActivity, and that screen is built
        // from it below.
        for (Object[] row : rows) {
            tap(menu.findViewById((Integer) row[0]));
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本 V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The go-setting button must start the system app-details settings with a package: URI
        // naming the app's own package.
        LaunchManageActivity launch = Robolectric.buildActivity(LaunchManageActivity.class, next).setup().get();
        launch.findViewById(R.id.tv_go_setting).performClick();
        Intent settings = shadowOf(launch).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dalbenex.agent", settings.getDataString());
    }

    @Test
    public void logsOutBackToSignIn() {
        signIn();
        // The push service's device id is stored as the agent's client_no, so log-out can be seen
        // clearing it.
        String device = PushServiceFactory.getCloudPushService().getDeviceId();
        server().agent(1).addProperty("client_no", device);
        MainActivity main = openTab();
        tap(tab.findViewById(R.id.ll_outLogin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录?", ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Confirming drops the seed-token-1 session on the server, clears client_no and the local
        // token, starts sign-in and finishes the main screen.
        dialog.findViewById(R.id.tv_dialog_positive).performClick();

        assertFalse(server().state().getAsJsonObject("sessions").has("seed-token-1"));
        assertEquals("", server().agent(1).get("client_no").getAsString());
        assertEquals("", SPManager.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutAUserTheTabStaysEmptyAndLogOutStillLeads() {
        MainActivity main = openTab();
        // Without signIn a dialog shows when the tab opens. Its negative button dismisses it, and
        // the started-activity queue is cleared so only log-out's intent is read later.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
        shadowOf(main).clearNextStartedActivities();
        // With no user the name text is an empty string.
        assertEquals("", text(R.id.tv_name));
        tap(tab.findViewById(R.id.ll_outLogin));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        // Log-out still leads to sign-in when no session exists.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

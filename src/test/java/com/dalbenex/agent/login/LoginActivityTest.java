/*
 * Tests sign-in through fill, which builds a fresh LoginActivity, sets both fields and both check
 * boxes, taps sign-in and idles. The first test runs each refusal in turn, then the two agreement
 * links. The second test signs in with remember ticked and checks what SPManager keeps. It then
 * reopens the screen to use the history popup, and signs in again unticked to see the credentials
 * cleared and the history grow.
 */
package com.dalbenex.agent.login;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.a_main.MainActivity;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.mine.UserAgreementActivity;
import com.dalbenex.agent.utils.SPManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in, opened by the expiry dialog, by log-out and by account cancellation: what it refuses,
 * the agreement texts, and a sign-in that keeps the session, the user and the credentials as
 * ticked, with the history that the mobile field offers.
 */
public class LoginActivityTest extends ServerTestCase {

    /**
     * Each call builds a new activity, so checks see only that call's toast and intents; idle()
     * lets the request and its callbacks run before the activity is returned.
     */
    private static LoginActivity fill(String mobile, String password, boolean remember, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remember)).setChecked(remember);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(agree);
        login.findViewById(R.id.tv_login).performClick();
        idle();
        return login;
    }

    @Test
    public void refusesWhatIsMissingOrWrongAndShowsTheAgreements() {
        // An empty mobile, then an empty password, then an unticked agreement each get their own
        // toast; each case keeps the other inputs valid so only one rule fails.
        fill("", "123456", false, true);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        fill("13800000001", "", false, true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        fill("13800000001", "123456", false, false);
        assertEquals("请勾选同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // A wrong password reaches the server and shows its message; no screen starts and the
        // stored token stays an empty string.
        LoginActivity login = fill("13800000001", "654321", false, true);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPManager.getInstance().getToken());

        login.findViewById(R.id.tv_service_agreement).performClick();
        Intent service = shadowOf(login).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), service.getComponent().getClassName());
        // Both links open the same agreement screen, and the int extra type picks the text: 1 for
        // the service agreement, 2 for the privacy policy, with 0 meaning the extra is absent.
        assertEquals(1, service.getIntExtra("type", 0));
        login.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(2, shadowOf(login).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void signsInKeepingTheSessionTheUserAndTheHistory() {
        LoginActivity login = fill("13800000001", "123456", true, true);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        String token = SPManager.getInstance().getToken();
        // The token SPManager saved must be a key of the server's sessions map, mapped to agent id
        // 1.
        assertEquals(1, server().state().getAsJsonObject("sessions").get(token).getAsInt());
        // The user info is kept as JSON and parsed back with Gson to read the name.
        assertEquals("张伟", new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class).getData().getName());
        assertEquals("13800000001", SPManager.getInstance().getUserMobile());

        // Remembered: filled in and ticked; the history drops down and a pick fills both fields.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = login.findViewById(R.id.edit_mobile);
        assertEquals("13800000001", mobile.getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_remember)).isChecked());
        // Both fields are emptied so the pick can be seen filling them.
        mobile.setText("");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("");
        mobile.performClick();
        // Clicking the mobile field opens the history popup, read as the latest popup from the
        // application shadow.
        PopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(history.isShowing());
        RecyclerView list = history.getContentView().findViewById(R.id.recyclerView);
        // The popup's list is measured and laid out by hand, 480 wide and up to 800 tall, so
        // findViewHolderForAdapterPosition(0) gets a laid-out row instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        // Row 0 holds the remembered entry; clicking it fills mobile and password and dismisses
        // the popup.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("13800000001", mobile.getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.edit_pwd)).getText().toString());
        assertFalse(history.isShowing());

        // Not ticked: the credentials are forgotten, and the history gains the mobile alone.
        fill("13800000001", "123456", false, true);
        // Signing in unticked clears the saved mobile and password to empty strings.
        assertEquals("", SPManager.getInstance().getUserMobile());
        assertEquals("", SPManager.getInstance().getUserPwd());
        // The record is comma-separated with the newest last. The remembered sign-in added
        // mobile_password and this unticked one the mobile alone, giving
        // 13800000001_123456,13800000001.
        assertEquals("13800000001_123456,13800000001", SPManager.getInstance().getSearchRecord());
    }
}

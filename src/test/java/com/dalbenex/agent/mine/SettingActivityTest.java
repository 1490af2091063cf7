/*
 * Drives cancellation through the real screen and dialog, then checks each effect. The negative
 * button leaves the account flag alone. The positive one sets the flag, drops the session on the
 * server and in SPManager, and starts LoginActivity with a task-clearing flag while the screen
 * finishes. A later password sign-in must fail.
 */
package com.dalbenex.agent.mine;

import android.app.Dialog;
import android.content.Intent;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.LoginBean;
import com.dalbenex.agent.login.LoginActivity;
import com.dalbenex.agent.login.model.LoginModelImpl;
import com.dalbenex.agent.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, from the mine tab's "设置": the account cancelled after its confirmation ends the
 * session, sign-in refuses it, and the sign-in screen replaces every screen.
 */
public class SettingActivityTest extends ServerTestCase {

    @Test
    public void cancelsTheAccount() {
        signIn();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.ll_cancellation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_negative).performClick();
        // Dismissing the dialog must change nothing on the server, so the flag is still 0 before
        // the second, confirmed attempt.
        assertEquals(0, server().agent(1).get("cancellation").getAsInt());
        screen.findViewById(R.id.ll_cancellation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();

        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server().agent(1).get("cancellation").getAsInt());
        assertFalse(server().state().getAsJsonObject("sessions").has("seed-token-1"));
        assertEquals("", SPManager.getInstance().getToken());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A bit test, because the intent may carry other flags too; only FLAG_ACTIVITY_CLEAR_TASK
        // is required.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());

        // A one-slot array lets the anonymous callback hand back a result. The assert right after
        // the call relies on a callback having run before requestLoginByPwd returns. If none ran,
        // the slot stays null.
        String[] heard = new String[1];
        new LoginModelImpl().requestLoginByPwd("13800000001", "123456", "device-1", new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean) {
                heard[0] = "signed in";
            }

            @Override
            public void onFailed(String msg, String code) {
                heard[0] = msg;
            }
        });
        assertEquals("账号已注销", heard[0]);
    }
}

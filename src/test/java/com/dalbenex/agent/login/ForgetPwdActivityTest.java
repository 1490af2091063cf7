/*
 * Walks the password reset from the send button to a new sign-in. The send button enables only
 * when the mobile field holds 11 digits. It sends a code and disables for a 60-second countdown,
 * which the test skips by advancing the main looper. The code is read from the server log and
 * entered with a new password, then the reset is committed. A direct LoginModelImpl call with the
 * new password must then succeed.
 */
package com.dalbenex.agent.login;

import android.widget.EditText;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.LoginBean;
import com.dalbenex.agent.login.model.LoginModelImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The password reset that sign-in's "忘记密码" opens: the send button takes 11 digits and counts
 * down; the code the stand-in logs resets the password, and sign-in takes the new one.
 */
public class ForgetPwdActivityTest extends ServerTestCase {

    @Test
    public void resetsThePasswordWithTheCodeSent() {
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TextView send = screen.findViewById(R.id.tv_send_code);
        EditText mobile = screen.findViewById(R.id.edit_mobile);
        assertFalse(send.isEnabled());
        // Ten digits keep the button disabled, and the next step's eleven digits enable it.
        mobile.setText("1380000000");
        assertFalse(send.isEnabled());
        mobile.setText("13800000002");
        assertTrue(send.isEnabled());

        send.performClick();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isEnabled());
        assertEquals("60s后重新获取", send.getText().toString());
        // Advancing the main looper 61 seconds runs every posted countdown tick past zero, so the
        // button text resets and the button enables again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());

        List<String> log = server().log();
        // The first log line for this mobile is used, and its last six characters are taken as the
        // code; a line ending ": 123456" yields 123456.
        String line = log.stream().filter(l -> l.startsWith("verify code for 13800000002: ")).findFirst().get();
        ((EditText) screen.findViewById(R.id.edit_code)).setText(line.substring(line.length() - 6));
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText("new-pass");
        screen.findViewById(R.id.tv_commit).performClick();
        // idle() runs the pending request so the toast and the finish are in place before the
        // checks.
        idle();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // The one-element array lets the anonymous callback hand the message out. It is asserted
        // right after the call with no idle, so the callback must have run before
        // requestLoginByPwd returns.
        String[] heard = new String[1];
        new LoginModelImpl().requestLoginByPwd("13800000002", "new-pass", "device-1", new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean) {
                heard[0] = bean.getMsg();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
        assertEquals("登录成功", heard[0]);
    }
}

/*
 * Calls LoginModelImpl.requestLoginByPwd directly for one mobile and records each callback in
 * heard: "token " plus the access token, or "failed " plus code and message. Assertions read heard
 * at index 0 right after the call, so the callback must have run by the time the call returns.
 */
package com.dalbenex.agent.login.model;

import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.LoginBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginModelImplTest extends ServerTestCase {

    private final List<String> heard = new ArrayList<>();

    private void login(String password) {
        new LoginModelImpl().requestLoginByPwd("13800000001", password, "device-1", new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean) {
                heard.add("token " + bean.getData().getAccess_token());
            }

            @Override
            public void onFailed(String msg, String code) {
                heard.add("failed " + code + " " + msg);
            }
        });
    }

    @Test
    public void theRightPasswordYieldsATokenTheServerKnows() {
        login("123456");
        assertTrue(heard.get(0).startsWith("token "));
        // The token is the text after the "token " prefix; the server's sessions map must hold it
        // with agent id 1.
        String token = heard.get(0).substring("token ".length());
        assertFalse(token.isEmpty());
        assertEquals(1, server().state().getAsJsonObject("sessions").get(token).getAsInt());
    }

    @Test
    public void aWrongPasswordFailsWithTheServersMessage() {
        login("654321");
        // A wrong password gives code 400 with the server's message, and the same message also
        // appears as a toast.
        assertEquals("failed 400 账号或密码错误", heard.get(0));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}

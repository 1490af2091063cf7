/*
 * Sends real requests through RetrofitHelper's singleton to the test server and records what each
 * ResponseObserver callback receives. A valid token must yield the parsed bean and no failure. An
 * unknown token must post one ReLoginEvent per request to the default EventBus and call neither
 * callback. A wrong password, a body the bean cannot take, or a closed port must reach onFailure
 * with its own code.
 */
package com.dalbenex.agent.retorfit_manager;

import com.dalbenex.agent.ServerTestCase;
import com.dalbenex.agent.appconst.MethodType;
import com.dalbenex.agent.bean.DeviceUnifyBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.event.ReLoginEvent;
import com.dalbenex.agent.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * How a reply of the stand-in reaches the observer: success, session expiry, a failure code, a
 * body that doesn't fit the bean, and no server at all.
 */
public class ResponseObserverTest extends ServerTestCase {

    /** What the observer heard, one line per callback. */
    private final List<String> heard = new ArrayList<>();

    /**
     * Posts with no form; each assertion after a call relies on the observer having been called
     * before request returns.
     */
    private void post(String path, ResponseObserver<?> observer) {
        RetrofitHelper.getInstance().request(MethodType.POST, path, null, observer);
    }

    // The observer takes its bean class from its generic superclass, so each is an anonymous
    // subclass with a concrete type, as the models write them.
    private ResponseObserver<UserInfoBean> userInfoRecorder() {
        return new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean, String msg) {
                heard.add("success " + msg);
            }

            @Override
            public void onFailure(UserInfoBean bean, String msg, String code) {
                heard.add("failure " + code + " " + msg);
            }
        };
    }

    private ResponseObserver<DeviceUnifyBean> deviceUnifyRecorder() {
        return new ResponseObserver<DeviceUnifyBean>() {
            @Override
            public void onSuccessful(DeviceUnifyBean bean, String msg) {
                heard.add("success " + msg);
            }

            @Override
            public void onFailure(DeviceUnifyBean bean, String msg, String code) {
                heard.add("failure " + code + " " + msg);
            }
        };
    }

    public static class ReLoginSubscriber {
        int events;

        @Subscribe
        public void onReLogin(ReLoginEvent event) {
            events++;
        }
    }

    @Test
    public void aSignedInRequestReachesOnSuccessfulWithTheBean() {
        // A token the seeded server accepts, so the request is signed in.
        SPManager.getInstance().saveToken("seed-token-1");
        List<UserInfoBean> beans = new ArrayList<>();
        post("index.php/agent/Agent/me", new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean, String msg) {
                beans.add(bean);
            }

            @Override
            public void onFailure(UserInfoBean bean, String msg, String code) {
                heard.add("failure " + code + " " + msg);
            }
        });
        assertEquals(1, beans.size());
        assertEquals("13800000001", beans.get(0).getData().getMobile());
        assertEquals(0, heard.size());
    }

    @Test
    public void anExpiredSessionPostsReLoginEventOnly() {
        ReLoginSubscriber subscriber = new ReLoginSubscriber();
        // The default bus is used, so the count would also include any ReLoginEvent posted from
        // elsewhere during the test.
        EventBus.getDefault().register(subscriber);
        SPManager.getInstance().saveToken("no-such-token");
        post("index.php/agent/Agent/me", userInfoRecorder());
        // A body that doesn't fit the bean still tells the session has expired.
        post("index.php/agent/Agent/me", deviceUnifyRecorder());
        // One event per request, whichever bean the observer expects.
        assertEquals(2, subscriber.events);
        assertEquals(0, heard.size());
    }

    @Test
    public void anotherCodeReachesOnFailureWithTheServersMessage() {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", "13800000001");
        form.put("password", "wrong");
        // Login needs a form, so this calls request directly; the server's code 400 and its own
        // message reach onFailure unchanged.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Account/loginByPwd", form, userInfoRecorder());
        assertEquals("failure 400 账号或密码错误", heard.get(0));
    }

    @Test
    public void aBodyThatDoesNotFitTheBeanFailsWith4402() {
        SPManager.getInstance().saveToken("seed-token-1");
        // Agent/me answers an object; DeviceUnifyBean wants a list.
        post("index.php/agent/Agent/me", deviceUnifyRecorder());
        // 4402 keeps the server's message, here its success text, so the message alone does not
        // tell a parse failure from success.
        assertEquals("failure 4402 操作成功", heard.get(0));
    }

    @Test
    public void aRefusedConnectionFailsWith4401() throws Exception {
        int port;
        // Binding port 0 gets a free port from the system; closing the socket at once leaves
        // nothing listening there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // A full URL instead of a path, pointing the request at that closed port.
        post("http://127.0.0.1:" + port + "/index.php/agent/Agent/me", userInfoRecorder());
        assertEquals("failure 4401 网络不可用", heard.get(0));
    }
}

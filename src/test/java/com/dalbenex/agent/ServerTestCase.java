package com.dalbenex.agent;

import android.os.Looper;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.SPManager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AgentServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that reach the back-end stand-in: one server for the run, reset to its seed
 * before each test, and requests that finish before the test reads the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    private static AgentServer server;

    protected static AgentServer server() {
        if (server == null) {
            server = AgentServer.start(0);
            // Read once by BuildConfig, before RetrofitHelper is first made.
            System.setProperty("agent.base.url", server.baseUrl());
        }
        return server;
    }

    @Before
    public void startServer() {
        server().reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void clearSubscribers() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // A fresh default bus, so no screen of an earlier test hears this test's events.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** Signs in as the seed's agent 1 the way the sign-in screen leaves it: token and user json. */
    protected static void signIn() {
        SPManager.getInstance().saveToken("seed-token-1");
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(bean));
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.dalbenex.agent;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * The app's Application: the context of the static helpers, the values that every request carries
 * (none of them null, since Retrofit refuses a null form value) and the push registration whose
 * device id sign-in and log-out send.
 */
public class MyApplication extends Application {

    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        initCloudChannel(this);
    }

    private void initCloudChannel(Context context) {
        PushServiceFactory.init(context);
        PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    public static Context getApplication() {
        return application;
    }

    public static String getClient_type() {
        return "android";
    }

    public static String getClient_version() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getIs_weixin() {
        return "0";
    }

    public static String getOem_app_id() {
        return "1";
    }

    public static String getOem_no() {
        return "1";
    }
}

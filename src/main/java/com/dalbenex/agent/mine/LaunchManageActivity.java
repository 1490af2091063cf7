package com.dalbenex.agent.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;

/**
 * 后台启动管理: why the app should be allowed to start and run in the background (the voice
 * broadcast of payments), and a way to the system's settings of this app, where that is allowed.
 */
public class LaunchManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_manage);
        findViewById(R.id.tv_go_setting).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))));
    }
}

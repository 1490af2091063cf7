package com.dalbenex.agent.homepage;

import android.os.Bundle;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;

/**
 * 帮助中心: the help topics; the cloud speaker's WiFi setup opens the screen that makes its setup
 * QR code.
 */
public class HelpCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        findViewById(R.id.ll_wifi).setOnClickListener(v -> showActivity(HelpDetailsActivity.class));
    }
}

/*
 * Shows the app's version: onCreate fills tv_version with "当前版本 V" followed by whatever
 * VersionUtil.packageName returns for this activity.
 */
package com.dalbenex.agent.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.utils.VersionUtil;

/**
 * 关于我们: the app's name and its version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本 V" + VersionUtil.packageName(mActivity));
    }
}

/*
 * Shows the logged-in agent's code and lets the user copy it. initView parses the user-info JSON
 * saved through SPManager with Gson and keeps agent_code in a field. The click handler that
 * initEvent sets on tv_sign later reads that field to put the code on the clipboard and show a
 * short toast.
 */
package com.dalbenex.agent.homepage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;

public class MyInvitationCodeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private UserInfoBean userInfoBean;
    private String agent_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation_code);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        Gson gson = new Gson();
        userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        agent_code = userInfoBean.getData().getAgent_code();
        // String.valueOf turns a null code into the text "null" instead of throwing.
        tv_content.setText(String.valueOf(agent_code));
    }

    private void initEvent() {
        tv_sign.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip label is only a description; pasting gives the plain code text.
            ClipData clip = ClipData.newPlainText("Label", String.valueOf(agent_code));
            clipboard.setPrimaryClip(clip);
            ToastUtil.showShort("复制成功");

        });
    }
}

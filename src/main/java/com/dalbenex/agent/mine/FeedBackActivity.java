/*
 * Collects feedback text and posts it through a fresh MineModelImpl, with ViewLoading shown while
 * waiting. On success the server's msg is toasted and the screen finishes.
 */
package com.dalbenex.agent.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

/**
 * 意见反馈: the text the user writes is sent, and the screen closes once the server has it.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText editContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        editContent = findViewById(R.id.edit_content);
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // trim makes input of only spaces count as empty, so it is stopped by the check below.
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入反馈内容");
            return;
        }
        // Shown only after the check passes, so an empty entry never leaves a spinner up.
        ViewLoading.showProgress(mActivity);
        new MineModelImpl().requestFeedBack(content, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // The screen closes only on success; otherwise the text stays in the field.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}

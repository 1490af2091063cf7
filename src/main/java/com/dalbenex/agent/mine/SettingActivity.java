/*
 * Asks for confirmation and then cancels the account through MineModelImpl. On success it clears
 * the stored session with SPManager.logOffRemove and starts LoginActivity in a cleared task.
 */
package com.dalbenex.agent.mine;

import android.content.Intent;
import android.os.Bundle;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.login.LoginActivity;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.CommonNoTitleDialog;
import com.dalbenex.agent.widget.ViewLoading;

/**
 * 设置: account cancellation. Once confirmed and done, the session is cleared and the sign-in
 * screen replaces every open screen, as log-out does.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Kept in a field so the button lambdas can reach the same builder to dismiss it; each tap on
     * ll_cancellation builds a new one.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.ll_cancellation).setOnClickListener(v -> {
            dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
            dialogBuild.setMessage("注销后账号将无法再登录，是否确定注销？");
            dialogBuild.setPositiveButton("确定", view -> {
                // Dismissed before the request so the dialog is gone while ViewLoading shows.
                dialogBuild.dismiss();
                cancelAccount();
            });
            dialogBuild.setNegativeButton("取消", view -> dialogBuild.dismiss());
            // Not cancelable, so only the two buttons close the dialog and nothing else can skip
            // the choice.
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        });
    }

    private void cancelAccount() {
        ViewLoading.showProgress(mActivity);
        new MineModelImpl().requestLoginOutAccount(new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                // Cleared before the new screen starts, so LoginActivity never sees the cancelled
                // session.
                SPManager.getInstance().logOffRemove();
                Intent intent = new Intent(mActivity, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK drops every screen in the task, so Back from sign-in
                // cannot return to a signed-in page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}

/*
 * Edits the agent's display name: onCreate prefills the field, and commit checks it and sends it
 * with HomePageModelImpl.requestAgentUpdateName. The success callback patches the stored user
 * JSON, posts the event and closes the screen.
 */
package com.dalbenex.agent.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.event.UpDateNameEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改姓名 (the profile header opens it with the current name in the extra "name"). Once the
 * server has the new name, the stored user info takes it and UpDateNameEvent tells the tabs, which
 * read the name back from there.
 */
public class UpdateNameActivity extends BaseActivity {

    private EditText editName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        editName = findViewById(R.id.edit_name);
        // If the extra is absent, getStringExtra returns null and TextView.setText shows an empty
        // field.
        editName.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // The trimmed value is both checked and sent, so surrounding spaces never reach the server
        // or the stored info.
        String name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        ViewLoading.showProgress(mActivity);
        new HomePageModelImpl().requestAgentUpdateName(name, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // Read–modify–write of the stored JSON: only the name changes, and every other
                // field goes back out through Gson as it came in.
                Gson gson = new Gson();
                UserInfoBean userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                // Uses the same trimmed name the server accepted.
                userInfoBean.getData().setName(name);
                SPManager.getInstance().saveUserInfoJson(gson.toJson(userInfoBean));
                // Posted only after the JSON is saved, so tabs that read the name back on this
                // event get the new value.
                EventBus.getDefault().post(new UpDateNameEvent());
                ToastUtil.showShort(bean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}

/*
 * Shows the signed-in user's invite QR code and name, both read from the user-info JSON kept in
 * SPManager. onCreateView binds the views, fills them once through initView and then registers for
 * events. onUpDateNameEvent later refreshes only the name label by re-reading the same stored
 * JSON.
 */
package com.dalbenex.agent.invite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.event.UpDateNameEvent;
import com.dalbenex.agent.utils.QRCodeUtil;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.widget.AppTitleBar;

import org.greenrobot.eventbus.Subscribe;

public class InviteFragment extends BaseFragment {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_name)
    TextView tvName;
    private Unbinder unbinder;
    /**
     * Last parsed user info. It stays null when the first load found nothing, which also switches
     * off later name updates.
     */
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Views must be bound before initView or the event handler touch ivErweima and tvName.
        initView();
        registerEventBus();
        return view;
    }

    public void initView() {
        Gson gson = new Gson();
        userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean == null || userInfoBean.getData() == null)
            return;
        // Encodes the invite URL into a 480 by 480 pixel bitmap.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(userInfoBean.getData().getInvite_url(), 480, 480);
        ivErweima.setImageBitmap(bitmap);
        tvName.setText(userInfoBean.getData().getName());
    }

    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent event) {
        // With greenrobot's default thread mode this runs on the posting thread, so the event has
        // to be posted on the main thread for setText to work.
        if (userInfoBean == null)
            return;
        if (userInfoBean.getData() == null)
            return;

        Gson gson = new Gson();
        // The event's contents are ignored and the stored JSON is read again, so it must already
        // hold the new name when the event is posted.
        userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        tvName.setText(userInfoBean.getData().getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

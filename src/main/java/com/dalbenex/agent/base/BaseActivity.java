package com.dalbenex.agent.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalbenex.agent.utils.PermissionsManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. Subclasses set their own content view and bind it themselves; this class
 * only keeps mActivity, registers EventBus on request (and unregisters it on destroy), and runs the
 * permission hook when the user comes back from the settings screen that PermissionsManager opened.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public boolean isDestroy() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Runs when the user comes back from the permission settings screen; screens that asked for a
     * permission override it to retry.
     */
    public void handlerPermissionForActivityResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionsManager.SETTING_REQUEST_CODE) {
            handlerPermissionForActivityResult();
            // A page asks through this activity, so the result comes back here for the page in view.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && fragment.isVisible() && fragment.getUserVisibleHint()) {
                    ((BaseFragment) fragment).handlerPermissionForActivityResult();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

package com.dalbenex.agent.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every page. mActivity is the host, set on attach so that onCreateView may use it;
 * EventBus is registered on request, once, and unregistered with the view.
 */
public class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void skipToActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public boolean isDestroy() {
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || isDetached();
    }

    /**
     * Runs when the user comes back from the permission settings screen (the host activity hands
     * it on); pages that asked for a permission override it to retry.
     */
    public void handlerPermissionForActivityResult() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

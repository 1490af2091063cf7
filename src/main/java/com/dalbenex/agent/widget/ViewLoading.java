package com.dalbenex.agent.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalbenex.agent.R;

/**
 * The one loading dialog of the app: shown by a screen before a request, dismissed by the
 * response observer on every answer. A new show replaces the one still open; dismiss does nothing
 * when none is open, and only forgets it when its activity is already gone.
 */
public class ViewLoading {

    private static Dialog dialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中......");
    }

    public static void showProgress(Context context, String message) {
        dismissProgress();
        Dialog loading = new Dialog(context, R.style.ShowProgressUtils);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_loading, null);
        TextView loadingText = view.findViewById(R.id.loadingText);
        loadingText.setText(message);
        loading.setContentView(view);
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(true);
        try {
            loading.show();
            dialog = loading;
        } catch (WindowManager.BadTokenException e) {
            // The activity's window is already gone: nothing to show on.
        }
    }

    public static void dismissProgress() {
        if (dialog == null) {
            return;
        }
        Dialog loading = dialog;
        dialog = null;
        Activity owner = loading.getOwnerActivity();
        if (owner != null && owner.isDestroyed()) {
            // Its window went with the activity.
            return;
        }
        if (loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException e) {
                // Already detached from the window manager.
            }
        }
    }
}

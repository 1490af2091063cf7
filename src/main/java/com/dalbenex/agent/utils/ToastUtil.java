package com.dalbenex.agent.utils;

import android.widget.Toast;

import com.dalbenex.agent.MyApplication;

/**
 * Short toasts on the app context, so callers need no Context. Called on the main thread.
 */
public class ToastUtil {

    /** A null text (a reply without msg) shows as an empty toast. */
    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getApplication(), msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}

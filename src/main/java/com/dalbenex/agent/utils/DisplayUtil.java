/*
 * Returns the display height in pixels through the application context, so callers need no Context
 * of their own.
 */
package com.dalbenex.agent.utils;

import com.dalbenex.agent.MyApplication;

/**
 * Screen size in pixels.
 */
public class DisplayUtil {

    public static int getScreenHeight() {
        return MyApplication.getApplication().getResources().getDisplayMetrics().heightPixels;
    }
}

package com.dalbenex.agent.utils;

import com.dalbenex.agent.MyApplication;

/**
 * dp to pixels on this screen.
 */
public class Dp2Px {

    public static float dp2Px(float dp) {
        return dp * MyApplication.getApplication().getResources().getDisplayMetrics().density + 0.5f;
    }
}

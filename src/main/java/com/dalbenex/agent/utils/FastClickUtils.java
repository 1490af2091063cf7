package com.dalbenex.agent.utils;

/**
 * Drops repeated taps: true when the previous accepted tap was less than a second ago, and the
 * caller then ignores this one.
 */
public class FastClickUtils {

    private static final long MIN_INTERVAL = 1000;

    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

package com.dalbenex.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbenex.agent.MyApplication;

/**
 * Loose key/value settings that don't belong to the session (e.g. "document_type", the kind of
 * document last chosen for recognition).
 */
public class SPUtils {

    private static final String SP_NAME = "agent_config";

    private static SharedPreferences sp() {
        return MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String get(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }
}

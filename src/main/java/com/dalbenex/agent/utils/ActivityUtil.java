package com.dalbenex.agent.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that put themselves on it (the signature screen), weakly, so that a closed
 * one is not held.
 */
public class ActivityUtil {

    private static ActivityUtil instance;

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }
}

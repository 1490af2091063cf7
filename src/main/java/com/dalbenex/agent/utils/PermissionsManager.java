package com.dalbenex.agent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalbenex.agent.MyApplication;
import com.dalbenex.agent.widget.CommonNoTitleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions for one screen. requestPermissionsEach asks through a headless fragment
 * added to the activity, and the answer reaches the listener later (never during the call, so the
 * listener may be set just after it). showDialog sends the user to the app's settings screen; the
 * activity gets SETTING_REQUEST_CODE back and runs its handlerPermissionForActivityResult hooks.
 */
public class PermissionsManager {

    public static final int SETTING_REQUEST_CODE = 1001;

    private static final String FRAGMENT_TAG = "PermissionsManager";

    /** allGranted, and the permissions that were refused. */
    public interface OnPermissionResultListener {
        void onResult(boolean allGranted, List<String> deniedPermissions);
    }

    private final Activity activity;
    private OnPermissionResultListener resultListener;

    public PermissionsManager(Activity activity) {
        this.activity = activity;
    }

    /** True when every one of the permissions is granted. */
    public static boolean checkPermissions(String[] permissions) {
        Context context = MyApplication.getApplication();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void setResultListener(OnPermissionResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /** Asks for the permissions; the listener gets the answer. The activity is a FragmentActivity. */
    public void requestPermissionsEach(String[] permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.manager = this;
        fragment.permissions = permissions;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    private void deliver(String[] permissions, Map<String, Boolean> result) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // An interrupted request answers with an empty map: nothing was granted.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                denied.add(permission);
            }
        }
        if (resultListener != null) {
            resultListener.onResult(denied.isEmpty(), denied);
        }
    }

    /** Tells the user the feature needs the permission, and offers the app's settings screen. */
    public void showDialog() {
        CommonNoTitleDialog.Builder builder = new CommonNoTitleDialog.Builder(activity);
        builder.setMessage("缺少必要的权限，请前往设置中开启");
        builder.setPositiveButton("去设置", v -> {
            builder.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, SETTING_REQUEST_CODE);
        });
        builder.setNegativeButton("取消", v -> builder.dismiss());
        builder.show();
    }

    /**
     * Makes the request once it is attached, hands the answer to its manager and removes itself.
     * Recreated by the system (no manager), it only removes itself.
     */
    public static class RequestFragment extends Fragment {

        private PermissionsManager manager;
        private String[] permissions;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    removeSelf();
                    if (manager != null) {
                        manager.deliver(permissions, result);
                    }
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (manager == null) {
                removeSelf();
                return;
            }
            launcher.launch(permissions);
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

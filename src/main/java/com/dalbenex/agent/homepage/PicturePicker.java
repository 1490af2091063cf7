package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalbenex.agent.R;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.PermissionsManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picture sheet of the store pages written for the forms (album or camera), as the first-commit
 * pages do it: the permissions are asked first, or the settings screen offered, then PictureSelector
 * gives one compressed picture back to the page's onActivityResult.
 */
final class PicturePicker {

    private final Fragment page;
    private final PermissionsManager permissionsManager;
    private BottomSheetDialog selectPicDialog;
    private String[] permissions;
    /** Whether the last choice was the camera (else the album). */
    private boolean camera;

    PicturePicker(Fragment page) {
        this.page = page;
        permissionsManager = new PermissionsManager(page.requireActivity());
    }

    void show() {
        selectPicDialog = new BottomSheetDialog(page.requireActivity(), R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(page.requireActivity()).inflate(R.layout.dialog_bottom_select_pictrue, null);
        view.findViewById(R.id.tv_select_pictrue_album).setOnClickListener(v -> pick(false));
        view.findViewById(R.id.tv_select_pictrue_camera).setOnClickListener(v -> pick(true));
        view.findViewById(R.id.tv_select_pictrue_cancel).setOnClickListener(v -> selectPicDialog.cancel());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /** Opens the camera or the album, asking for their permissions first when they are missing. */
    private void pick(boolean camera) {
        this.camera = camera;
        selectPicDialog.cancel();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                camera ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            open();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, denied) -> {
                if (granted) {
                    open();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /** One compressed picture, back in onActivityResult under CHOOSE_REQUEST. */
    private void open() {
        PictureSelector selector = PictureSelector.create(page);
        PictureSelectionModel model = camera ? selector.openCamera(PictureMimeType.ofImage())
                : selector.openGallery(PictureMimeType.ofImage());
        model.loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Back from the permission settings: opens what was asked for if it is allowed now. */
    void retry() {
        if (permissions != null && PermissionsManager.checkPermissions(permissions)) {
            open();
        }
    }

    /** The compressed picture's path when the result is the one picked, else null. */
    static String picked(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                return selectList.get(0).getCompressPath();
            }
        }
        return null;
    }
}

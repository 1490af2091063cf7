/*
 * Lets a user set a new rate for one store, attach one picture of a change form and submit both.
 * initView reads the store number and a starting rate from the launching intent, fills the rate
 * field and wires the picture, preview and template-download clicks. A picture travels from the
 * bottom-sheet dialog through the permission checks, PictureSelector, onActivityResult and
 * requestUploadFile, which keeps the server's URL in yinsheng_change_pic. onViewClicked submits
 * only when the rate text and that URL are both present, and a successful submit shows the server
 * message and closes the screen.
 */
package com.dalbenex.agent.homepage.model;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.RateNewBean;
import com.dalbenex.agent.homepage.PreviewPicturesActivity;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.CashierInputFilterThree;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.GlideUtils;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 银盛费率修改后表图片
 */
public class YinshengRateModificationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_huabei_name)
    TextView tvHuabeiName;
    @BindView(R.id.edit_huabei_value)
    EditText editHuabeiValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;
    /**
     * Created in initView just before the first request, and every network call in this activity
     * goes through it.
     */
    private IHomePageModel homePageModel;
    /**
     * Taken from the "store_no" intent extra and sent with the rate change; it is null when the
     * extra is absent.
     */
    private String store_no;
    /**
     * Set only in the upload success callback, so onViewClicked refuses to submit until an upload
     * has succeeded.
     */
    private String yinsheng_change_pic;
    /**
     * A new dialog is built on each showPictureSelectorDialog call; cancelPictureDialog checks for
     * null, since it can run before any dialog exists.
     */
    private BottomSheetDialog selectPicDialog;
    /**
     * Overwritten by each album or camera click with the permissions that action needs.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    /**
     * Passed as the preselected media to both the album and camera pickers.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    @BindView(R.id.iv_11)
    ImageView iv_11;
    @BindView(R.id.tv_download_power_attorney_template)
    TextView tv_download_power_attorney_template;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsheng_rate_modification);
        // Binding must follow setContentView because the views are looked up in the window, and
        // must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        store_no = getIntent().getStringExtra("store_no");
        // Defaults to 0 when the launcher gives no "rate" extra, so the field then shows "0".
        int rate = getIntent().getIntExtra("rate", 0);
        homePageModel = new HomePageModelImpl();
        InputFilter[] filters = {new CashierInputFilterThree()};
        editHuabeiValue.setFilters(filters);
        // Asynchronous; its result is handed to setRateNewMy.
        requestShareMoneyRateNewMy();
        permissionsManager = new PermissionsManager(YinshengRateModificationActivity.this);
        icPrcture6.setOnClickListener(view -> {
            showPictureSelectorDialog();
        });
        editHuabeiValue.setText(String.valueOf(rate));
        iv_11.setOnClickListener(view -> {
            Intent intent = new Intent(YinshengRateModificationActivity.this, PreviewPicturesActivity.class);
            intent.putExtra("type", "11");
            startActivity(intent);
        });
        tv_download_power_attorney_template.setOnClickListener(view -> {
            // Decodes the template bundled as a drawable and writes it out through saveScreenShot,
            // so the user can fill it in and photograph it.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.iv_change_application_form_mb);
            saveScreenShot(bitmap);
        });
    }

    public void requestShareMoneyRateNewMy() {
        homePageModel.requestShareMoneyRateNewMy(new DataCallBack<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean data) {
                setRateNewMy(data);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    public void setRateNewMy(RateNewBean data) {
        for (RateNewBean.DataBean rateBean : data.getData()) {
            rateBean.getRule_type();
        }
    }



    /**
     * Starts the loading indicator, then sends store_no together with the rate and picture URL; on
     * success it toasts the server's message and finishes the activity.
     */
    public void requestSetStoreHuaBeiRate(String huabei_rate, String img_url) {
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestSetStoreHuaBeiRates(store_no, huabei_rate, img_url, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    /**
     * Checks run in order: an empty rate stops first, then a missing picture URL. For example,
     * rate "0.6" with no successful upload gives the upload toast and sends nothing.
     */
    @OnClick({R.id.tv_commit})
    public void onViewClicked() {
        String huabeiRate = editHuabeiValue.getText().toString();

        if (TextUtils.isEmpty(huabeiRate)) {
            ToastUtil.showShort("请输入费率");
            return;
        }
        if (TextUtils.isEmpty(yinsheng_change_pic)) {
            ToastUtil.showShort("请上传申请变更表图片");
            return;
        }
        requestSetStoreHuaBeiRate(huabeiRate, yinsheng_change_pic);

    }


    /**
     * The sheet offers album, camera and cancel; the album and camera handlers close it
     * themselves.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window window = selectPicDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.commomDialog;
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView selectPictrueAlbum = contentView.findViewById(R.id.tv_select_pictrue_album);
        TextView selectPictrueCamera = contentView.findViewById(R.id.tv_select_pictrue_camera);
        TextView selectPictrueCancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);
        selectPictrueAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });
        selectPictrueCamera.setOnClickListener(v -> {
            handlerCameraClick();
        });
        selectPictrueCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(contentView);
        selectPicDialog.show();
    }


    /**
     * The sheet is closed first; with both storage permissions already granted the album opens at
     * once, otherwise the album opens from the result listener only when every requested
     * permission is granted, and PermissionsManager's dialog is shown if any is refused.
     */
    private void handlerPhotoAlbumClick() {
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        //判断是否有存储权限
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allAuthorized, permissions) -> {
                if (allAuthorized) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Needs write-storage and camera permissions; unlike the album path, the sheet stays open
     * until the camera has been launched.
     */
    private void handlerCameraClick() {
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allAuthorized, permissions) -> {
                if (allAuthorized) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void cancelPictureDialog() {
        if (selectPicDialog != null) selectPicDialog.cancel();
    }

    /**
     * Picks exactly one compressed image. The request code CHOOSE_REQUEST must match the case in
     * onActivityResult.
     */
    private void openPhotoAlbum() {
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uses the same settings and request code as the album, so onActivityResult handles photos
     * from both sources in the same way.
     */
    private void openCamera() {
        PictureSelector
                .create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code CHOOSE_REQUEST is handled. A cancelled or failed pick (resultCode not
        // OK) leaves the current picture unchanged.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    //结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry's compressed path is used; with at most one selection
                    // allowed, it is the only entry.
                    if (images.size() > 0) {
                        String compressPath = images.get(0).getCompressPath();
                        requestUploadFile(compressPath);
                    }
                }
                break;
        }

    }


    /**
     * Decodes the compressed file into a bitmap, Base64-encodes it and uploads it under "store";
     * on success the returned URL is kept for submission and the local file is shown in
     * icPrcture6.
     */
    public void requestUploadFile(String compressPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(compressPath);
        String img_64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", img_64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                // Returns early when isDestroy() reports true, so neither the URL nor the image is
                // updated.
                if (isDestroy())
                    return;
                ToastUtil.showShort("上传成功");
                yinsheng_change_pic = data.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture6, compressPath);
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });

    }

    /**
     * Writes the bitmap to the root of external storage under a name built from the current time
     * to the second: the "yyyyMMddHHmmss" pattern yields 14 digits, and ".JPEG" is appended.
     */
    private void saveScreenShot(Bitmap Buffer) {
        String path = Environment.getExternalStorageDirectory()
                .toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String imageName = format.format(date);
        File file = new File(path, imageName + ".JPEG");
        try {
            // 保存图片
            OutputStream os = new FileOutputStream(file);
            // JPEG at quality 90; the stream is closed before the media scan is requested so the
            // scanner reads a complete file.
            Buffer.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
            // 更新媒体库
            Intent scannerIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // 更新文件路径
            Uri uri = Uri.fromFile(file);
            scannerIntent.setData(uri);
            mActivity.sendBroadcast(scannerIntent);
            Toast.makeText(mActivity, "保存成功 打开相册查看", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any failure while writing or scanning ends here and is shown as a toast carrying the
            // exception text.
            Toast.makeText(mActivity, "exception:" + e, Toast.LENGTH_SHORT).show();

        }

    }
}

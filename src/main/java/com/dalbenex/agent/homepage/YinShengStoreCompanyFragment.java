/*
 * Collects the business-licence section of a multi-step store registration form: licence number,
 * name, address, validity dates, a long-term switch and registered capital. Fields are first
 * filled from the store held in the sticky StoreDataEvent. The type argument, and later the
 * merchant type saved by the basic step, decide whether the company block and the capital row are
 * shown. When the page stops being visible after its view exists, the current inputs are saved as
 * JSON through SPManager. Picking or shooting a licence photo uploads it as Base64, posts its URL
 * in ALiDiscernEvent and runs recognition that fills the fields; the commit button only posts
 * YinShengStoreNextEvent(2).
 */
package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.LicenseInfoBean;
import com.dalbenex.agent.bean.StoreDataCompany;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.bean.YinShengStoreDataBasic;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.YinShengStoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected by ButterKnife in onCreateView, so the bound fields are usable only after
 * that call; mActivity, isDestroy and the permission hook come from BaseFragment.
 */
public class YinShengStoreCompanyFragment extends BaseFragment {


    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.edit_reg_capital)
    EditText editRegCapital;
    @BindView(R.id.ll_reg_capital)
    LinearLayout llRegCapital;
    @BindView(R.id.iv_license_info_scan)
    ImageView ivLicenseInfoScan;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.ll_company)
    LinearLayout llCompany;


    /**
     * Argument key for the layout mode; initView distinguishes "1", "2" and "3", and treats every
     * other value the same way.
     */
    public static final String TITLE_TYPE = "type";

    /**
     * Argument key read into merchant_id; QUICK_INCOME below is read with getInt, so it yields 0
     * when absent.
     */
    public static final String MERCHANT_ID = "merchant_id";

    public static final String QUICK_INCOME = "quick_income";

    /**
     * Layout mode: it starts from the argument and is overwritten in tryLoadData from the basic
     * step's merchant type.
     */
    private String type;

    private String merchant_id;

    private int quick_income;

    private TimePickerView pvTime;
    /**
     * 1 sends the picked date to the start field and any other value to the end field;
     * onViewClicked sets it just before selectTime.
     */
    private int timeType = 1;
    /**
     * Initial position for the picker, shared by both date fields, so a tap on an empty field
     * starts at the last parsed date, or at the moment initView ran.
     */
    private Calendar selectedDate;
    /**
     * Last dates chosen in the picker; the saved snapshot reads the TextViews instead of these.
     */
    private String start_time;
    private String end_time;

    private Gson mGson = new Gson();
    /**
     * Store being edited, taken from the sticky StoreDataEvent; when it is null, initData leaves
     * the form empty.
     */
    private StoreDeatilsBean.DataBean storeBean;

    /**
     * 选择图片相关
     **/
    private BottomSheetDialog selectPicDialog;
    /**
     * Permissions of the last camera or album request, kept so handlerPermissionForActivityResult
     * re-checks the same set.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * 记录打开相册 还是相机
     **/
    private int openType;

    private boolean isViewCreated; // 界面是否已创建完成
    private boolean isVisibleToUser; // 是否对用户可见

    /**
     * Performs the upload and licence-recognition requests; results come back through
     * DataCallBack.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yin_sheng_store_company, container, false);
        ButterKnife.bind(this, view);
        // Arguments and the sticky store are read before initView and initData because both depend
        // on type and storeBean; without arguments the sticky event is not read at all.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);
            // getStickyEvent only reads the last posted StoreDataEvent and leaves it in place.
            StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (stickyEvent != null) {
                storeBean = stickyEvent.getDataBean();
            }
            merchant_id = arguments.getString(MERCHANT_ID);
            quick_income = arguments.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Created here so the camera and album handlers can request permissions and register
        // result listeners on it.
        permissionsManager = new PermissionsManager(mActivity);

        // The capital row is hidden first so only type "3" shows it; "1" hides the whole company
        // block, while "2", "3", null or any other value show it.
        llRegCapital.setVisibility(View.GONE);

        if ("1".equals(type)) {
            llCompany.setVisibility(View.GONE);

        } else if ("2".equals(type)) {
            llCompany.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llCompany.setVisibility(View.VISIBLE);
            llRegCapital.setVisibility(View.VISIBLE);
        } else {
            llCompany.setVisibility(View.VISIBLE);
        }
        // Defaults the picker to the current date until a field holds a date to parse.
        selectedDate = Calendar.getInstance();
        // Switch on hides the end-date row and its divider; switch off shows them again.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                // "2999-12-31" stands for a licence with no end date; turning the switch off again
                // clears it, so a real end date must be picked.
                tvEndTime.setText("2999-12-31");

            }

            @Override
            public void toggleToOff(SwitchView view) {
                llEndTime.setVisibility(View.VISIBLE);
                viewEndTime.setVisibility(View.VISIBLE);
                switchview.setOpened(false);
                tvEndTime.setText("");
            }
        });
    }


    public void initData() {
        // Copies the store's licence fields into the inputs and puts each cursor at the end of its
        // text; the isEmpty checks skip setSelection when there is no text.
        if (storeBean != null) {

            editLicenseNo.setText(storeBean.getLicense_no());
            if (!TextUtils.isEmpty(storeBean.getLicense_no())) {
                editLicenseNo.setSelection(storeBean.getLicense_no().length());
            }
            editLicenseName.setText(storeBean.getLicense_full_name());
            if (!TextUtils.isEmpty(storeBean.getLicense_full_name())) {
                editLicenseName.setSelection(storeBean.getLicense_full_name().length());
            }
            editLicenseAddress.setText(storeBean.getLicense_address());
            if (!TextUtils.isEmpty(storeBean.getLicense_address())) {
                editLicenseAddress.setSelection(storeBean.getLicense_address().length());
            }


            // Concatenating with "" turns the capital value into text whatever its type.
            editRegCapital.setText(storeBean.getReg_capital() + "");
            if (!TextUtils.isEmpty(String.valueOf(storeBean.getReg_capital()))) {
                editRegCapital.setSelection(String.valueOf(storeBean.getReg_capital()).length());
            }

            // An empty end date is treated as long-term: the end row is hidden and the switch is
            // turned on.
            if (TextUtils.isEmpty(storeBean.getLicense_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2999-12-31");
            }
            tvStartTime.setText(storeBean.getLicense_start());
            tvEndTime.setText(storeBean.getLicense_end());

        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records the pager's visibility and lets tryLoadData act; this can arrive before the view
        // exists, which the isViewCreated check covers.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Marks the views ready and runs tryLoadData once; isVisibleToUser is still false unless
        // setUserVisibleHint(true) came first, so a page that is off screen saves its initial
        // values here.
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;

        tryLoadData();

    }

    /**
     * Saves a snapshot when the page is hidden and reapplies the basic step's merchant type when
     * it is shown; it does nothing until onActivityCreated has run.
     */
    public void tryLoadData() {
        if (isViewCreated) {
            if (!isVisibleToUser) {

                Log.d("---", "2222222222222222");
                // The snapshot stores the displayed text, not start_time or end_time, plus the
                // switch state as longTime; each save overwrites the previous one.
                StoreDataCompany company = new StoreDataCompany();
                company.setLicense_no(editLicenseNo.getText().toString());
                company.setLicense_full_name(editLicenseName.getText().toString());
                company.setLicense_address(editLicenseAddress.getText().toString());
                company.setLicense_start(tvStartTime.getText().toString());
                company.setLicense_end(tvEndTime.getText().toString());
                company.setLongTime(switchview.isOpened());
                company.setReg_capital(editRegCapital.getText().toString());
                SPManager.getInstance().saveStoreCompany(mGson.toJson(company));


            }

            if (isVisibleToUser) {
                // Reads the JSON saved by the basic step; with nothing stored, type and visibility
                // stay as initView left them.
                if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                    YinShengStoreDataBasic basic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), YinShengStoreDataBasic.class);

                    if (basic != null) {
                        llRegCapital.setVisibility(View.GONE);

                        // Merchant type "0" becomes type "1" with the company block hidden, "1"
                        // becomes "2", and "3" becomes "3" with the capital row shown too; any
                        // other value leaves type and the company block as they were, with the
                        // capital row hidden.
                        if ("0".equals(basic.getMerchant_type())) {
                            type = "1";
                            llCompany.setVisibility(View.GONE);
                        } else if ("1".equals(basic.getMerchant_type())) {
                            type = "2";
                            llCompany.setVisibility(View.VISIBLE);
                        } else if ("3".equals(basic.getMerchant_type())) {
                            type = "3";
                            llCompany.setVisibility(View.VISIBLE);
                            llRegCapital.setVisibility(View.VISIBLE);
                        }


                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.iv_license_info_scan, R.id.tv_commit})
    public void onViewClicked(View view) {
        // The date shown in the tapped field is parsed into selectedDate so the wheel starts on
        // it, and timeType chooses which field receives the result.
        switch (view.getId()) {
            case R.id.ll_start_time:
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                }
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                }
                timeType = 2;
                selectTime();
                break;
            // Licence photo: offers album or camera, and the chosen image returns in
            // onActivityResult.
            case R.id.iv_license_info_scan:
                showPictureSelectorDialog();
                break;
            case R.id.tv_commit:
                // Posts step 2 without checking or saving the fields here; the snapshot is written
                // when tryLoadData sees the page become hidden.
                EventBus.getDefault().post(new YinShengStoreNextEvent(2));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns with CHOOSE_REQUEST are handled; the first selected item's
        // compressed path is uploaded, as both selectors enable compress.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        requestUploadFile(selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }


    /**
     * Decodes the file to a Bitmap, encodes it as Base64 and uploads it under "store"; on success
     * the returned URL is posted in ALiDiscernEvent(3, url) and then passed to recognition.
     */
    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");


        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String photoStr = Base64BitmapUtil.bitmapToBase64(bitmap);


        homePageModel.requestUploadFile("store", photoStr, new DataCallBack<ImageBean>() {

            @Override
            public void onSuccessful(ImageBean dataBean) {
                // Stops if the fragment was destroyed while the upload ran, since its views could
                // no longer be used.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");

                EventBus.getDefault().post(new ALiDiscernEvent(3, dataBean.getData().getUrl()));
                requestAliLicenseInfo(dataBean.getData().getUrl());

            }

            @Override
            public void onFailed(String code, String msg) {

            }


        });
    }

    /**
     * Sends the uploaded URL for licence recognition; a result with data present and marked
     * successful fills number, name and address, and each date only when it is non-empty.
     */
    public void requestAliLicenseInfo(String url) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(url, new DataCallBack<LicenseInfoBean>() {

            @Override
            public void onSuccessful(LicenseInfoBean dataBean) {
                if (dataBean.getData() != null && dataBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");

                    editLicenseNo.setText(dataBean.getData().getReg_num());
                    if (!TextUtils.isEmpty(dataBean.getData().getReg_num())) {
                        editLicenseNo.setSelection(dataBean.getData().getReg_num().length());
                    }

                    editLicenseName.setText(dataBean.getData().getName());
                    if (!TextUtils.isEmpty(dataBean.getData().getName())) {
                        editLicenseName.setSelection(dataBean.getData().getName().length());
                    }

                    editLicenseAddress.setText(dataBean.getData().getAddress());
                    if (!TextUtils.isEmpty(dataBean.getData().getAddress())) {
                        editLicenseAddress.setSelection(dataBean.getData().getAddress().length());
                    }
                    if (!TextUtils.isEmpty(dataBean.getData().getEstablish_date())) {
                        // Recognised dates are read with parse1 and rewritten with format, the
                        // same format the picker writes and onViewClicked parses back.
                        tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(dataBean.getData().getEstablish_date())));
                    }
                    if (!TextUtils.isEmpty(dataBean.getData().getValid_period())) {
                        tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(dataBean.getData().getValid_period())));

                    }
                } else {
                    // Any other result asks the user to type the fields in.
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }


        });
    }

    /**
     * Builds a new year-month-day picker on every call, starting at selectedDate and limited to 1
     * January 1900 through 31 December 2099, because Calendar months count from 0.
     */
    public void selectTime() {
        Calendar beginDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        beginDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);


        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // timeType was set by onViewClicked just before this picker was built, so the date
                // lands in the field that was tapped.
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setRangDate(beginDate, endDate)
                .isDialog(true)
                .build();

        // In dialog mode the picker content is pinned to the bottom at full width with no side
        // margins, and the window is made full width, wrap height and bottom-aligned.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                final View decorView = dialogWindow.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }


    /**
     * 弹出选择相册框
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog); // 创建Dialog并设置样式主题
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        // Album, camera and cancel rows each go to a handler that closes this sheet once a picker
        // is opened.
        TextView tvAlbum = (TextView) dialogView.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = (TextView) dialogView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_select_pictrue_cancel);

        tvAlbum.setOnClickListener(v -> {
            handlerPhotoAlbumClick();
        });
        tvCamera.setOnClickListener(v -> {

            handlerCameraClick();

        });
        tvCancel.setOnClickListener(v -> {
            cancelPictureDialog();
        });
        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }

    private void handlerCameraClick() {
        // openType 1 records the camera so handlerPermissionForActivityResult reopens the right
        // picker; with storage and camera already granted the camera opens at once, otherwise each
        // permission is requested and the listener opens it on grant or shows the manager's dialog
        // on refusal.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);

            permissionsManager.setResultListener((granted, result) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void handlerPhotoAlbumClick() {
        // Same flow for the album with openType 0 and the two storage permissions, except that the
        // sheet is closed before permissions are checked.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);

            permissionsManager.setResultListener((granted, result) -> {
                if (granted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }

    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Camera capture limited to one compressed image, with the result delivered to
        // onActivityResult under CHOOSE_REQUEST; mediaList is passed as the current selection.
        PictureSelector.create(YinShengStoreCompanyFragment.this).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 图片压缩后输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Gallery picker with the same settings as openCamera, returning through the same request
        // code and therefore the same upload path.
        PictureSelector.create(YinShengStoreCompanyFragment.this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)// 图片压缩后输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void cancelPictureDialog() {
        // The null check covers calls made before the sheet has ever been created.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Re-checks the last requested permission set and, when it is granted, opens the picker
        // recorded in openType; any openType other than 0 or 1 opens nothing.
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }


}

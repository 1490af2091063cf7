/*
 * Collects a store contact's details as one step of a multi-step store form: name, mobile, login
 * password, ID number, ID validity dates, and front and back ID photos. When arguments are passed,
 * it prefills the fields from the store data held in a sticky StoreDataEvent. A photo moves
 * through this path: a bottom-sheet choice, a permission check, PictureSelector, onActivityResult,
 * then a Base64 upload. The returned URL is kept and sent for ID recognition, which fills in the
 * name and number or the dates. Whenever the page stops being visible after its activity exists,
 * the current values are serialized with Gson and saved through SPManager, and the commit button
 * posts StoreNextEvent(2).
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
import com.dalbenex.agent.bean.EBankStoreDataContacts;
import com.dalbenex.agent.bean.IdCardBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.StoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.GlideUtils;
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
 * Relies on BaseFragment for mActivity, isDestroy() and the handlerPermissionForActivityResult
 * hook overridden at the end of the class.
 */
public class PayToStoreContactsFragment extends BaseFragment {
    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.ic_prcture_5)
    ImageView icPrcture5;
    @BindView(R.id.iv_picture_demo_5)
    ImageView ivPictureDemo5;
    @BindView(R.id.ic_prcture_6)
    ImageView icPrcture6;
    @BindView(R.id.iv_picture_demo_6)
    ImageView ivPictureDemo6;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_pwd_layout)
    LinearLayout llPwdLayout;


    /**
     * Argument key for type; QUICK_INCOME and MERCHANT_ID are keys read the same way in
     * onCreateView, and getInt yields 0 when QUICK_INCOME is absent.
     */
    public static final String TITLE_TYPE = "type";
    public static final String QUICK_INCOME = "quick_income";
    private String type;
    private TimePickerView pvTime;
    /**
     * Selects which field the shared date picker writes: 1 writes the start date and any other
     * value writes the end date; onViewClicked sets it just before selectTime.
     */
    private int timeType = 1;
    private Gson mGson = new Gson();

    private BottomSheetDialog selectPicDialog;
    private String start_time;
    private String end_time;
    /**
     * Date the picker opens at; it is reused across openings, so it keeps its last value (today at
     * first) when the tapped field is empty.
     */
    private Calendar selectedDate;
    private PermissionsManager permissionsManager;
    /**
     * Last requested permission set; together with openType (0 album, 1 camera) it lets
     * handlerPermissionForActivityResult retry the same action.
     */
    private String[] permissions;
    private int openType;
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Existing store data taken from the sticky event; when it is non-null, initData prefills the
     * form.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    public static final String MERCHANT_ID = "merchant_id";
    private String merchant_id;
    private String prctureDemo5 = "https://assets.example/resources/idcard.jpeg";
    private String prctureDemo6 = "https://assets.example/resources/shenfenzhengfanmian.jpg";
    /**
     * Server URLs of the front (5) and back (6) ID photos, from the store data or an upload
     * response; tryLoadData saves these rather than local file paths.
     */
    private String imgPath5;
    private String imgPath6;
    /**
     * Photo slot the next upload belongs to, 5 for front and 6 for back; an upload result is
     * applied only when the value is one of these two.
     */
    private int imgTpye = 1;
    private int quick_income;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payto_store_contacts, container, false);
        // Binding must happen before initView and initData, because both touch bound views.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent reads without removing the event, so the same store data stays
            // available to other pages; with no arguments at all, storeBean stays null and nothing
            // is prefilled.
            StoreDataEvent storeDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (storeDataEvent != null)
                storeBean = storeDataEvent.getDataBean();
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return view;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        selectedDate = Calendar.getInstance();
        // The switch marks an ID with no expiry; turning it on hides the end-date row and writes
        // the fixed far-future date, so the saved end field is not blank, and turning it off shows
        // the row and clears the field so a date must be picked.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }

            @Override
            public void toggleToOff(SwitchView v) {
                llEndTime.setVisibility(View.VISIBLE);
                viewEndTime.setVisibility(View.VISIBLE);
                switchview.setOpened(false);
                tvEndTime.setText("");
            }
        });

        // Sample pictures showing what the front and back photos should look like.
        GlideUtils.loadImage(mActivity, ivPictureDemo5, prctureDemo5);
        GlideUtils.loadImage(mActivity, ivPictureDemo6, prctureDemo6);
    }

    /**
     * Runs only with store data: it hides the password row, shows existing photos, fills text
     * fields with the cursor at the end, and locks the mobile field once it has a value so a
     * prefilled number cannot be edited.
     */
    public void initData() {
        if (storeBean != null) {
            llPwdLayout.setVisibility(View.GONE);
            imgPath5 = storeBean.getLegal_id_card_front_pic();
            imgPath6 = storeBean.getLegal_id_card_back_pic();
            if (!TextUtils.isEmpty(imgPath5))
                GlideUtils.loadImage(mActivity, icPrcture5, imgPath5);
            if (!TextUtils.isEmpty(imgPath6))
                GlideUtils.loadImage(mActivity, icPrcture6, imgPath6);
            editLegalName.setText(storeBean.getContact_name());
            if (!TextUtils.isEmpty(storeBean.getContact_name()))
                editLegalName.setSelection(storeBean.getContact_name().length());

            editMobile.setText(storeBean.getContact_mobile());
            if (!TextUtils.isEmpty(storeBean.getContact_mobile())) {
                editMobile.setSelection(storeBean.getContact_mobile().length());
                editMobile.setEnabled(false);
            }

            editIdNumber.setText(storeBean.getLegal_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_no()))
                editIdNumber.setSelection(storeBean.getLegal_id_card_no().length());

            // An empty stored end date is treated as a long-term ID: the switch is set on and the
            // end row is hidden.
            if (TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }
            tvStartTime.setText(storeBean.getLegal_id_card_start());
            tvEndTime.setText(storeBean.getLegal_id_card_end());
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }


    private boolean isVisibleToUser;
    private boolean isViewCreated;


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the views as ready; tryLoadData does nothing until this flag is set.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Saves only when views exist and the page is not visible, that is, when the user leaves this
     * step. Empty fields are saved as empty strings and unset photo URLs as null, which Gson omits
     * by default. For example, with the switch on, longTime is true and the end date is
     * "2099-12-31".
     */
    public void tryLoadData() {

        if (isViewCreated && !isVisibleToUser) {//判断可视，判断初始化
            Log.d("---", "2222222222222222");

            EBankStoreDataContacts contactsInfo = new EBankStoreDataContacts();
            contactsInfo.setContact_name(editLegalName.getText().toString());
            contactsInfo.setContact_mobile(editMobile.getText().toString());
            contactsInfo.setPassword(editLoginPwd.getText().toString());
            contactsInfo.setLegal_id_card_no(editIdNumber.getText().toString());
            contactsInfo.setLegal_id_card_start(tvStartTime.getText().toString());
            contactsInfo.setLegal_id_card_end(tvEndTime.getText().toString());
            // The switch state is stored next to the end-date text, so a reader can tell a
            // long-term ID from a picked date.
            contactsInfo.setLongTime(switchview.isOpened());
            contactsInfo.setLegal_id_card_front_pic(imgPath5);
            contactsInfo.setLegal_id_card_back_pic(imgPath6);
            SPManager.getInstance().saveStoreCompany(mGson.toJson(contactsInfo));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ic_prcture_5, R.id.ic_prcture_6, R.id.ll_end_time, R.id.ll_start_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_prcture_5:
                imgTpye = 5;
                showPictureSelectorDialog();
                break;
            case R.id.ic_prcture_6:
                imgTpye = 6;
                showPictureSelectorDialog();
                break;
            case R.id.ll_end_time:
                // The date row opens the picker at the field's current date, parsed with
                // DateTimeUtil.parse, whenever the field has text.
                if (!TextUtils.isEmpty(tvEndTime.getText().toString()))
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                timeType = 2;
                selectTime();
                break;
            case R.id.ll_start_time:
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()))
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                timeType = 1;
                selectTime();
                break;
            // Commit does no validation or saving here; a listener for StoreNextEvent(2) handles
            // the next step.
            case R.id.tv_commit:
                EventBus.getDefault().post(new StoreNextEvent(2));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images.size() > 0)
                        requestUploadFile(images.get(0).getCompressPath());
                    break;
            }
        }

    }

    /**
     * Decodes the file into a Bitmap, encodes it as Base64 and uploads it under "store". On
     * success it keeps the server URL in the slot chosen by imgTpye, previews the local file, and
     * starts recognition on that URL with "face" for the front or "back" for the back. It returns
     * early when isDestroy() reports true, so views are not touched after the fragment is gone.
     */
    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64=Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store",base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                if (isDestroy())
                    return;
                ToastUtil.showShort("上传成功");
                if (imgTpye == 5) {
                    imgPath5 = bean.getData().getUrl();
                    // The preview uses the local file path, while imgPath5 keeps the server URL
                    // used for saving and recognition.
                    GlideUtils.loadImage(mActivity, icPrcture5, path);
                    requestAliIdCard(bean.getData().getUrl(), "face");
                } else if (imgTpye == 6) {
                    imgPath6 = bean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture6, path);
                    requestAliIdCard(bean.getData().getUrl(), "back");
                }

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    /**
     * Sends the uploaded image URL and side for recognition. A result counts only when data is
     * present and isSuccess is true: "face" fills the name and ID number, and any other kind fills
     * the validity dates. Otherwise a toast asks the user to type the values in.
     */
    public void requestAliIdCard(String url, String kind) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(url, kind, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean) {
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(kind)) {
                        editLegalName.setText(bean.getData().getName());
                        editIdNumber.setText(bean.getData().getNum());
                        if (!TextUtils.isEmpty(bean.getData().getNum()))
                            editIdNumber.setSelection(bean.getData().getNum().length());

                    } else {
                        if (!TextUtils.isEmpty(bean.getData().getStart_date())) {
                            String start = bean.getData().getStart_date();
                            // Recognized dates are parsed with DateTimeUtil.parse1 and rewritten
                            // with DateTimeUtil.format, so they match what the picker writes and
                            // what onViewClicked parses back.
                            tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(start)));
                        }

                        if (!TextUtils.isEmpty(bean.getData().getEnd_date())) {
                            // An end date equal to the fixed text checked here is handled like
                            // turning the long-term switch on; any other non-empty value turns the
                            // switch off, shows the row and writes the parsed date.
                            if ("长期".equals(bean.getData().getEnd_date())) {
                                switchview.setOpened(true);
                                llEndTime.setVisibility(View.GONE);
                                viewEndTime.setVisibility(View.GONE);
                                tvEndTime.setText("2099-12-31");
                            } else {
                                llEndTime.setVisibility(View.VISIBLE);
                                viewEndTime.setVisibility(View.VISIBLE);
                                switchview.setOpened(false);
                                String end = bean.getData().getEnd_date();
                                tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(end)));
                            }

                        }
                    }
                } else
                    ToastUtil.showShort("识别失败，请输入");
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    /**
     * 选择时间
     */
    public void selectTime() {
        // A new picker is built on every call, showing only year, month and day. Its range runs
        // from 1 January 1900 to 31 December 2099, because Calendar months start at 0, so 0 is
        // January and 11 is December. It opens at selectedDate.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置起始时间
        startDate.set(1900, 0, 1);
        //设置终止时间
        endDate.set(2099, 11, 31);

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // timeType is read when the user confirms, not when the picker is built, so it
                // reflects the row last tapped.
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
                .setLineSpacingMultiplier(2)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .build();
        Dialog mDialog = pvTime.getDialog();

        // In dialog mode the picker container is stretched to full width with no margins and
        // pinned to the bottom with a slide animation, so it shows like a bottom sheet.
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
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }


    /**
     * A new sheet is created on each tap, and selectPicDialog always points to the latest one,
     * which is the one cancelPictureDialog closes.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window window = selectPicDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_pictrue_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_pictrue_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_pictrue_cancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tv_pictrue_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_pictrue_camera.setOnClickListener(v -> handlerCameraClick());
        tv_pictrue_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * openType is set first so a retry from handlerPermissionForActivityResult reopens the camera.
     * When storage and camera are both granted, it opens at once; otherwise it asks for each
     * permission and, once all are granted, opens the camera, or else shows the permission
     * manager's dialog.
     */
    private void handlerCameraClick() {
        //拍照
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGrant, notGrantedPermissions) -> {
                //调取相机
                if (allGrant) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same flow as the camera, with read and write storage; the sheet is closed before the
     * permission check, so it is gone even while permissions are being requested.
     */
    private void handlerPhotoAlbumClick() {
        //相册
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGrant, notGrantedPermissions) -> {
                //调取相册
                if (allGrant) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    private void openCamera() {
        // Create is given this fragment, so the result returns to this fragment's onActivityResult
        // with CHOOSE_REQUEST. Exactly one image is allowed, and compression is on, which supplies
        // the compressed path uploaded there.
        PictureSelector.create(this)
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


    private void openPhotoAlbum() {
        // Same single-image, compressed configuration as the camera, but picking from the gallery.
        PictureSelector.create(this)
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

    private void cancelPictureDialog() {
        // selectPicDialog is null until the first sheet is shown, and this can be reached from
        // handlerPermissionForActivityResult without a sheet.
        if (selectPicDialog != null)
            selectPicDialog.cancel();
    }

    /**
     * Called through the BaseFragment hook after returning from elsewhere; when the last requested
     * permissions are now all granted, it reopens the album for openType 0 or the camera for
     * openType 1, and otherwise does nothing.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                //媒体文件
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                //相机
                openCamera();
                cancelPictureDialog();
            }
        }
    }

}

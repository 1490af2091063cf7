/*
 * Shows a bottom-anchored dialog for editing a settlement account: holder name, mobile, ID number,
 * card number, bank, bank city and account type. newInstance stores the starting values as
 * arguments. onCreateView styles the window, binds the views, and has initView copy the arguments
 * into them and attach the row and icon listeners. Choosing a bank opens a nested
 * BankDepositDialog that updates bank_type and the bank labels. The scan icons open bottom sheets
 * that lead to camera or album picking, and the account-type row opens a two-entry options picker.
 * Commit validates the fields and sends them to HomePageModelImpl.requestVerifyBankFourFactor; on
 * success it passes them to the registered listener and dismisses.
 */
package com.dalbenex.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.GlideEngine;
import com.dalbenex.agent.utils.PermissionsManager;
import com.dalbenex.agent.utils.SPUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

public class UpdateSettlementDialog extends DialogFragment {
    @BindView(R.id.tv_settle_name)
    EditText tvSettleName;
    @BindView(R.id.tv_settle_mobile)
    EditText tvSettleMobile;
    @BindView(R.id.tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.tv_card_no)
    EditText tvCardNo;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_bank_city)
    TextView tv_bank_city;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_card_name)
    LinearLayout ll_card_name;
    @BindView(R.id.tv_settlement_account_type)
    TextView tv_settlement_account_type;
    @BindView(R.id.ll_settlement_account_type)
    LinearLayout ll_settlement_account_type;
    @BindView(R.id.iv_bank_card_scan)
    ImageView iv_bank_card_scan;
    @BindView(R.id.iv_id_card_scan)
    ImageView iv_id_card_scan;

    /**
     * Dialog owned by this DialogFragment, captured by initWindow so it can be styled before the
     * content view exists.
     */
    private Dialog dialog;
    private Activity mActivity;
    private BottomSheetDialog selectPicDialog;
    private BottomSheetDialog idDialog;
    /**
     * Permission set for the most recent camera or album request, replaced on each tap.
     */
    private String[] permissions;
    /**
     * Records the last picture source chosen: 1 after the camera option, 0 after the album option.
     */
    private int openType;
    private PermissionsManager permissionsManager;
    private OnCallBackListener onCallBackListener;
    /**
     * Labels shown by the account-type picker; a picker position indexes straight into this list,
     * so index 0 is the corporate label and index 1 the personal one.
     */
    private ArrayList<String> options4Items = new ArrayList<>();
    private String bank_name;
    /**
     * Bank type code. It is read from the arguments and then replaced by the BankDepositDialog
     * callback, and commit refuses to submit while it is empty.
     */
    private String bank_type;
    private String bank_city;
    private String card_no;
    private String id_card;
    private String settle_name;
    private String settle_mobile;
    private String settle_type;

    /**
     * Passed as the preselected media to both the camera and the album pickers.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation because requestWindowFeature must be called before the dialog
        // receives its content.
        initWindow();
        View inflate = inflater.inflate(R.layout.dialog_updata_settlement, null);
        ButterKnife.bind(this, inflate);
        mActivity = getActivity();
        // The picker labels are added after initView, which is fine because showPickerView only
        // reads them when the row is tapped.
        initView();
        options4Items.add("对公账户");
        options4Items.add("对私账户");
        return inflate;
    }

    /**
     * Each value is stored under a key equal to its parameter name, and initView reads the values
     * back with those same keys.
     */
    public static UpdateSettlementDialog newInstance(String settle_name, String settle_mobile, String id_card, String card_no, String bank_name, String bank_city, String settle_type) {
        Bundle bundle = new Bundle();
        UpdateSettlementDialog fragment = new UpdateSettlementDialog();
        bundle.putString("settle_name", settle_name);
        bundle.putString("settle_mobile", settle_mobile);
        bundle.putString("id_card", id_card);
        bundle.putString("card_no", card_no);
        bundle.putString("bank_name", bank_name);
        bundle.putString("bank_city", bank_city);
        bundle.putString("settle_type", settle_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Expects getArguments to be non-null, so the dialog has to be created through newInstance
     * rather than its bare constructor.
     */
    private void initView() {
        permissionsManager = new PermissionsManager(getActivity());
        settle_name = getArguments().getString("settle_name");
        settle_mobile = getArguments().getString("settle_mobile");
        id_card = getArguments().getString("id_card");
        card_no = getArguments().getString("card_no");
        bank_name = getArguments().getString("bank_name");
        bank_type = getArguments().getString("bank_type");
        bank_city = getArguments().getString("bank_city");
        settle_type = getArguments().getString("settle_type");
        tvSettleName.setText(settle_name);
        tvSettleMobile.setText(settle_mobile);
        tvIdCard.setText(id_card);
        tv_card_name.setText(bank_name);
        tv_bank_city.setText(bank_city);
        tvCardNo.setText(card_no);
        // Maps the stored type code to its picker label. With settle_type "personal", the field
        // shows the second label, which commit later maps back to "personal"; any other code
        // leaves the layout's default text.
        if ("corporate".equals(settle_type)) {
            tv_settlement_account_type.setText("对公账户");
        } else if ("personal".equals(settle_type)) {
            tv_settlement_account_type.setText("对私账户");
        }
        // A new BankDepositDialog is shown as a child each time the bank row is tapped.
        ll_card_name.setOnClickListener(v -> {
            BankDepositDialog bankDepositDialog = BankDepositDialog.newInstance("0");
            bankDepositDialog.show(getChildFragmentManager(), "dialog");
            // From the seven callback values, only bankType, bankName and bankCity are kept. The
            // bank name and city go straight into the labels that commit reads.
            bankDepositDialog.setOnCallBackListener((bank_code, bankCity, bankProvince, bankName, bankType, bankNo, bank_remark) -> {
                bank_type = bankType;
                tv_card_name.setText(bankName);
                tv_bank_city.setText(bankCity);
            });
        });
        ll_settlement_account_type.setOnClickListener(v -> showPickerView());
        iv_bank_card_scan.setOnClickListener(v -> {
            // Saves "1" under document_type for the bank card button; the ID card button saves
            // "2". The flag is written before any picker opens.
            SPUtils.put("document_type", "1");
            showPictureSelectorDialog();
        });
        iv_id_card_scan.setOnClickListener(v -> {
            SPUtils.put("document_type", "2");
            idDialog();
        });
    }

    /**
     * Makes the dialog full width, content-high and pinned to the bottom. Tapping outside or
     * pressing back cancels it.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        // getAttributes returns the window's own params object, so this animation change is
        // carried by the setAttributes call below along with the size and gravity.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(attributes);
        // A colourless ColorDrawable replaces the default dialog background, so only the inflated
        // layout is visible.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Builds a new sheet on every call and overwrites selectPicDialog, so cancelPictureDialog
     * always acts on the most recent sheet.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = inflate.findViewById(R.id.tv_select_pictrue_album);//从相册选择
        TextView tv_select_pictrue_camera = inflate.findViewById(R.id.tv_select_pictrue_camera);//拍照
        TextView tv_select_pictrue_cancle = inflate.findViewById(R.id.tv_select_pictrue_cancel);//取消
        tv_select_pictrue_album.setOnClickListener(v -> handlerPhotoAlbumClick());
        tv_select_pictrue_camera.setOnClickListener(v -> handlerCameraClick());
        tv_select_pictrue_cancle.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(inflate);
        selectPicDialog.show();
    }

    /**
     * Request code CHOOSE_REQUEST is shared with the album. The result handler therefore can't
     * tell the source apart from the code alone and would need openType for that.
     */
    private void openCamera() {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())//设置加载引擎
                .theme(R.style.picture_default_style)//设置主题样式
                .maxSelectNum(1)//最多选择几张
                .minSelectNum(1)//至少选择几张
                .compress(true)//是否开启压缩
                .selectionMedia(mediaList)//已选择的媒体资源
                .cropCompressQuality(30)//裁剪压缩质量
                .minimumCompressSize(100)//小于100k的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//请求码
        // Closes the source-choice sheet once the camera request is started; callers also cancel
        // it afterwards, and a repeated cancel does nothing more.
        cancelPictureDialog();
    }

    /**
     * The camera path needs both write-storage and camera permissions. If either is missing, the
     * camera opens only from the permission callback, and only when every requested permission was
     * granted.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (!PermissionsManager.checkPermissions(permissions)) {
            permissionsManager.requestPermissionsEach(permissions);
            //权限回调接口
            permissionsManager.setResultListener((allPermissionsGranted, permissionsDeniedList) -> {
                if (allPermissionsGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    // On any denial, the manager's own dialog is shown and no picker opens.
                    permissionsManager.showDialog();
                }
            });
        } else {
            openCamera();
            cancelPictureDialog();
        }
    }

    /**
     * Uses the same single-image, compressed configuration as openCamera but opens the gallery.
     * Unlike openCamera it does not close the source sheet, so its callers do that.
     */
    private void openPhotoAlbum() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())//设置加载引擎
                .theme(R.style.picture_default_style)//设置主题样式
                .maxSelectNum(1)//最多选择几张
                .minSelectNum(1)//至少选择几张
                .compress(true)//是否开启压缩
                .selectionMedia(mediaList)//已选择的媒体资源
                .cropCompressQuality(30)//裁剪压缩质量
                .minimumCompressSize(100)//小于100k的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//请求码
    }

    private void handlerPhotoAlbumClick() {
        openType = 0;
        // Unlike the camera path, the sheet is closed before the permission check, so it is
        // already gone while the permission prompt is showing.
        cancelPictureDialog();
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (!PermissionsManager.checkPermissions(permissions)) {
            permissionsManager.requestPermissionsEach(permissions);
            //权限回调接口
            permissionsManager.setResultListener((allPermissionsGranted, permissionsDeniedList) -> {
                if (allPermissionsGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        } else {
            openPhotoAlbum();
            cancelPictureDialog();
        }
    }

    /**
     * The null check lets this run before any sheet has been created.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Reads the current text of every field, checks them in a fixed order and stops at the first
     * empty one with a toast. Only then does it start the verification request.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // These locals shadow the fields of the same names, so values typed or picked after
        // initView are the ones submitted. bank_type has no local and is read from the field.
        String settle_name = tvSettleName.getText().toString();
        String settle_mobile = tvSettleMobile.getText().toString();
        String id_card = tvIdCard.getText().toString();
        String card_no = tvCardNo.getText().toString();
        String bank_name = tv_card_name.getText().toString();
        String bank_city = tv_bank_city.getText().toString();
        String settle_type = tv_settlement_account_type.getText().toString();
        if (TextUtils.isEmpty(settle_name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(settle_mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(id_card)) {
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(card_no)) {
            ToastUtil.showShort("请输入结算银行卡号");
            return;
        }

        if (TextUtils.isEmpty(bank_name)) {
            ToastUtil.showShort("请选择结算银行卡名称");
            return;
        }
        // The view text cannot supply bank_type. It comes only from the arguments or from a bank
        // chosen through BankDepositDialog.
        if (TextUtils.isEmpty(bank_type)) {
            ToastUtil.showShort("请重新选择结算开户行所在市");
            return;
        }
        if (TextUtils.isEmpty(settle_type)) {
            ToastUtil.showShort("请选择结算账户类型");
            return;
        }
        // Converts the picker label back into a type code: the first label in options4Items
        // becomes "corporate", the second "personal", and any other text leaves typeCode empty.
        String typeCode = "";
        if ("对公账户".equals(settle_type)) {
            typeCode = "corporate";
        } else if ("对私账户".equals(settle_type)) {
            typeCode = "personal";
        }
        // The progress indicator is shown before the request starts.
        ViewLoading.showProgress(mActivity);
        //上传修改的数据
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestVerifyBankFourFactor(settle_name, settle_mobile, id_card, card_no, bank_name, bank_type, bank_city, typeCode, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                //保存修改的数据成功
                onCallBackListener.onCallBack(settle_name, settle_mobile, id_card, card_no, bank_name, bank_type, bank_city);
                dismiss();
            }

            @Override
            public void onFailed(String code, String msg) {
                //修改失败
            }
        });
    }

    /**
     * A new picker is built on every tap, with one level of options taken from options4Items.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String card_type = options4Items.get(options1);
                tv_settlement_account_type.setText(card_type);
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项文字颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvOptions.setPicker(options4Items);
        Dialog dialog = pvOptions.getDialog();
        // The full-width, bottom-anchored layout and slide animation are applied only when the
        // picker has a dialog; otherwise it shows with its defaults.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    /**
     * Lets outside code fill the card number field; commit reads that field, so the value is
     * submitted unless the user edits it.
     */
    public void get(String cardNo) {
        tvCardNo.setText(cardNo);
    }

    /**
     * Fills the name and ID number fields together, overwriting whatever they held.
     */
    public void getId(String id_name, String idNo) {
        tvSettleName.setText(id_name);
        tvIdCard.setText(idNo);
    }

    /**
     * Reports the host activity as gone when it was never captured or is finishing. isDestroyed is
     * only checked on API 17 and above, where that method exists.
     */
    public boolean isDestroy() {
        if (mActivity == null || mActivity.isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 17) {
            if (mActivity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ID card flow offers one option plus cancel in its own sheet, stored in idDialog so that
     * cancelidDialog can close it.
     */
    private void idDialog() {
        idDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        idDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_id_select_pictrue_zhengmian, null);
        TextView tv_idcard_front = inflate.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_idcard_cancle = inflate.findViewById(R.id.tv_select_pictrue_cancel);
        tv_idcard_front.setOnClickListener(v -> clickFront());
        tv_idcard_cancle.setOnClickListener(v -> cancelidDialog());
        idDialog.setContentView(inflate);
        idDialog.show();
    }

    /**
     * Closes the ID sheet and then opens the camera-or-album sheet, so an ID scan passes through
     * two sheets; document_type keeps the value "2" set by the icon tap.
     */
    private void clickFront() {
        idDialog.dismiss();
        showPictureSelectorDialog();
    }

    private void cancelidDialog() {
        if (idDialog != null) {
            idDialog.cancel();
        }
    }

    /**
     * Receives the submitted values in this order: name, mobile, ID number, card number, bank
     * name, bank type and bank city.
     */
    public interface OnCallBackListener {
        void onCallBack(String id_name, String id_mobile, String id_idNo, String bank_account, String bank_name, String bank_type, String bank_city);
    }
}

/*
 * Shows the user's settlement account details, fetched through MineModelImpl.requestMine, and
 * caches each response as JSON in SPManager. The commit button opens UpdateSettlementDialog
 * prefilled with the last fetched values. When the dialog calls back, the data is fetched again
 * rather than taken from the callback. Picture-selector results upload the first picked image,
 * then send the returned URL to bank card or ID card recognition according to "document_type" from
 * SPUtils. Recognised values go to the dialog if it has been opened.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseActivity;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankCardBean;
import com.dalbenex.agent.bean.IdCardBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.dialog.UpdateSettlementDialog;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.mine.model.MineModelImpl;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.FastClickUtils;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.SPUtils;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.AppTitleBar;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.List;

/**
 * 收款信息
 */

public class SettlementInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_settle_name)
    TextView tvSettleName;
    @BindView(R.id.tv_settle_mobile)
    TextView tvSettleMobile;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_bank_city)
    TextView tv_bank_city;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_settlement_account_type)
    TextView tv_settlement_account_type;
    /**
     * Null until the commit button is first clicked. Both recognition callbacks check it before
     * forwarding values.
     */
    private UpdateSettlementDialog dialog;
    private IHomePageModel homePageModel;
    /**
     * Re-read on every activity result, defaulting to "0". Any value other than "1" or "2" uploads
     * the image without running recognition.
     */
    private String document_type;
    /**
     * Null until the first successful fetch, and onViewClicked ignores clicks until then.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info);
        homePageModel = new HomePageModelImpl();
        ButterKnife.bind(this);
        // Asynchronous: the fields stay at their layout defaults until the callback fills them.
        requestUserInfo();
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean result) {
                userInfoBean = result;
                // The whole response is cached as JSON on every successful fetch, including
                // refreshes triggered by the dialog.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(result));
                tvSettleName.setText(result.getData().getSettle_name());
                tvSettleMobile.setText(result.getData().getSettle_mobile());
                tvIdCard.setText(result.getData().getId_card());
                tvCardNo.setText(result.getData().getCard_no());
                tv_card_name.setText(result.getData().getBank_name());
                tv_bank_city.setText(result.getData().getBank_city());
                String settle_type = result.getData().getSettle_type();
                // Only "corporate" (对公账户, corporate account) and "personal" (对私账户, personal
                // account) change the label. Any other value, or null, leaves it as it was.
                if ("corporate".equals(settle_type)) {
                    tv_settlement_account_type.setText("对公账户");
                } else if ("personal".equals(settle_type)) {
                    tv_settlement_account_type.setText("对私账户");
                }
            }

            @Override
            public void onFailed(String code, String failed) {

            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The FastClickUtils guard is in addition to the debounced listener installed by the
        // binding.
        if (FastClickUtils.isFastClick()) return;
        if (userInfoBean == null) return;
        dialog = UpdateSettlementDialog.newInstance(userInfoBean.getData().getSettle_name(), userInfoBean.getData().getSettle_mobile(), userInfoBean.getData().getId_card(), userInfoBean.getData().getCard_no(), userInfoBean.getData().getBank_name(), userInfoBean.getData().getBank_city(), userInfoBean.getData().getSettle_type());
        dialog.show(getSupportFragmentManager(), "dialog");
        dialog.setOnCallBackListener(new UpdateSettlementDialog.OnCallBackListener() {
            @Override
            public void onCallBack(String settle_name, String mobile, String id_card, String card_no, String bank_name, String bank_city, String settle_type) {
                // The edited values passed back are ignored. The screen and userInfoBean are
                // refreshed from the server instead.
                requestUserInfo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read before resultCode is checked, so the field updates even when the result was
        // cancelled.
        document_type = SPUtils.get("document_type", "0");
        if (resultCode == RESULT_OK) {
            // picture selector request code
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and its compressed path, not the original,
                // is uploaded.
                if (obtainMultipleResult.size() > 0) {
                    requestUploadFile(obtainMultipleResult.get(0).getCompressPath());
                }
            }
        }
    }

    public void requestUploadFile(String compressPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap photoBitmap = BitmapFactory.decodeFile(compressPath);
        String base64 = Base64BitmapUtil.bitmapToBase64(photoBitmap);
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean result) {
                // Returns before touching views or starting recognition when isDestroy() reports
                // true.
                if (isDestroy()) return;
                ToastUtil.showShort("上传成功");
                // "1" goes to bank card recognition. "2" goes to ID card recognition with side
                // "face". Any other value just shows the upload toast.
                if ("1".equals(document_type)) {
                    requestAliBankCard(result.getData().getUrl());
                } else if ("2".equals(document_type)) {
                    requestAliIdCard(result.getData().getUrl(), "face");
                }
            }

            @Override
            public void onFailed(String code, String failed) {

            }
        });
    }

    /**
     * face is passed on to the request and also decides the follow-up. Only "face" forwards the
     * recognised name and number to the dialog.
     */
    public void requestAliIdCard(String url, String face) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(url, face, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean result) {
                // Success needs both non-null data and isSuccess(). Otherwise a toast (识别失败，请输入:
                // recognition failed, please enter it) asks for manual input.
                if (result.getData() != null && result.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(face)) {
                        // Skipped when the edit dialog has not been opened, as dialog is only
                        // assigned in onViewClicked.
                        if (dialog != null) {
                            dialog.getId(result.getData().getName(), result.getData().getNum());
                        }
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String failed) {

            }
        });
    }

    public void requestAliBankCard(String url) {
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean result) {
                if (result.getData() != null && result.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    // The recognised card number is shown on screen even when no dialog exists,
                    // and is also passed to dialog.get when one does.
                    tvCardNo.setText(result.getData().getCard_num());
                    if (dialog != null) {
                        dialog.get(result.getData().getCard_num());
                    }

                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String failed) {

            }
        });
    }
}

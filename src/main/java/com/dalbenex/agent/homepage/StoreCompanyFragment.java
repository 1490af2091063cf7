package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.BaseFragment;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.LicenseInfoBean;
import com.dalbenex.agent.bean.StoreDataBasic;
import com.dalbenex.agent.bean.StoreDataCompany;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.StoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.dalbenex.agent.widget.ViewLoading;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Page 2 of StoreDataActivity (公司信息): the business licence of a 个体工商户 or 企业; a 小微商户 has
 * none, so the section hides, and only a 企业 gives its registered capital. A photo of the licence
 * is uploaded, handed to the upload page as ALiDiscernEvent(3) and read by the recognition service
 * to fill the fields. Like the other pages it hands nothing over directly: each time it is hidden
 * it saves its fields as the company draft, which StoreUpDataFragment reads and checks at submit.
 */
public class StoreCompanyFragment extends BaseFragment {

    public static final String TITLE_TYPE = "type";
    /** The end date of a licence without one, the last day the date picker offers. */
    private static final String LONG_TERM_END = "2099-12-31";

    private EditText editLicenseNo;
    private EditText editLicenseName;
    private EditText editLicenseAddress;
    private EditText editRegCapital;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private LinearLayout llEndTime;
    private LinearLayout llRegCapital;
    private LinearLayout llCompany;
    private View viewEndTime;
    private SwitchView switchview;

    private String type;
    private StoreDeatilsBean.DataBean storeBean;
    private final Calendar selectedDate = Calendar.getInstance();
    private PicturePicker picturePicker;
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private final Gson mGson = new Gson();
    private final IHomePageModel homePageModel = new HomePageModelImpl();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_company, container, false);
        editLicenseNo = view.findViewById(R.id.edit_license_no);
        editLicenseName = view.findViewById(R.id.edit_license_name);
        editLicenseAddress = view.findViewById(R.id.edit_license_address);
        editRegCapital = view.findViewById(R.id.edit_reg_capital);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        llEndTime = view.findViewById(R.id.ll_end_time);
        llRegCapital = view.findViewById(R.id.ll_reg_capital);
        llCompany = view.findViewById(R.id.ll_company);
        viewEndTime = view.findViewById(R.id.view_end_time);
        switchview = view.findViewById(R.id.switchview);
        view.findViewById(R.id.ll_start_time).setOnClickListener(v -> selectTime(tvStartTime));
        llEndTime.setOnClickListener(v -> selectTime(tvEndTime));
        view.findViewById(R.id.iv_license_info_scan).setOnClickListener(v -> picturePicker.show());
        // Nothing is checked here; the upload page checks every page at submit.
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> EventBus.getDefault().post(new StoreNextEvent(2)));

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);
            // Editing a store: its data comes as the sticky event that StoreDataActivity removes.
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) {
                storeBean = event.getDataBean();
            }
        }
        picturePicker = new PicturePicker(this);
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setLongTerm(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setLongTerm(false);
            }
        });
        showType();
        initData();
        return view;
    }

    /** Type "1" (小微商户) has no licence; "3" (企业) also gives its registered capital. */
    private void showType() {
        llCompany.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        llRegCapital.setVisibility("3".equals(type) ? View.VISIBLE : View.GONE);
    }

    /** A long-term licence hides the end date and ends on LONG_TERM_END; leaving it clears it. */
    private void setLongTerm(boolean longTerm) {
        switchview.setOpened(longTerm);
        llEndTime.setVisibility(longTerm ? View.GONE : View.VISIBLE);
        viewEndTime.setVisibility(longTerm ? View.GONE : View.VISIBLE);
        tvEndTime.setText(longTerm ? LONG_TERM_END : "");
    }

    private void initData() {
        if (storeBean == null) {
            return;
        }
        editLicenseNo.setText(storeBean.getLicense_no());
        editLicenseName.setText(storeBean.getLicense_full_name());
        editLicenseAddress.setText(storeBean.getLicense_address());
        editRegCapital.setText(storeBean.getReg_capital());
        tvStartTime.setText(storeBean.getLicense_start());
        // A stored licence without an end date is a long-term one.
        if (TextUtils.isEmpty(storeBean.getLicense_end())) {
            setLongTerm(true);
        } else {
            tvEndTime.setText(storeBean.getLicense_end());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Once the view exists: hidden, the page saves its draft; shown, it follows the merchant type
     * of the basic page's draft (merchant_type "0", "1", "3" are types "1", "2", "3").
     */
    private void tryLoadData() {
        if (!isViewCreated) {
            return;
        }
        if (!isVisibleToUser) {
            StoreDataCompany company = new StoreDataCompany();
            company.setLicense_no(editLicenseNo.getText().toString());
            company.setLicense_full_name(editLicenseName.getText().toString());
            company.setLicense_address(editLicenseAddress.getText().toString());
            company.setLicense_start(tvStartTime.getText().toString());
            company.setLicense_end(tvEndTime.getText().toString());
            company.setLongTime(switchview.isOpened());
            company.setReg_capital(editRegCapital.getText().toString());
            SPManager.getInstance().saveStoreCompany(mGson.toJson(company));
        } else if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
            StoreDataBasic basic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
            if ("0".equals(basic.getMerchant_type())) {
                type = "1";
            } else if ("1".equals(basic.getMerchant_type())) {
                type = "2";
            } else if ("3".equals(basic.getMerchant_type())) {
                type = "3";
            }
            showType();
        }
    }

    /** A date picker (1900-01-01 to 2099-12-31) that opens on the field's date and fills it. */
    private void selectTime(TextView field) {
        if (!TextUtils.isEmpty(field.getText())) {
            selectedDate.setTime(DateTimeUtil.parse(field.getText().toString()));
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        new TimePickerBuilder(mActivity, (date, v) -> field.setText(DateTimeUtil.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build()
                .show();
    }

    /** Back from the permission settings: opens what was asked for if it is allowed now. */
    @Override
    public void handlerPermissionForActivityResult() {
        picturePicker.retry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = PicturePicker.picked(requestCode, resultCode, data);
        if (path != null) {
            requestUploadFile(path);
        }
    }

    private void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        String base64 = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(path));
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // The upload page shows it as the licence photo.
                EventBus.getDefault().post(new ALiDiscernEvent(3, bean.getData().getUrl()));
                requestAliLicenseInfo(bean.getData().getUrl());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /** Fills the licence from the photo; the service's dates ("yyyyMMdd") are shown as the picker's. */
    private void requestAliLicenseInfo(String url) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(url, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean) {
                LicenseInfoBean.DataBean data = bean.getData();
                if (data == null || !data.isSuccess()) {
                    ToastUtil.showShort("识别失败，请输入");
                    return;
                }
                ToastUtil.showShort("识别成功");
                editLicenseNo.setText(data.getReg_num());
                editLicenseName.setText(data.getName());
                editLicenseAddress.setText(data.getAddress());
                if (!TextUtils.isEmpty(data.getEstablish_date())) {
                    tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(data.getEstablish_date())));
                }
                if (!TextUtils.isEmpty(data.getValid_period())) {
                    tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(data.getValid_period())));
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}

/*
 * Collects the basic section of a merchant application: business type, store name, WeChat id,
 * legal person, mobile, ID card number and validity dates, region, street address, map
 * coordinates, industry code and login password. Fields are prefilled from a sticky StoreDataEvent
 * bean and kept in the bound views plus the region, coordinate and code fields. tryLoadData
 * gathers them into a StoreDataBasic and saves it as JSON through SPManager. Region choices come
 * from lists built on a background thread from the province.json asset. A photo of the ID card is
 * uploaded and sent for recognition, which fills in the ID number.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.amap.api.services.core.ServiceSettings;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.dalbenex.agent.bean.IdCardBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.JsonBean;
import com.dalbenex.agent.bean.StoreDataBasic;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.dialog.ChooseKDBIndustryDialog;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.ChooseLocationEvent;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.event.StoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;
import com.dalbenex.agent.utils.Base64BitmapUtil;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.GetJsonDataUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Holds the form state only in its views and fields, so every path that saves or preselects reads
 * them back from there rather than from storeBean.
 */
public class StoreBasicFragment extends BaseFragment {

    @BindView(R.id.tv_gs_display)
    TextView tvGsDisplay;
    @BindView(R.id.iv_gs_type_display)
    ImageView ivGsTypeDisplay;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.edit_weixin)
    EditText editWeixin;
    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.iv_id_card_scan)
    ImageView ivIdCardScan;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.ll_pwd_layout)
    LinearLayout llPwdLayout;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;

    /**
     * Argument keys read in onCreateView: TITLE_TYPE carries the business type as a string "1" to
     * "3", MERCHANT_ID a string, and QUICK_INCOME an int.
     */
    public final static String TITLE_TYPE = "type";
    public final static String MERCHANT_ID = "merchant_id";
    public final static String QUICK_INCOME = "quick_income";

    /**
     * Set by onActivityCreated and setUserVisibleHint respectively; tryLoadData needs both to
     * decide when the form is saved.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    /**
     * Business type as "1" (小微商户), "2" (个体工商户) or "3" (企业); showGsInfo may change it, and
     * tryLoadData maps it to the merchant_type sent on.
     */
    private String type;
    private Calendar selectedDate;
    private TimePickerView pvTime;
    /**
     * Which label the shared date picker writes to: 1 for the ID start date, any other value for
     * the end date.
     */
    private int timeType = 1;
    private String start_time;
    private String end_time;
    /**
     * Existing store data taken from the sticky StoreDataEvent; when non-null the form is in edit
     * mode and is prefilled by initData.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private String merchant_id;
    /**
     * Read with Bundle.getInt, so it is 0 when the argument is absent; 1 hides the type arrow and
     * blocks the type picker.
     */
    private int quick_income;

    /**
     * Names start as "" so the address label and the emptiness checks in onViewClicked and
     * showPickerView work before any region is picked; the codes stay null until a region is
     * chosen or prefilled.
     */
    private String provienceName = "";
    private String cityName = "";
    private String areaName = "";
    private String provienceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Kept as strings, built from the numbers in ChooseLocationEvent or copied from storeBean.
     */
    private String latitude;
    private String longitude;
    private PermissionsManager permissionsManager;
    private String[] permissions;
    private int openType;//0==相册   1==拍照
    /**
     * Background loader for the region lists; showPickerView refuses to open while it is still
     * alive.
     */
    private Thread thread;
    /**
     * Three parallel lists: index i is a province, options2Items.get(i) its cities, and
     * options3Items.get(i).get(j) the areas of city j, so the three-level picker indexes them
     * together.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    private Gson mGson = new Gson();
    /**
     * Labels for the business type picker; the chosen index plus one becomes type, so the order
     * must match "1", "2", "3".
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private BottomSheetDialog selectPicDialog;
    /**
     * Passed to the picture selector as the preselected media for both camera and gallery.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private IHomePageModel homePageModel = new HomePageModelImpl();

    /**
     * Industry code, prefilled from storeBean.getKdb_mcc() and replaced by the industry dialog
     * callback; saved by tryLoadData.
     */
    private String mcc_code = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_store_basic, container, false);
        ButterKnife.bind(this, rootView);
        registerEventBus();
        Bundle bundel = getArguments();
        if (bundel != null) {
            type = bundel.getString(TITLE_TYPE);
            // getStickyEvent reads the last posted StoreDataEvent without removing it, so every
            // new instance of this fragment gets the same bean until it is cleared elsewhere.
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) {
                storeBean = event.getDataBean();
            }
            merchant_id = bundel.getString(MERCHANT_ID);
            quick_income = bundel.getInt(QUICK_INCOME);
        }
        // initView must run before initData: it sets visibility for edit mode and starts the
        // region loader, and initData then overwrites the views with storeBean values.
        initView();
        initData();
        // Marks the AMap services privacy notice as shown and agreed, which those services require
        // before they are used.
        ServiceSettings.updatePrivacyShow(getActivity(), true, true);
        ServiceSettings.updatePrivacyAgree(getActivity(), true);
        return rootView;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        if ("1".equals(type)) {
            tvGsInfo.setText("小微商户");
        } else if ("2".equals(type)) {
            tvGsInfo.setText("个体工商户");
        } else if ("3".equals(type)) {
            tvGsInfo.setText("企业");
        }
        // In edit mode the password row is hidden and the type display is shown.
        if (storeBean != null) {//有数据回填
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.GONE);
            // A quick-income store keeps its type fixed, so the arrow that hints at a picker is
            // hidden; onViewClicked also blocks the picker in this case.
            if (quick_income == 1) {
                ivGsTypeDisplay.setVisibility(View.GONE);
            }
        }
        // Runs after the edit-mode block, so when a merchant id is present the password row is
        // visible even if storeBean hid it.
        if (!TextUtils.isEmpty(merchant_id)) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.VISIBLE);
        }

        // Shared default date for the time picker; onViewClicked moves it to the date already
        // shown before each picker opens.
        selectedDate = Calendar.getInstance();

        // Loads the region data from assets off the main thread. It fills the lists that
        // showPickerView reads once the load has finished.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();

        // On means a long-term ID card: the end-date row is hidden and the end date is fixed at
        // 2099-12-31. Off clears the end date so the user must pick one; tryLoadData also saves
        // the switch state.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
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

    /**
     * Appends the three type labels each time it runs, so calling it twice would duplicate them in
     * the picker; it is called once from onCreateView.
     */
    public void initData() {
        //选项1
        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("个体工商户(营业执照必须)");
        optionsItems.add("企业(营业执照必须)");

        if (storeBean != null) {
            // Each text field below is filled and its cursor moved to the end when the value is
            // non-empty, so setSelection never gets a length for null text.
            mcc_code = storeBean.getKdb_mcc();
            editStoreName.setText(storeBean.getMerchant_name());
            if (!TextUtils.isEmpty(storeBean.getMerchant_name())) {
                editStoreName.setSelection(storeBean.getMerchant_name().length());
            }
            editWeixin.setText(storeBean.getUser_wx());
            if (!TextUtils.isEmpty(storeBean.getUser_wx())) {
                editWeixin.setSelection(storeBean.getUser_wx().length());
            }

            editLegalName.setText(storeBean.getLegal_name());
            if (!TextUtils.isEmpty(storeBean.getLegal_name())) {
                editLegalName.setSelection(storeBean.getLegal_name().length());
            }
            editMobile.setText(storeBean.getContact_mobile());
            if (!TextUtils.isEmpty(storeBean.getContact_mobile())) {
                editMobile.setSelection(storeBean.getContact_mobile().length());
            }
            editIdNumber.setText(storeBean.getLegal_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_no())) {
                editIdNumber.setSelection(storeBean.getLegal_id_card_no().length());
            }

            // An empty ID end date is treated as long-term: the switch is turned on and the
            // end-date row hidden.
            if (TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }

            tvStartTime.setText(storeBean.getLegal_id_card_start());
            tvEndTime.setText(storeBean.getLegal_id_card_end());

            // Region names and codes are copied into fields so showPickerView can preselect them
            // and tryLoadData can save them without reopening the picker.
            provienceName = storeBean.getProvince();
            provienceCode = storeBean.getKdb_province_id();
            cityName = storeBean.getCity();
            cityCode = storeBean.getKdb_city_id();
            areaName = storeBean.getArea();
            areaCode = storeBean.getKdb_area_id();
            // The label joins the three names with single spaces, in the same form that
            // showPickerView writes after a selection.
            String address = provienceName + " " + cityName + " " + areaName;

            tvSelectAddress.setText(address);
            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }
            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            // Coordinates are shown as "latitude,longitude", the same format onChooseLocationEvent
            // uses.
            tvLocation.setText(latitude + "," + longitude);
        }
    }

    /**
     * Opens a one-column bottom picker of the three business types and writes the choice into type
     * and the tvGsInfo label.
     */
    private void showGsInfo() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type = "" + (options1 + 1);
                // Index to type, e.g. picking the second row gives options1 = 1, so type becomes
                // "2" and the label reads 个体工商户.
                if (options1 == 0) {
                    tvGsInfo.setText("小微商户");
                } else if (options1 == 1) {
                    tvGsInfo.setText("个体工商户");
                } else if (options1 == 2) {
                    tvGsInfo.setText("企业");
                }
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)
                .isDialog(true)
                .build();

        pvOptions.setPicker(optionsItems);
        Dialog mDialog = pvOptions.getDialog();
        // Stretches the picker dialog to full width and pins it to the bottom with a slide
        // animation; the same styling is repeated in selectTime and showPickerView.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        pvOptions.show();
    }

    /**
     * Overwrites the saved coordinates with the location chosen in ChooseLocationActivity. The
     * label here is written as "latitude,longitude".
     */
    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent event) {
        latitude = event.getLatitude() + "";
        longitude = event.getLongitude() + "";
        tvLocation.setText(latitude + "," + longitude);
    }

    /**
     * Records visibility and retries tryLoadData; this call can come before the view exists, which
     * is why tryLoadData also checks isViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.isViewCreated = true;
        tryLoadData();
    }

    /**
     * Saves the form only once the view exists and the fragment is not visible to the user, so the
     * data is stored when the user moves away from this page. The views and fields are read as
     * they are, with no validation, serialized with Gson and handed to SPManager.saveStoreBasic.
     */
    public void tryLoadData() {
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "111111111111");
            StoreDataBasic storeDataBasic = new StoreDataBasic();
            storeDataBasic.setMerchant_id(merchant_id);
            // Type maps to merchant_type as "1" to "0", "2" to "1" and "3" to "3"; any other value
            // leaves merchant_type unset.
            if ("1".equals(type)) {
                storeDataBasic.setMerchant_type("0");
            } else if ("2".equals(type)) {
                storeDataBasic.setMerchant_type("1");
            } else if ("3".equals(type)) {
                storeDataBasic.setMerchant_type("3");
            }
            storeDataBasic.setKdb_mcc(mcc_code);
            storeDataBasic.setMerchant_name(editStoreName.getText().toString());
            storeDataBasic.setUser_wx(editWeixin.getText().toString());
            // The legal person's name fills both the contact name and the legal name.
            storeDataBasic.setContact_name(editLegalName.getText().toString());
            storeDataBasic.setLegal_name(editLegalName.getText().toString());
            storeDataBasic.setContact_mobile(editMobile.getText().toString());
            storeDataBasic.setPassword(editLoginPwd.getText().toString());
            storeDataBasic.setLegal_id_card_no(editIdNumber.getText().toString());
            storeDataBasic.setLegal_id_card_start(tvStartTime.getText().toString());
            storeDataBasic.setLegal_id_card_end(tvEndTime.getText().toString());
            storeDataBasic.setProvince(provienceName);
            storeDataBasic.setCity(cityName);
            storeDataBasic.setArea(areaName);
            storeDataBasic.setKdb_province_id(provienceCode);
            storeDataBasic.setKdb_city_id(cityCode);
            storeDataBasic.setKdb_area_id(areaCode);
            storeDataBasic.setAddress(editAddress.getText().toString());
            storeDataBasic.setLat(latitude + "");
            storeDataBasic.setLng(longitude + "");
            // True when the long-term switch is on, in which case the end date text is 2099-12-31.
            storeDataBasic.setLongTime(switchview.isOpened());
            SPManager.getInstance().saveStoreBasic(mGson.toJson(storeDataBasic));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Builds and shows a year-month-day picker limited to 1900-01-01 through 2099-12-31, opening
     * on selectedDate. The picked date goes to the start or end label depending on timeType.
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2099, 11, 31) is 31 December 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        Dialog mDialog;
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)
                .setDate(selectedDate)//指定默认日期
                .setRangDate(startDate, endDate)//起始时间
                .isDialog(true)//是否显示为对话框样式
                .build();
        mDialog = pvTime.getDialog();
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
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        pvTime.show();
    }

    @OnClick({R.id.iv_id_card_scan, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_commit, R.id.ll_gs_layout, R.id.ll_select_address, R.id.ll_select_location, R.id.ll_industry_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
                // Opens the picker on the date already shown, parsed by DateTimeUtil; with an
                // empty label it keeps the last selectedDate.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    Date date = DateTimeUtil.parse(tvStartTime.getText().toString());
                    selectedDate.setTime(date);
                }
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    Date date = DateTimeUtil.parse(tvEndTime.getText().toString());
                    selectedDate.setTime(date);
                }
                timeType = 2;
                selectTime();
                break;
            case R.id.tv_commit:
                // Asks the host to move on to the next step; this handler reads nothing from the
                // form itself.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
            case R.id.ll_gs_layout:
                // The type picker opens only for non-quick-income stores that have existing data
                // or a merchant id. When both hold, showGsInfo is called once.
                if (quick_income == 0 && storeBean != null) {
                    showGsInfo();
                } else if (quick_income == 0 && !TextUtils.isEmpty(merchant_id)) {
                    showGsInfo();
                }
                break;
            case R.id.ll_select_address:
                showPickerView();
                break;
            case R.id.ll_select_location:
                // The location screen needs both a city and a street address; each missing value
                // shows a toast and returns before the activity is started.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showShort("请选择省市县区");
                    return;
                }
                String detailLocation = editAddress.getText().toString();
                if (TextUtils.isEmpty(detailLocation)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }

                // The chosen point comes back through the ChooseLocationEvent handler, not through
                // an activity result.
                Intent intent = new Intent(mActivity, ChooseLocationActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("detailLocation", detailLocation);
                mActivity.startActivity(intent);
                break;
            case R.id.iv_id_card_scan:
                showPictureSelectorDialog();
                break;
            case R.id.ll_industry_layout:
                // The dialog's callback sets both the visible industry name and the mcc_code that
                // tryLoadData saves.
                ChooseKDBIndustryDialog chooseKDBIndustryDialog = ChooseKDBIndustryDialog.newInstance("1");
                chooseKDBIndustryDialog.show(getChildFragmentManager(), "dialog");
                chooseKDBIndustryDialog.setOnCallBackListener((industryName, mcc_code) -> {
                    tvIndustryType.setText(industryName);
                    this.mcc_code = mcc_code;
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with CHOOSE_REQUEST is handled; a cancelled pick does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // One image is allowed, so only the first entry is used, and its compressed
                    // path is read because both pickers turn on compression.
                    if (selectList.size() > 0) {
                        requestUploadFile(selectList.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the image file, Base64-encodes the bitmap and uploads it under the "store" category.
     * On success it posts an ALiDiscernEvent with type 1 and the returned URL, then runs ID
     * recognition on that URL as the "face" side.
     */
    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // Stops if the fragment has gone away during the upload, before any toast, event
                // or view update.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                EventBus.getDefault().post(new ALiDiscernEvent(1, bean.getData().getUrl()));
                requestAliIdCard(bean.getData().getUrl(), "face");
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Sends an uploaded image URL and card side for ID recognition. Only a response whose data is
     * present and marked successful fills the ID number field; anything else shows a toast asking
     * for manual input.
     */
    public void requestAliIdCard(String imageUrl, String cardSide) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(imageUrl, cardSide, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean) {
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editIdNumber.setText(bean.getData().getNum());
                    if (!TextUtils.isEmpty(bean.getData().getNum())) {
                        // Moves the cursor to the end of the recognized number, guarded so that an
                        // empty number is never used as a length.
                        editIdNumber.setSelection(bean.getData().getNum().length());
                    }

                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Shows a bottom sheet with album, camera and cancel choices; the dialog is kept in
     * selectPicDialog so cancelPictureDialog can close it from the permission and picker paths.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvSelectPictrueAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvSelectPictrueCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvSelectPictrueCancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tvSelectPictrueAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        tvSelectPictrueCamera.setOnClickListener(v -> handlerCameraClick());
        tvSelectPictrueCancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * Sets openType to 1 and asks for storage and camera permissions if they are not held. The
     * listener opens the camera when they are granted, and otherwise shows the manager's dialog.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // permissions is kept in a field so handlerPermissionForActivityResult can check the same
        // set again later.
        if (!PermissionsManager.checkPermissions(permissions)) {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, cards) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        } else {
            openCamera();
            cancelPictureDialog();
        }
    }

    /**
     * Gallery counterpart of handlerCameraClick: sets openType to 0 and asks for storage read and
     * write permissions before opening the album.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!PermissionsManager.checkPermissions(permissions)) {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, cards) -> {
                if (granted) {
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
     * Opens the camera for one image with compression on; the result arrives in onActivityResult
     * under CHOOSE_REQUEST.
     */
    private void openCamera() {
        PictureSelector.create(StoreBasicFragment.this)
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
        // Same settings as openCamera, but opens the gallery, so both paths end in the same
        // onActivityResult branch.
        PictureSelector.create(StoreBasicFragment.this)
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
     * Null check so this can be called before the bottom sheet has ever been created.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * When the permissions recorded in the permissions field are now held, resumes the action
     * chosen before: openType 0 opens the album, 1 opens the camera.
     */
    @Override
    public void handlerPermissionForActivityResult() {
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

    /**
     * Opens the three-level province, city and area picker. After a selection it writes the names
     * and codes into the fields and the address label, using "" for any level with no entries.
     */
    private void showPickerView() {// 选项选择器
        // While the loader thread is still running the lists are incomplete, so the tap is ignored
        // without any message.
        if (thread != null && thread.isAlive()) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    provienceName = options1Items.get(options1).getPickerViewText();
                    provienceCode = options1Items.get(options1).getCode();
                } else {
                    provienceName = "";
                    provienceCode = "";
                }

                // Each city has at least one area row, because initJsonData pads empty area lists
                // with a blank entry, so the three levels stay the same length.
                if (options2Items.get(options1).size() > 0) {
                    cityName = options2Items.get(options1).get(option2).getPickerViewText();
                    cityCode = options2Items.get(options1).get(option2).getCode();
                } else {
                    cityName = "";
                    cityCode = "";
                }

                if (options3Items.get(options1).get(option2).size() > 0) {
                    areaName = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                    areaCode = options3Items.get(options1).get(option2).get(options3).getCode();
                } else {
                    areaName = "";
                    areaCode = "";
                }
                String address = provienceName + " " + cityName + " " + areaName;
                tvSelectAddress.setText(address);
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2)
                .isDialog(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        //dialog样式设置
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        pvOptions.show();

        // Preselection defaults to the first row at each level and only moves when all three saved
        // names are non-empty.
        int provienceIndex = 0;
        int cityIndex = 0;
        int areaIndex = 0;
        // Searches by name, not code, e.g. a saved province at index 3, city at 1 and area at 5
        // gives setSelectOptions(3, 1, 5); a name that is not found leaves that level at 0.
        if (!TextUtils.isEmpty(provienceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (provienceName.equals(options1Items.get(i).getName())) {
                    provienceIndex = i;
                    for (int j = 0; j < options1Items.get(i).getCitylist().size(); j++) {
                        if (cityName.equals((options1Items.get(i).getCitylist().get(j).getName()))) {
                            cityIndex = j;
                            for (int k = 0; k < options1Items.get(i).getCitylist().get(j).getArealist().size(); k++) {
                                if (areaName.equals((options1Items.get(i).getCitylist().get(j).getArealist().get(k).getName()))) {
                                    areaIndex = k;
                                    break;
                                }
                            }

                        }
                    }

                }
            }
        }

        // Applied after show so the open picker jumps to the saved region.
        pvOptions.setSelectOptions(provienceIndex, cityIndex, areaIndex);

    }

    /**
     * Runs on the loader thread: parses province.json from assets and fills the three parallel
     * lists. options1Items is replaced by the parsed list, while options2Items and options3Items
     * are appended to, so this should run only once per fragment.
     */
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(mActivity, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        //第一部分数据
        options1Items = jsonBean;
        //第二部分数据
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.CityBean.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCitylist().size(); c++) {//遍历该省份的所有城市
                cityList.add(jsonBean.get(i).getCitylist().get(c));//添加城市
                ArrayList<JsonBean.CityBean.AreaBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加一个空数据，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCitylist().get(c).getArealist() == null || jsonBean.get(i).getCitylist().get(c).getArealist().size() == 0) {
                    city_AreaList.add(new JsonBean.CityBean.AreaBean());
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCitylist().get(c).getArealist());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Parses a JSON array into JsonBean objects one element at a time with Gson. Any exception
     * stops the loop and returns the entries parsed so far, so bad or missing data gives a shorter
     * or empty list rather than an error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            // The exception is only printed; callers see only the list returned below.
            exception.printStackTrace();
        }
        return detail;
    }
}

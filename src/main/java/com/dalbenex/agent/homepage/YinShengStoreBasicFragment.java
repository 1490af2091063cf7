/*
 * Collects the basic merchant details for registering or editing a merchant: type, store name,
 * contacts, legal person, ID card number and validity, region, street address, map location,
 * profession, gender, channel and industry codes. When editing, the form is pre-filled from the
 * sticky StoreDataEvent before the views are set up. ID card scanning runs idDialog, then the
 * picture dialog, a permission check, PictureSelector, onActivityResult, requestUploadFile and
 * requestAliIdCard, which writes the recognised values back into the form. Whenever the view
 * exists and the fragment is not visible, tryLoadData writes the whole form as JSON through
 * SPManager. Edits to three fields and the commit button report to other components through
 * EventBus.
 */
package com.dalbenex.agent.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.amap.api.services.core.ServiceSettings;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.codingending.popuplayout.PopupLayout;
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
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.bean.YinShengStoreDataBasic;
import com.dalbenex.agent.dialog.AddressDialog;
import com.dalbenex.agent.dialog.ChooseKDBIndustryDialog;
import com.dalbenex.agent.dialog.MerchantIndustryNumberDialog;
import com.dalbenex.agent.event.ALiDiscernEvent;
import com.dalbenex.agent.event.ChooseLocationEvent;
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
import org.greenrobot.eventbus.Subscribe;

public class YinShengStoreBasicFragment extends BaseFragment {

    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;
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
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.iv_id_card_scan)
    ImageView ivIdCardScan;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_pwd_layout)
    LinearLayout llPwdLayout;
    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_legal_mobile)
    EditText edit_legal_mobile;
    @BindView(R.id.ll_crp_profession)
    LinearLayout ll_crp_profession;
    @BindView(R.id.tv_crp_profession)
    TextView tv_crp_profession;
    @BindView(R.id.ll_crp_gender)
    LinearLayout ll_crp_gender;
    @BindView(R.id.tv_crp_gender)
    TextView tv_crp_gender;
    @BindView(R.id.tv_channel_type)
    TextView tv_channel_type;
    @BindView(R.id.ll_channel_type)
    LinearLayout ll_channel_type;
    @BindView(R.id.ll_merchant_industry_number)
    LinearLayout ll_merchant_industry_number;
    @BindView(R.id.tv_merchant_industry_number)
    TextView tv_merchant_industry_number;

    /**
     * Tells the shared time picker which label a picked date goes to: 1 writes the ID card start
     * date, any other value writes the end date.
     */
    private int timeType = 1;

    /**
     * Region names start empty rather than null, so the location click can use
     * TextUtils.isEmpty(cityName) to know whether a region has been chosen.
     */
    private String provienceName = "";
    private String cityName = "";
    private String areaName = "";

    /**
     * Region codes that go with the names above; they are filled from the store details or from
     * the AddressDialog callback.
     */
    private String provienceCode;
    private String cityCode;
    private String areaCode;

    /**
     * Coordinates kept as strings; they come from the store details or from onChooseLocationEvent.
     */
    private String latitude;
    private String longitude;

    private Gson mGson;

    /**
     * Both flags must be true-and-false respectively for tryLoadData to save the form;
     * isViewCreated is set once in onActivityCreated.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    /**
     * Merchant type as "1", "2" or "3"; it selects the label in initView and the merchant_type
     * code written by tryLoadData.
     */
    private String type;

    /**
     * Picker entries whose order matters: index 0, 1 and 2 become type "1", "2" and "3" in
     * showGsInfo.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    private String start_time;
    private String end_time;
    private TimePickerView pvTime;

    /**
     * Initial date for the time picker; it persists between picks, so an empty label reopens the
     * picker on the last date set here, or on today at first.
     */
    private Calendar selectedDate;

    private BottomSheetDialog idDialog;
    private BottomSheetDialog selectPicDialog;

    private PermissionsManager permissionsManager;

    /**
     * Permissions last requested; handlerPermissionForActivityResult re-checks this same array
     * after the user returns from settings.
     */
    private String[] permissions;

    /**
     * Which picker to reopen after permissions are granted: 0 is the gallery, 1 is the camera.
     */
    private int openType;

    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Which ID card side is being captured: 1 is the front and sends recognition side "face"; any
     * other value sends "back".
     */
    int idType;


    private IHomePageModel homePageModel = new HomePageModelImpl();
    private String merchant_id;

    /**
     * Existing merchant details when editing; null means a new merchant, which changes which
     * layouts are shown in initView.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private String mcc_code = "";
    private String mcc_cd = "";
    /**
     * A value of 1 hides the type arrow in edit mode and, together with the check in
     * onViewClicked, blocks the type picker; only 0 allows it.
     */
    private int quick_income;
    /**
     * Profession code 1 to 10, matching the popup order; 0 means none chosen and leaves the label
     * empty.
     */
    private int crp_profession;//线上职业描述
    /**
     * 0 is male and 1 is female; the default 2 matches no label, so nothing is shown until a
     * choice is made.
     */
    private int crp_gender = 2;//法人性别
    /**
     * 1 is the standard channel and 2 the smart channel.
     */
    private int channel_type = 1;//通道类型

    /**
     * Argument keys read in onCreateView.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are bound before anything else because initView, initData and initEvent all touch
        // bound fields.
        View root = inflater.inflate(R.layout.fragment_yin_sheng_store_basic, container, false);
        ButterKnife.bind(this, root);

        mGson = new Gson();
        registerEventBus();

        // Arguments and the sticky store event are read before initView and initData, since both
        // branch on type, storeBean, merchant_id and quick_income. Without arguments the sticky
        // event is not read at all, so the form opens empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) {
                storeBean = event.getDataBean();
            }
            merchant_id = arguments.getString(MERCHANT_ID);
            quick_income = arguments.getInt(QUICK_INCOME);
        }

        initView();
        initData();
        initEvent();

        // Marks the map search services' privacy notice as shown and agreed for this activity
        // before any location search is made.
        ServiceSettings.updatePrivacyShow(getActivity(), true, true);
        ServiceSettings.updatePrivacyAgree(getActivity(), true);
        return root;
    }

    /**
     * Adds text watchers to three fields so that every change publishes the whole trimmed field
     * text, not just the typed characters.
     */
    private void initEvent() {
        edit_legal_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posts code 123 with the legal mobile; text set in code also fires this watcher.
                EventBus.getDefault().post(new ALiDiscernEvent(123, edit_legal_mobile.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editLegalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posts code 456 with the legal name; setText calls from initData or from ID card
                // recognition also fire this.
                EventBus.getDefault().post(new ALiDiscernEvent(456, editLegalName.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posts code 789 with the ID number on every change, including values filled in by
                // recognition.
                EventBus.getDefault().post(new ALiDiscernEvent(789, editIdNumber.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shows the type label and sets which layouts are visible, depending on edit state, then wires
     * the long-term switch for the ID card end date.
     */
    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        // Any other type value, including null, leaves the label as it is in the layout.
        if ("1".equals(type)) {
            tvGsInfo.setText("小微商户");

        } else if ("2".equals(type)) {
            tvGsInfo.setText("个体工商户");

        } else if ("3".equals(type)) {
            tvGsInfo.setText("企业");

        }

        // When editing, the password row is hidden. The merchant_id check below runs afterwards
        // and shows it again, so with both set the row is visible.
        if (storeBean != null) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            //是为修改子商户不显示登录密码布局
            llPwdLayout.setVisibility(View.GONE);

            if (quick_income == 1) {//自定义商户类型不显示小箭头
                ivGsTypeDisplay.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(merchant_id)) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.VISIBLE);
        }

        selectedDate = Calendar.getInstance();
        // Turning the switch on hides the end-date row and sets a fixed end date; turning it off
        // shows the row and clears the date so a new one must be picked.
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
     * Fills the type picker entries, then copies the stored merchant details into fields and
     * labels when editing. With no storeBean only the picker entries are added.
     */
    public void initData() {

        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("个体工商户(营业执照必须)");
        optionsItems.add("企业(营业执照必须)");
        if (storeBean != null) {
            //编辑商户时，字段从详情里面获取
            mcc_code = storeBean.getKdb_mcc();
            mcc_cd = storeBean.getMcc_cd();
            editStoreName.setText(storeBean.getMerchant_name());
            // A non-empty profession string is parsed as an integer; an empty one keeps 0, which
            // matches no case below and leaves the label blank.
            if(!"".equals(storeBean.getCrp_profession())){
                crp_profession = Integer.valueOf(storeBean.getCrp_profession());
            }
            crp_gender = storeBean.getCrp_gender();
            channel_type = storeBean.getChannel_type();
            edit_legal_mobile.setText(storeBean.getLegal_mobile());
            edit_email.setText(storeBean.getEmail());
            // Turns the numeric codes into labels using the same mapping as the popups below;
            // values outside the cases leave the label unchanged.
            switch (crp_profession) {
                case 1:
                    tv_crp_profession.setText("机关团体企事业单位");
                    break;
                case 2:
                    tv_crp_profession.setText("公共事业");
                    break;
                case 3:
                    tv_crp_profession.setText("农牧业");
                    break;
                case 4:
                    tv_crp_profession.setText("交通运输业");
                    break;
                case 5:
                    tv_crp_profession.setText("餐旅业");
                    break;
                case 6:
                    tv_crp_profession.setText("建筑工程业");
                    break;
                case 7:
                    tv_crp_profession.setText("制造业");
                    break;
                case 8:
                    tv_crp_profession.setText("医疗保健业");
                    break;
                case 9:
                    tv_crp_profession.setText("娱乐业");
                    break;
                case 10:
                    tv_crp_profession.setText("其他");
                    break;
            }

            switch (crp_gender) {
                case 0:
                    tv_crp_gender.setText("男");
                    break;
                case 1:
                    tv_crp_gender.setText("女");
                    break;
            }

            switch (channel_type) {
                case 1:
                    tv_channel_type.setText("标准版");
                    break;
                case 2:
                    tv_channel_type.setText("智能版");
                    break;
            }
            // Each setSelection moves the cursor to the end of the text just filled in, and is
            // skipped for empty values, where length 0 would not help.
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

            // An empty stored end date is treated as a long-term card: the end row is hidden and
            // the switch is opened.
            if (TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }

            // Dates are copied into the labels as stored; the end-date line runs after the
            // long-term block and sets the label again.
            tvStartTime.setText(storeBean.getLegal_id_card_start());
            tvEndTime.setText(storeBean.getLegal_id_card_end());


            provienceName = storeBean.getProvince();
            provienceCode = storeBean.getKdb_province_id();

            cityName = storeBean.getCity();
            cityCode = storeBean.getKdb_city_id();

            areaName = storeBean.getArea();
            areaCode = storeBean.getKdb_area_id();

            // Region label is built as "province city area" with single spaces, the same format
            // used by the AddressDialog callback.
            String address = provienceName + " " + cityName + " " + areaName;
            tvSelectAddress.setText(address);

            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }

            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            // Shown as "lat,lng"; for example 30.1 and 120.2 display as "30.1,120.2".
            tvLocation.setText(latitude + "," + longitude);
        }
    }

    /**
     * Opens a bottom options picker for the merchant type and writes the choice into type and its
     * label.
     */
    private void showGsInfo() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index to type string: picking index 1 gives "" + 2 = "2", which shows the
                // individual business label.
                type = "" + (options1 + 1);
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
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
        pvOptions.setPicker(optionsItems);

        //dialog样式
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
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }

        pvOptions.show();
    }

    /**
     * Receives coordinates from the EventBus and stores them as strings; this is the only place in
     * this fragment where a picked location updates the fields.
     */
    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent event) {
        latitude = event.getLatitude() + "";
        longitude = event.getLongitude() + "";
        tvLocation.setText(latitude + "," + longitude);
    }

    /**
     * Both lifecycle hooks call tryLoadData, because the visibility hint can arrive before or
     * after the view exists.
     */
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
     * Saves the form when the view exists and the fragment is not visible. isVisibleToUser starts
     * false, so without an earlier hint onActivityCreated triggers a save at once.
     */
    public void tryLoadData() {
        if (isViewCreated && !isVisibleToUser) {
            //不可见,但已加载：保存当前填写的基本信息
            Log.d("---", "111111111111");
            YinShengStoreDataBasic basic = new YinShengStoreDataBasic();
            basic.setMerchant_id(merchant_id);
            // Maps form types to merchant_type codes: "1" to "0", "2" to "1" and "3" to "3". Any
            // other type leaves merchant_type unset.
            if ("1".equals(type)) {
                basic.setMerchant_type("0");
            } else if ("2".equals(type)) {
                basic.setMerchant_type("1");
            } else if ("3".equals(type)) {
                basic.setMerchant_type("3");
            }
            basic.setCrp_profession(crp_profession);
            basic.setCrp_gender(crp_gender);
            basic.setChannel_type(channel_type);
            basic.setMerchant_name(editStoreName.getText().toString());
            basic.setLegal_mobile(edit_legal_mobile.getText().toString());
            basic.setEmail(edit_email.getText().toString());
            basic.setUser_wx(editWeixin.getText().toString());
            // Both contact_name and legal_name are taken from the single legal-name field.
            basic.setContact_name(editLegalName.getText().toString());
            basic.setLegal_name(editLegalName.getText().toString());
            basic.setContact_mobile(editMobile.getText().toString());
            basic.setPassword(editLoginPwd.getText().toString());
            basic.setLegal_id_card_no(editIdNumber.getText().toString());

            basic.setLegal_id_card_start(tvStartTime.getText().toString());
            basic.setLegal_id_card_end(tvEndTime.getText().toString());

            basic.setProvince(provienceName);
            basic.setCity(cityName);
            basic.setArea(areaName);

            basic.setKdb_province_id(provienceCode);
            basic.setKdb_city_id(cityCode);
            basic.setKdb_area_id(areaCode);

            basic.setAddress(editAddress.getText().toString());
            basic.setLat(latitude + "");
            basic.setLng(longitude + "");

            // The switch state is stored separately from the end-date text, so a restored form can
            // tell a long-term card apart from a picked date.
            basic.setLongTime(switchview.isOpened());
            basic.setMcc_cd(mcc_cd);

            // The JSON is written through SPManager as the saved basic-info snapshot.
            SPManager.getInstance().saveStoreBasic(mGson.toJson(basic));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Builds a new date-only picker on each call, opens it on selectedDate, and routes the picked
     * date by timeType.
     */
    public void selectTime() {
        //时间选择器
        /*
         *选择时间
         */
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last months of the range.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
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
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

        // Same bottom, full-width dialog styling as the merchant type picker.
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
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }

    /**
     * Handles all form clicks by view id. Each picker or dialog writes its result straight into
     * fields when it returns.
     */
    @OnClick({R.id.tv_commit, R.id.ll_select_location, R.id.ll_select_address, R.id.ll_start_time, R.id.ll_end_time, R.id.iv_id_card_scan, R.id.ll_gs_layout, R.id.ll_industry_layout, R.id.ll_crp_profession, R.id.ll_crp_gender, R.id.ll_channel_type, R.id.ll_merchant_industry_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                //提交
                EventBus.getDefault().post(new YinShengStoreNextEvent(1));
                break;
            case R.id.ll_select_location:
                //选择定位
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showShort("请选择省市县区");
                    return;
                }
                String detailLocation = editAddress.getText().toString();
                if (TextUtils.isEmpty(detailLocation)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }

                Intent intent = new Intent(mActivity, ChooseLocationActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("detailLocation", detailLocation);
                mActivity.startActivity(intent);

                break;
            case R.id.ll_select_address:
                //选择省市县区
                AddressDialog addressDialog = AddressDialog.newInstance("0");
                addressDialog.show(getChildFragmentManager(), "dialog");
                // The callback replaces all six region fields. When no area is returned, the area
                // takes the city name and code, so a result of P, C and an empty area shows as "P
                // C C".
                addressDialog.setOnCallBackListener((provienceName, provienceCode, cityName, cityCode, areaName, areaCode) -> {
                    this.provienceName = provienceName;
                    this.provienceCode = provienceCode;
                    this.cityName = cityName;
                    this.cityCode = cityCode;
                    this.areaName = areaName;
                    this.areaCode = areaCode;

                    if (TextUtils.isEmpty(areaName)) {
                        this.areaName = this.cityName;
                        this.areaCode = this.cityCode;
                    }
                    String address = this.provienceName + " " + this.cityName + " " + this.areaName;
                    tvSelectAddress.setText(address);
                });
                break;
            case R.id.ll_start_time:
                //开始时间
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    Date date = DateTimeUtil.parse(tvStartTime.getText().toString());
                    selectedDate.setTime(date);
                }
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                //结束时间
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    Date endDate = DateTimeUtil.parse(tvEndTime.getText().toString());
                    selectedDate.setTime(endDate);
                }
                timeType = 2;
                selectTime();
                break;
            case R.id.iv_id_card_scan:
                //身份证扫描
                idDialog();
                break;
            case R.id.ll_gs_layout:
                //商户类型
                if (quick_income == 0 && storeBean != null) {
                    showGsInfo();
                } else if (quick_income == 0 && !TextUtils.isEmpty(merchant_id)) {
                    showGsInfo();
                }
                break;
            case R.id.ll_industry_layout:
                //行业类型
                ChooseKDBIndustryDialog dialog = ChooseKDBIndustryDialog.newInstance("1");
                dialog.show(getChildFragmentManager(), "dialog");
                // The industry callback updates the label and mcc_code; mcc_code is not included
                // in the snapshot written by tryLoadData.
                dialog.setOnCallBackListener((industryName, code) -> {
                    tvIndustryType.setText(industryName);
                    mcc_code = code;
                });
                break;
            case R.id.ll_merchant_industry_number:
                //商户行业编号
                MerchantIndustryNumberDialog numberDialog = MerchantIndustryNumberDialog.newInstance("1");
                numberDialog.show(getChildFragmentManager(), "dialog");
                // Sets mcc_cd, which tryLoadData saves.
                numberDialog.setOnCallBackListener((industryNumberName, cd) -> {
                    tv_merchant_industry_number.setText(industryNumberName);
                    mcc_cd = cd;
                });
                break;
            case R.id.ll_crp_profession:
                //选择法人职业
                initCrpProfessionDialog();
                break;
            case R.id.ll_crp_gender:
                //选择法人性别
                initCrpGenderDialog();
                break;
            case R.id.ll_channel_type:
                initChannelTypeDialog();
                break;
        }
    }

    /**
     * Shows a bottom sheet that reuses the picture-choice layout: the album entry starts front
     * capture and the camera entry starts back capture.
     */
    private void idDialog() {
        idDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window dw = idDialog.getWindow();
        WindowManager.LayoutParams lp = dw.getAttributes();
        lp.windowAnimations = R.style.commomDialog;
        View mHomeTipsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_id_select_pictrue, null);
        TextView tv_select_pictrue_album = mHomeTipsView.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = mHomeTipsView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = mHomeTipsView.findViewById(R.id.tv_select_pictrue_cancel);

        //身份证正面
        tv_select_pictrue_album.setOnClickListener(v -> clickFront());

        //身份证反面
        tv_select_pictrue_camera.setOnClickListener(v -> clickBack());
        tv_select_pictrue_cancel.setOnClickListener(v ->

                cancelidDialog());
        idDialog.setContentView(mHomeTipsView);
        idDialog.show();
    }

    /**
     * Shows a popup of ten professions; each entry sets the label and the code from 1 to 10 in the
     * same order that initData uses, then closes.
     */
    private void initCrpProfessionDialog() {
        View inflate = View.inflate(getActivity(), R.layout.device_add_layout, null);
        //初始化控件
        TextView tv_crp_profession_1 = (TextView) inflate.findViewById(R.id.tv_crp_profession_1);
        TextView tv_crp_profession_2 = (TextView) inflate.findViewById(R.id.tv_crp_profession_2);
        TextView tv_crp_profession_3 = (TextView) inflate.findViewById(R.id.tv_crp_profession_3);
        TextView tv_crp_profession_4 = (TextView) inflate.findViewById(R.id.tv_crp_profession_4);
        TextView tv_crp_profession_5 = (TextView) inflate.findViewById(R.id.tv_crp_profession_5);
        TextView tv_crp_profession_6 = (TextView) inflate.findViewById(R.id.tv_crp_profession_6);
        TextView tv_crp_profession_7 = (TextView) inflate.findViewById(R.id.tv_crp_profession_7);
        TextView tv_crp_profession_8 = (TextView) inflate.findViewById(R.id.tv_crp_profession_8);
        TextView tv_crp_profession_9 = (TextView) inflate.findViewById(R.id.tv_crp_profession_9);
        TextView tv_crp_profession_10 = (TextView) inflate.findViewById(R.id.tv_crp_profession_10);
        //创建popup

        PopupLayout popupLayout = PopupLayout.init(getActivity(), inflate);
        //设置点击事件
        tv_crp_profession_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("机关团体企事业单位");
                crp_profession = 1;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("公共事业");
                crp_profession = 2;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("农牧业");
                crp_profession = 3;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("交通运输业");
                crp_profession = 4;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("餐旅业");
                crp_profession = 5;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("建筑工程业");
                crp_profession = 6;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("制造业");
                crp_profession = 7;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("医疗保健业");
                crp_profession = 8;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("娱乐业");
                crp_profession = 9;
                popupLayout.dismiss();
            }
        });
        tv_crp_profession_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_profession.setText("其他");
                crp_profession = 10;
                popupLayout.dismiss();
            }
        });
        popupLayout.show();
    }

    /**
     * Two-entry popup: the first sets male and 0, the second female and 1, the same codes that ID
     * recognition writes.
     */
    private void initCrpGenderDialog() {
        View inflate = View.inflate(getActivity(), R.layout.dialog_crp_gender_layout, null);
        //初始化控件
        TextView tv_crp_gender_1 = (TextView) inflate.findViewById(R.id.tv_crp_gender_1);
        TextView tv_crp_gender_2 = (TextView) inflate.findViewById(R.id.tv_crp_gender_2);
        //创建popup

        PopupLayout popupLayout = PopupLayout.init(getActivity(), inflate);
        //设置点击事件
        tv_crp_gender_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_gender.setText("男");
                crp_gender = 0;
                popupLayout.dismiss();
            }
        });
        tv_crp_gender_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_crp_gender.setText("女");
                crp_gender = 1;
                popupLayout.dismiss();
            }
        });
        popupLayout.show();
    }

    /**
     * The channel popup uses ids named for gender from its own layout: the first entry sets
     * channel 1, the second channel 2. Unlike the other popups, it is centred with rounded
     * corners.
     */
    private void initChannelTypeDialog() {
        View inflate = View.inflate(getActivity(), R.layout.dialog_channel_type_layout, null);
        //初始化控件
        TextView tv_crp_gender_1 = (TextView) inflate.findViewById(R.id.tv_crp_gender_1);
        TextView tv_crp_gender_2 = (TextView) inflate.findViewById(R.id.tv_crp_gender_2);
        //创建popup

        PopupLayout popupLayout = PopupLayout.init(getActivity(), inflate);
        //设置点击事件
        tv_crp_gender_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_channel_type.setText("标准版");
                channel_type = 1;
                popupLayout.dismiss();
            }
        });
        tv_crp_gender_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_channel_type.setText("智能版");
                channel_type = 2;
                popupLayout.dismiss();
            }
        });
        //设置是否需要有圆角效果
        popupLayout.setUseRadius(true);
        popupLayout.show(PopupLayout.POSITION_CENTER);
    }

    /**
     * Handles only successful picture selection: the first selected item's compressed path is
     * uploaded. An empty result or any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result.size() > 0) {
                        String path = result.get(0).getCompressPath();

                        requestUploadFile(path);
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the picked file, Base64-encodes it and uploads it under "store". On success, idType
     * chooses the recognition side and the event code.
     */
    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String sid = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", sid, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean obj) {
                // Skips all UI work if the fragment was destroyed while the upload was running.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // For the front, code 1 is posted before recognition starts; for the back,
                // recognition starts first and then code 2 is posted. Both carry the uploaded URL.
                if (idType == 1) {
                    EventBus.getDefault().post(new ALiDiscernEvent(1, obj.getData().getUrl()));
                    requestAliIdCard(obj.getData().getUrl(), "face");
                } else {
                    requestAliIdCard(obj.getData().getUrl(), "back");
                    EventBus.getDefault().post(new ALiDiscernEvent(2, obj.getData().getUrl()));
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    /**
     * Runs ID card recognition on an uploaded image and fills the form. Face results set the
     * number, name and gender; back results set the validity dates.
     */
    public void requestAliIdCard(String url, String side) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(url, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean obj) {
                // A missing data object or a false success flag shows the failure toast and leaves
                // every field unchanged.
                if (obj.getData() != null && obj.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    if ("face".equals(side)) {
                        // These setText calls fire the ID number and legal name watchers, so
                        // recognised values are also posted as EventBus events.
                        editIdNumber.setText(obj.getData().getNum());
                        editLegalName.setText(obj.getData().getName());
                        tv_crp_gender.setText(obj.getData().getSex());
                        // The gender label always shows the recognised text. crp_gender changes
                        // only for the two known values and keeps its old code otherwise.
                        if ("男".equals(obj.getData().getSex())) {
                            crp_gender = 0;
                        } else if ("女".equals(obj.getData().getSex())) {
                            crp_gender = 1;
                        }
                        if (!TextUtils.isEmpty(obj.getData().getNum())) {
                            editIdNumber.setSelection(obj.getData().getNum().length());
                        }
                    } else {
                        if (!TextUtils.isEmpty(obj.getData().getStart_date())) {
                            // The start date is parsed with parse1 and reformatted with format, so
                            // the label uses the same text format as dates picked by hand.
                            tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(obj.getData().getStart_date())));
                        }
                        if (!TextUtils.isEmpty(obj.getData().getEnd_date())) {
                            // A long-term end date opens the switch and sets the fixed end date,
                            // as toggleToOn does. Any other value reopens the end row with the
                            // parsed date.
                            if ("长期".equals(obj.getData().getEnd_date())) {
                                switchview.setOpened(true);
                                llEndTime.setVisibility(View.GONE);
                                viewEndTime.setVisibility(View.GONE);
                                tvEndTime.setText("2099-12-31");
                            } else {
                                llEndTime.setVisibility(View.VISIBLE);
                                viewEndTime.setVisibility(View.VISIBLE);
                                switchview.setOpened(false);
                                tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(obj.getData().getEnd_date())));
                            }
                        }
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    /**
     * Second bottom sheet, letting the user choose the gallery or the camera for the ID card side
     * set in idType.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window dw = selectPicDialog.getWindow();
        WindowManager.LayoutParams lp = dw.getAttributes();
        lp.windowAnimations = R.style.commomDialog;
        View mHomeTipsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = mHomeTipsView.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = mHomeTipsView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = mHomeTipsView.findViewById(R.id.tv_select_pictrue_cancel);

        //从相册或智能手机中获取本地图片
        tv_select_pictrue_album.setOnClickListener(v -> handlerPhotoAlbumClick());

        //拍照
        tv_select_pictrue_camera.setOnClickListener(v -> handlerCameraClick());
        tv_select_pictrue_cancel.setOnClickListener(v -> cancelPictureDialog());
        selectPicDialog.setContentView(mHomeTipsView);
        selectPicDialog.show();
    }

    /**
     * Camera capture needs storage write and camera permission. If they are granted already, it
     * opens at once; otherwise the permission result reopens it or shows the manager's dialog.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, deniedPermissions) -> {
                if (granted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Both sides record idType before the dialog closes, so the later upload knows which side the
     * image is.
     */
    private void clickFront() {
        //正面
        idType = 1;
        idDialog.dismiss();
        showPictureSelectorDialog();
    }

    private void clickBack() {
        idType = 2;
        idDialog.dismiss();
        showPictureSelectorDialog();
    }

    /**
     * Album capture needs storage read and write permission and follows the same grant-or-ask path
     * as the camera. The picture dialog is closed before the check.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((granted, deniedPermissions) -> {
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
     * Single image, compressed, delivered to onActivityResult under CHOOSE_REQUEST;
     * onActivityResult reads the compressed path that compress(true) produces.
     */
    private void openCamera() {
        PictureSelector.create(YinShengStoreBasicFragment.this)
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
        PictureSelector.create(YinShengStoreBasicFragment.this)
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
     * Null checks let these run before the dialogs are first created.
     */
    private void cancelidDialog() {
        if (idDialog != null) {
            idDialog.cancel();
        }
    }

    private void cancelPictureDialog() {
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Called after the user returns from the permission settings. It re-checks the saved
     * permission array and reopens the gallery for openType 0 or the camera for openType 1.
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
}

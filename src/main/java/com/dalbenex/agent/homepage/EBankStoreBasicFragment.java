/*
 * Collects a store's basic data on the first page of the EBank form and turns it into a draft.
 * onCreateView finds the views, wires the pickers, fills the fields from storeBean when one is
 * set, and asks for the industry list. The pickers and the map result update province, city, area,
 * lat, lng and mccCode, which onLeft writes out together with the text boxes. The map's point
 * comes back over EventBus, so the page registers when its view is built. The inherited type
 * decides both the labels shown and the merchant_type saved.
 */
package com.dalbenex.agent.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.EBankIndustryListBean;
import com.dalbenex.agent.bean.EBankStoreDataBasic;
import com.dalbenex.agent.bean.MerchantIndustryNumberBean;
import com.dalbenex.agent.dialog.AddressDialog;
import com.dalbenex.agent.event.ChooseLocationEvent;
import com.dalbenex.agent.event.StoreNextEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.utils.DateTimeUtil;
import com.dalbenex.agent.utils.SPManager;
import com.dalbenex.agent.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Basic page of the EBank store form (page 0): the store's name, its industry (DianYin/getMcc, the
 * form's type as mcc_type), its licence (types "2" and "3") and where it is. Hidden, it saves its
 * draft (EBankStoreDataBasic) in SPManager's basic slot; 下一步 posts StoreNextEvent(1).
 */
public class EBankStoreBasicFragment extends StoreFormPage {

    private EditText editStoreName;
    private EditText editLicenseNo;
    private EditText editLicenseName;
    private EditText editLicenseAddress;
    private EditText editAddress;
    private TextView tvIndustry;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvSelectAddress;
    private TextView tvLocation;
    /**
     * Empty until requestIndustries succeeds; showIndustries asks again instead of opening an
     * empty picker.
     */
    private List<MerchantIndustryNumberBean.DataBean> industries = new ArrayList<>();
    /**
     * The chosen industry's code: restored from storeBean, set by the picker, and saved as
     * mcc_code.
     */
    private String mccCode = "";
    /**
     * Set by AddressDialog or from storeBean; city must be set before the map can be opened.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Text forms of the point from ChooseLocationEvent, shown as lng,lat.
     */
    private String lat = "";
    private String lng = "";
    private final Gson mGson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebank_store_basic, container, false);
        editStoreName = view.findViewById(R.id.edit_store_name);
        editLicenseNo = view.findViewById(R.id.edit_license_no);
        editLicenseName = view.findViewById(R.id.edit_license_name);
        editLicenseAddress = view.findViewById(R.id.edit_license_address);
        editAddress = view.findViewById(R.id.edit_address);
        tvIndustry = view.findViewById(R.id.tv_industry);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        tvSelectAddress = view.findViewById(R.id.tv_select_address);
        tvLocation = view.findViewById(R.id.tv_location);
        view.findViewById(R.id.ll_industry).setOnClickListener(v -> showIndustries());
        view.findViewById(R.id.ll_start_time).setOnClickListener(v -> selectTime(tvStartTime));
        view.findViewById(R.id.ll_end_time).setOnClickListener(v -> selectTime(tvEndTime));
        view.findViewById(R.id.ll_select_address).setOnClickListener(v -> selectAddress());
        view.findViewById(R.id.ll_select_location).setOnClickListener(v -> selectLocation());
        // Nothing is checked here; the last page checks every page at submit.
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> EventBus.getDefault().post(new StoreNextEvent(1)));
        // Registered here so that onChooseLocationEvent can receive the point sent back from
        // ChooseLocationActivity.
        registerEventBus();
        ((TextView) view.findViewById(R.id.tv_gs_info)).setText("1".equals(type) ? "小微商户" : "2".equals(type) ? "个体工商户" : "企业");
        // Type "1" shows 小微商户 and hides the company rows; "2" and any other type show those rows,
        // labelled 个体工商户 and 企业 by the line above.
        view.findViewById(R.id.ll_company).setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        // The fields are filled before the industry request so its reply can find mccCode and
        // replace the shown code with the industry's name.
        initData();
        requestIndustries();
        return view;
    }

    private void initData() {
        // With no storeBean, as for a new store, every field stays empty.
        if (storeBean == null) {
            return;
        }
        editStoreName.setText(storeBean.getMerchant_name());
        mccCode = storeBean.getMcc_code();
        // The raw code stays shown until requestIndustries matches it to a name.
        tvIndustry.setText(mccCode);
        editLicenseNo.setText(storeBean.getLicense_no());
        editLicenseName.setText(storeBean.getLicense_full_name());
        editLicenseAddress.setText(storeBean.getLicense_address());
        tvStartTime.setText(storeBean.getLicense_start());
        tvEndTime.setText(storeBean.getLicense_end());
        province = storeBean.getProvince();
        city = storeBean.getCity();
        area = storeBean.getArea();
        tvSelectAddress.setText(province + " " + city + " " + area);
        editAddress.setText(storeBean.getAddress());
        lat = storeBean.getLat();
        lng = storeBean.getLng();
        // Longitude comes first, the same order onChooseLocationEvent uses.
        tvLocation.setText(lng + "," + lat);
    }

    /** The industries of the form's type; a stored code is shown by its name once they are here. */
    private void requestIndustries() {
        new HomePageModelImpl().requestIndustryType(type, new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean) {
                // Replaces the whole list, so later calls to showIndustries use this reply.
                industries = bean.getData();
                for (MerchantIndustryNumberBean.DataBean industry : industries) {
                    // If no industry has this code, the label keeps showing the code itself.
                    if (industry.getMcc_cd().equals(mccCode)) {
                        tvIndustry.setText(industry.getName());
                    }
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void showIndustries() {
        // A tap with no list only re-requests it; the user must tap again once it arrives, and
        // nothing opens if the request fails.
        if (industries.isEmpty()) {
            requestIndustries();
            return;
        }
        List<String> names = new ArrayList<>();
        for (MerchantIndustryNumberBean.DataBean industry : industries) {
            names.add(industry.getName());
        }
        OptionsPickerView picker = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            // options1 indexes names, which was built in the same order as industries, so it picks
            // the matching industry.
            mccCode = industries.get(options1).getMcc_cd();
            tvIndustry.setText(industries.get(options1).getName());
        }).setTitleText("选择行业类型").isDialog(true).build();
        picker.setPicker(names);
        picker.show();
    }

    private void selectTime(TextView field) {
        // Only year, month and day are picked; the date is formatted into the given field, which
        // onLeft later reads back as text.
        new TimePickerBuilder(mActivity, (date, v) -> field.setText(DateTimeUtil.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build()
                .show();
    }

    /** An area-less city stands for its area, as on the other forms. */
    private void selectAddress() {
        AddressDialog dialog = AddressDialog.newInstance("0");
        dialog.show(getChildFragmentManager(), "dialog");
        // Example: a choice of province P and city C with no area stores area C and shows "P C C".
        dialog.setOnCallBackListener((provinceName, provinceCode, cityName, cityCode, areaName, areaCode) -> {
            province = provinceName;
            city = cityName;
            area = TextUtils.isEmpty(areaName) ? cityName : areaName;
            tvSelectAddress.setText(province + " " + city + " " + area);
        });
    }

    /** The map looks the address up in the city; the point comes back as a ChooseLocationEvent. */
    private void selectLocation() {
        // The map searches for the street address within the city, so both must be filled before
        // it opens.
        if (TextUtils.isEmpty(city)) {
            ToastUtil.showShort("请选择省市县区");
            return;
        }
        if (TextUtils.isEmpty(editAddress.getText())) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        // Started as a plain activity; its result arrives as a ChooseLocationEvent, not as an
        // activity result.
        Intent intent = new Intent(mActivity, ChooseLocationActivity.class);
        intent.putExtra("cityName", city);
        intent.putExtra("detailLocation", editAddress.getText().toString());
        mActivity.startActivity(intent);
    }

    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent event) {
        // The coordinates become strings by concatenation, the form in which the draft stores
        // them.
        lat = event.getLatitude() + "";
        lng = event.getLongitude() + "";
        tvLocation.setText(lng + "," + lat);
    }

    /** Left: saves the draft (types "1", "2", "3" are merchant_type "0", "1", "3"). */
    @Override
    protected void onLeft() {
        EBankStoreDataBasic basic = new EBankStoreDataBasic();
        // Any type other than "1", "2" or "3" saves an empty merchant_type.
        basic.setMerchant_type("1".equals(type) ? "0" : "2".equals(type) ? "1" : "3".equals(type) ? "3" : "");
        basic.setMerchant_name(editStoreName.getText().toString());
        basic.setMcc_code(mccCode);
        basic.setLicense_no(editLicenseNo.getText().toString());
        basic.setLicense_full_name(editLicenseName.getText().toString());
        basic.setLicense_address(editLicenseAddress.getText().toString());
        basic.setLicense_start(tvStartTime.getText().toString());
        basic.setLicense_end(tvEndTime.getText().toString());
        basic.setProvince(province);
        basic.setCity(city);
        basic.setArea(area);
        basic.setAddress(editAddress.getText().toString());
        basic.setLng(lng);
        basic.setLat(lat);
        // The draft is serialised with Gson and handed to SPManager's basic slot.
        SPManager.getInstance().saveStoreBasic(mGson.toJson(basic));
    }
}

package com.dalbenex.agent.dialog;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankDeposiAddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a store's province, city and area (Area/getRegion), one list after the other; a city with
 * no areas ends the pick with the area left empty. The names and codes go to the listener.
 */
public class AddressDialog extends ListPickDialog {

    public interface OnCallBackListener {
        void onCallBack(String provinceName, String provinceCode, String cityName, String cityCode, String areaName, String areaCode);
    }

    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    private OnCallBackListener onCallBackListener;
    /** Name and code picked at each level (province, city, area). */
    private final String[] names = {"", "", ""};
    private final String[] codes = {"", "", ""};

    /**
     * code is the region the first list is read from: "0" lists the provinces.
     */
    public static AddressDialog newInstance(String code) {
        return withArgument(new AddressDialog(), "code", code);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void start() {
        requestRegion(Integer.parseInt(getArguments().getString("code")), 1);
    }

    private void requestRegion(int code, int level) {
        homePageModel.requestGetRegion(code, level, new DataCallBack<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean bean) {
                List<BankDeposiAddressListBean.DataBean> regions = bean.getData();
                if (level == 3 && regions.isEmpty()) {
                    picked();
                    return;
                }
                List<String> shown = new ArrayList<>();
                for (BankDeposiAddressListBean.DataBean region : regions) {
                    shown.add(region.getName());
                }
                showList(TITLES[level - 1], shown, position -> {
                    names[level - 1] = regions.get(position).getName();
                    codes[level - 1] = String.valueOf(regions.get(position).getCode());
                    if (level < 3) {
                        requestRegion(regions.get(position).getCode(), level + 1);
                    } else {
                        picked();
                    }
                });
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    private void picked() {
        onCallBackListener.onCallBack(names[0], codes[0], names[1], codes[1], names[2], codes[2]);
        dismiss();
    }
}

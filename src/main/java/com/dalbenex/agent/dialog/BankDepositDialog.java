package com.dalbenex.agent.dialog;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BankDeposiAddressListBean;
import com.dalbenex.agent.bean.BankGetBankBean;
import com.dalbenex.agent.bean.BankListBean;
import com.dalbenex.agent.bean.SubBranchListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks where a settlement account was opened, one list after the other: province, city, area
 * (skipped when the city has none), bank, then that bank's branch in the city. Picking the branch
 * reports all seven values to the listener and closes the dialog. Used by UpdateSettlementDialog
 * and YinShengStoreInfoFragment.
 */
public class BankDepositDialog extends ListPickDialog {

    /**
     * provinceName, cityName and areaName (empty when the city has no areas), the bank's name and
     * type (its code), the branch's name and code.
     */
    public interface OnCallBackListener {
        void onCallBack(String provinceName, String cityName, String areaName, String bankName, String bankType, String branchName, String branchCode);
    }

    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_AREA = 3;

    private OnCallBackListener onCallBackListener;
    private String provinceName;
    private String cityName;
    private String cityCode;
    private String areaName;
    private String bankName;
    private String bankType;

    /**
     * code is the region the first list is read from: "0" lists the provinces.
     */
    public static BankDepositDialog newInstance(String code) {
        return withArgument(new BankDepositDialog(), "code", code);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void start() {
        requestRegion(Integer.parseInt(getArguments().getString("code")), LEVEL_PROVINCE);
    }

    private void requestRegion(int code, int level) {
        homePageModel.requestGetRegion(code, level, new DataCallBack<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean bean) {
                List<BankDeposiAddressListBean.DataBean> regions = bean.getData();
                if (level == LEVEL_AREA && regions.isEmpty()) {
                    areaName = "";
                    requestBank();
                    return;
                }
                List<String> names = new ArrayList<>();
                for (BankDeposiAddressListBean.DataBean region : regions) {
                    names.add(region.getName());
                }
                String[] titles = {"选择开户省份", "选择开户城市", "选择开户区县"};
                showList(titles[level - 1], names, position -> {
                    BankDeposiAddressListBean.DataBean region = regions.get(position);
                    if (level == LEVEL_PROVINCE) {
                        provinceName = region.getName();
                        requestRegion(region.getCode(), LEVEL_CITY);
                    } else if (level == LEVEL_CITY) {
                        cityName = region.getName();
                        cityCode = String.valueOf(region.getCode());
                        requestRegion(region.getCode(), LEVEL_AREA);
                    } else {
                        areaName = region.getName();
                        requestBank();
                    }
                });
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    private void requestBank() {
        homePageModel.requestGetBank("", new DataCallBack<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean) {
                List<BankListBean.DataBean> banks = bean.getData();
                List<String> names = new ArrayList<>();
                for (BankListBean.DataBean bank : banks) {
                    names.add(bank.getBank_name());
                }
                showList("选择开户银行", names, position -> {
                    bankName = banks.get(position).getBank_name();
                    bankType = banks.get(position).getBank_type();
                    requestBranch();
                });
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    private void requestBranch() {
        homePageModel.requesGetOpenBank(bankType, cityCode, new DataCallBack<SubBranchListBean>() {
            @Override
            public void onSuccessful(SubBranchListBean bean) {
                List<BankGetBankBean.DataBean> branches = bean.getData();
                List<String> names = new ArrayList<>();
                for (BankGetBankBean.DataBean branch : branches) {
                    names.add(branch.getBranchName());
                }
                // With no branch of this bank in the city the list stays empty, and the user cancels.
                showList(branches.isEmpty() ? "该城市暂无此银行网点" : "选择开户支行", names, position -> {
                    BankGetBankBean.DataBean branch = branches.get(position);
                    onCallBackListener.onCallBack(provinceName, cityName, areaName, bankName, bankType, branch.getBranchName(), branch.getBankCode());
                    dismiss();
                });
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }
}

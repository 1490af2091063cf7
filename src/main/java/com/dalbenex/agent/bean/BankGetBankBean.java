package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of KaiDianBao/getBandCodeByBankNameCityName: the branches of a bank in a city.
 */
public class BankGetBankBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One branch: branchName is shown and searched; bankCode is its branch number, handed back with
     * the name when the branch is picked.
     */
    public static class DataBean {

        private String branchName;
        private String bankCode;

        public String getBranchName() {
            return branchName;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}

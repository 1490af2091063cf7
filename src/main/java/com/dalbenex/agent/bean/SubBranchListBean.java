package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Bank/getOpenBank: the branches of a bank in a city, as listed by
 * dialog.BankDepositDialog.
 */
public class SubBranchListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One branch: branchName is shown; bankCode is its branch number, handed back with the name.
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

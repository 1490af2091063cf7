package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Bank/getBank: the banks whose name holds the search text, as listed by
 * dialog.BankDepositDialog.
 */
public class BankListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bank: bank_name is shown; bank_type is its code, which asks for its branches and is
     * handed back with the name.
     */
    public static class DataBean {

        private String bank_name;
        private String bank_type;

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_type() {
            return bank_type;
        }
    }
}

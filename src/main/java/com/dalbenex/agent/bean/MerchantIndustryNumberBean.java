package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Store/getMcc: the merchant industry numbers (MCC) as listed by
 * dialog.MerchantIndustryNumberDialog.
 */
public class MerchantIndustryNumberBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One industry: name is shown; mcc_cd is its number, handed back with the name. */
    public static class DataBean {

        private String mcc_cd;
        private String name;

        public String getMcc_cd() {
            return mcc_cd;
        }

        public String getName() {
            return name;
        }
    }
}

package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of DianYin/getMcc: the industries (MCC) of one mcc_type, as the EBank basic page lists
 * them; its rows are those of Store/getMcc (name shown, mcc_cd sent as mcc_code).
 */
public class EBankIndustryListBean extends BaseResponseBean {

    private List<MerchantIndustryNumberBean.DataBean> data;

    public List<MerchantIndustryNumberBean.DataBean> getData() {
        return data;
    }
}

package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Agent/getShareMoneyRateNew and getShareMoneyRateNewMy: one rate per rule type. The same
 * DataBean list is serialised with Gson and posted back as rate_list by setShareMoneyRateNew.
 */
public class RateNewBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * rule_type is the rate code (1 to 8, 13 and 14 on the settlement screens, 9 and 10 for the
     * code card awards); rate is the text the fields show and send. Both fields go on the wire when
     * posted, so keep them the only ones.
     */
    public static class DataBean {

        private int rule_type;
        private String rate;

        public int getRule_type() {
            return rule_type;
        }

        public void setRule_type(int rule_type) {
            this.rule_type = rule_type;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}

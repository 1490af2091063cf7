package com.dalbenex.agent.bean;

/**
 * Reply of Store/getDianYinRate: the store's current HuaBei rate.
 */
public class StoreHuaBeiRateBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * rate is the text put into the rate field.
     */
    public static class DataBean {

        private String rate;

        public String getRate() {
            return rate;
        }
    }
}

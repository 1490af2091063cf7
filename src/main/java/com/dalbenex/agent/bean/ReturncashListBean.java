package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of ReturncashOrder/show as the income detail screen reads it: the merchant of a cash-back
 * order and how its cash-back was shared out.
 */
public class ReturncashListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * merchant_name replaces the store name shown; share_money_detail fills the breakdown list.
     */
    public static class DataBean {

        private String merchant_name;
        private List<ShareMoneyDetailBean> share_money_detail;

        public String getMerchant_name() {
            return merchant_name;
        }

        public List<ShareMoneyDetailBean> getShare_money_detail() {
            return share_money_detail;
        }

        /**
         * One share of the cash-back, a row of the breakdown list: which agent got it, how much
         * (cents as text) and why.
         */
        public static class ShareMoneyDetailBean {

            private String agent_name;
            private String money;
            private String remark;

            public String getAgent_name() {
                return agent_name;
            }

            public String getMoney() {
                return money;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}

package com.dalbenex.agent.bean;

/**
 * Reply of Report/dailyStatistics: today's order sum and store count for the home page.
 */
public class DailyStatisticsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Both are text: order_fee_sum is cents parsed with Double.parseDouble, store_sum goes straight
     * to setText.
     */
    public static class DataBean {

        private String order_fee_sum;
        private String store_sum;

        public String getOrder_fee_sum() {
            return order_fee_sum;
        }

        public String getStore_sum() {
            return store_sum;
        }
    }
}

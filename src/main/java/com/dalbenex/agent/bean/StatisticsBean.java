package com.dalbenex.agent.bean;

/**
 * Reply of Report/statistics and Report/getLineStatistics: the performance figures of a period.
 */
public class StatisticsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All text: the counts go straight to setText, and the two sums are cents parsed with
     * Double.parseDouble.
     */
    public static class DataBean {

        private String new_agent_count;
        private String new_store_count;
        private String new_order_count;
        private String new_order_sum;
        private String new_money_sum;

        public String getNew_agent_count() {
            return new_agent_count;
        }

        public String getNew_store_count() {
            return new_store_count;
        }

        public String getNew_order_count() {
            return new_order_count;
        }

        public String getNew_order_sum() {
            return new_order_sum;
        }

        public String getNew_money_sum() {
            return new_money_sum;
        }
    }
}

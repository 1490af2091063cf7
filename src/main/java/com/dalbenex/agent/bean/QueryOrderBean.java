package com.dalbenex.agent.bean;

/**
 * Reply of Report/getDailyNew: order count and sum of the chosen range.
 */
public class QueryOrderBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * total_order_fee is cents, boxed because the caller calls doubleValue() on it;
     * total_order_count divides it for the average.
     */
    public static class DataBean {

        private Double total_order_fee;
        private int total_order_count;

        public Double getTotal_order_fee() {
            return total_order_fee;
        }

        public int getTotal_order_count() {
            return total_order_count;
        }
    }
}

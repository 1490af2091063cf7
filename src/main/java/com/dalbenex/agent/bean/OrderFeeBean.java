package com.dalbenex.agent.bean;

/**
 * Reply of the fliterSum calls: income totals for all time, today, yesterday and this month.
 */
public class OrderFeeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Amounts are numbers divided directly by the callers (by 100, or by 100000000 for the share
     * sums), so they are doubles: a long would reject a fractional value and an int would overflow.
     */
    public static class DataBean {

        private double total;
        private double today;
        private double yesterday;
        private double month;

        public double getTotal() {
            return total;
        }

        public double getToday() {
            return today;
        }

        public double getYesterday() {
            return yesterday;
        }

        public double getMonth() {
            return month;
        }
    }
}

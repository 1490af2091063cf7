/*
 * Carries the store counts by state, each paired with a remark text whose key adds _remark to the
 * count's key. No field is assigned in the class, so values arrive only by reflective filling when
 * the reply is parsed. A missing key leaves its getter returning null.
 */
package com.dalbenex.agent.bean;

/**
 * Reply of Store/statistics: the store counts by state, each with a remark line.
 */
public class StoreStatisticsBean extends BaseResponseBean {

    /**
     * Null when the reply has no data object; getData() does not check, so callers test it before
     * reading any count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every value is text because it goes straight to setText (an int would be taken as a resource
     * id).
     */
    public static class DataBean {

        /**
         * Nothing here computes a count: all_store_count is the server's own total and is not
         * summed from the state counts below.
         */
        private String all_store_count;
        private String new_store_count;
        private String high_quality_store_count;
        private String normal_quality_store_count;
        private String silent_store_count;
        private String checking_store_count;
        private String un_pass_store_count;
        private String waiting_for_income_profile_count;
        /**
         * The pairing of each remark with its count rests only on the shared name prefix, so a new
         * state needs both a count field and a _remark field, each with a getter.
         */
        private String all_store_count_remark;
        private String new_store_count_remark;
        private String high_quality_store_count_remark;
        private String normal_quality_store_count_remark;
        private String silent_store_count_remark;
        private String checking_store_count_remark;
        private String un_pass_store_count_remark;
        private String waiting_for_income_profile_count_remark;

        /**
         * Getters hand back the raw text, null for an absent key, with no parsing into numbers.
         */
        public String getAll_store_count() {
            return all_store_count;
        }

        public String getNew_store_count() {
            return new_store_count;
        }

        public String getHigh_quality_store_count() {
            return high_quality_store_count;
        }

        public String getNormal_quality_store_count() {
            return normal_quality_store_count;
        }

        public String getSilent_store_count() {
            return silent_store_count;
        }

        public String getChecking_store_count() {
            return checking_store_count;
        }

        public String getUn_pass_store_count() {
            return un_pass_store_count;
        }

        public String getWaiting_for_income_profile_count() {
            return waiting_for_income_profile_count;
        }

        public String getAll_store_count_remark() {
            return all_store_count_remark;
        }

        public String getNew_store_count_remark() {
            return new_store_count_remark;
        }

        public String getHigh_quality_store_count_remark() {
            return high_quality_store_count_remark;
        }

        public String getNormal_quality_store_count_remark() {
            return normal_quality_store_count_remark;
        }

        public String getSilent_store_count_remark() {
            return silent_store_count_remark;
        }

        public String getChecking_store_count_remark() {
            return checking_store_count_remark;
        }

        public String getUn_pass_store_count_remark() {
            return un_pass_store_count_remark;
        }

        public String getWaiting_for_income_profile_count_remark() {
            return waiting_for_income_profile_count_remark;
        }
    }
}

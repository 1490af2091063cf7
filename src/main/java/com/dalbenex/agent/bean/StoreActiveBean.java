package com.dalbenex.agent.bean;

/**
 * Reply of StoreFilter/filterCount: the store counts of the three home-page tiles.
 */
public class StoreActiveBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Counts are text because they go straight to setText (an int would be taken as a resource id).
     */
    public static class DataBean {

        private String high_quality_store_count;
        private String new_store_count;
        private String silence_store_count;

        public String getHigh_quality_store_count() {
            return high_quality_store_count;
        }

        public String getNew_store_count() {
            return new_store_count;
        }

        public String getSilence_store_count() {
            return silence_store_count;
        }
    }
}

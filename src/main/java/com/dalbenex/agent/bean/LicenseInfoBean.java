package com.dalbenex.agent.bean;

/**
 * Reply of DianYin/aliLicenseInfo: what was read from a business licence photo.
 */
public class LicenseInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only used when success is true. establish_date and valid_period are the licence's start and
     * end dates.
     */
    public static class DataBean {

        private boolean success;
        private String reg_num;
        private String name;
        private String address;
        private String establish_date;
        private String valid_period;

        public boolean isSuccess() {
            return success;
        }

        public String getReg_num() {
            return reg_num;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getEstablish_date() {
            return establish_date;
        }

        public String getValid_period() {
            return valid_period;
        }
    }
}

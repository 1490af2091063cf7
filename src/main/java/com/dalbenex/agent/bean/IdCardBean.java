package com.dalbenex.agent.bean;

/**
 * Reply of DianYin/aliIdCard: what was read from an ID card photo.
 */
public class IdCardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only used when success is true. sex is 男 or 女; end_date may be 长期 or empty for a card without
     * an end.
     */
    public static class DataBean {

        private boolean success;
        private String name;
        private String num;
        private String sex;
        private String start_date;
        private String end_date;

        public boolean isSuccess() {
            return success;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getSex() {
            return sex;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }
    }
}

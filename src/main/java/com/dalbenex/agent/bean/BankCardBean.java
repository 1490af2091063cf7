package com.dalbenex.agent.bean;

/**
 * Reply of DianYin/aliBankCard: the number read from a bank card photo.
 */
public class BankCardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * card_num is only used when success is true.
     */
    public static class DataBean {

        private boolean success;
        private String card_num;

        public boolean isSuccess() {
            return success;
        }

        public String getCard_num() {
            return card_num;
        }
    }
}

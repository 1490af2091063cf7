package com.dalbenex.agent.bean;

/**
 * Reply of ReturncashOrder/show as the activation screen polls it: only the payment state of the
 * activation order is read.
 */
public class ActivateResultBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * pay_status 1 means the activation order is paid; any other value keeps the screen polling.
     */
    public static class DataBean {

        private int pay_status;

        public int getPay_status() {
            return pay_status;
        }
    }
}

package com.dalbenex.agent.bean;

/**
 * Reply of DeviceUnify/deviceEnable: the activation order it creates, which is then polled by its
 * number.
 */
public class ScanActivateBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * order_no is the key the payment-state query is sent with.
     */
    public static class DataBean {

        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}

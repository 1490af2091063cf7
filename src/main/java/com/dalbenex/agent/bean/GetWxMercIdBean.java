package com.dalbenex.agent.bean;

/**
 * Reply of Store/getWxMercId: the store's WeChat merchant id.
 */
public class GetWxMercIdBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * thirdMercId is shown on the store row and kept on it.
     */
    public static class DataBean {

        private String thirdMercId;

        public String getThirdMercId() {
            return thirdMercId;
        }
    }
}

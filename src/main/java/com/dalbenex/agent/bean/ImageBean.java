package com.dalbenex.agent.bean;

/**
 * Reply of Upload/file: where the uploaded image now lives.
 */
public class ImageBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * url is shown, sent to the recognition calls and stored in the *_pic fields.
     */
    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}

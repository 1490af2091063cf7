package com.dalbenex.agent.bean;

/**
 * Reply of index/Index/clientVersion: the latest app version.
 */
public class VersionBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * version is dotted digits (the dots are removed and the rest parsed as an int); force_update 1
     * makes the update dialog impossible to dismiss.
     */
    public static class DataBean {

        private String version;
        private int force_update;

        public String getVersion() {
            return version;
        }

        public int getForce_update() {
            return force_update;
        }
    }
}

package com.dalbenex.agent.bean;

/**
 * Reply of the password sign-in: the session token every later request carries.
 */
public class LoginBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * access_token is saved and sent as the common access_token field.
     */
    public static class DataBean {

        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}

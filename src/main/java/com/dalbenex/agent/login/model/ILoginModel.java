/*
 * Declares the three requests made before sign-in, each answered through a DataCallBack: password
 * sign-in yields a LoginBean, and sending a code and resetting a password yield a
 * BaseResponseBean.
 */
package com.dalbenex.agent.login.model;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.LoginBean;

/**
 * Sign-in and password reset, before any session exists.
 */
public interface ILoginModel {
    void requestLoginByPwd(String mobile, String password, String deviceId, DataCallBack<LoginBean> callBack);

    void requestSendVerifyCode(String mobile, String type, DataCallBack<BaseResponseBean> callBack);

    void requestForgetPassword(String mobile, String code, String password, String type, DataCallBack<BaseResponseBean> callBack);
}

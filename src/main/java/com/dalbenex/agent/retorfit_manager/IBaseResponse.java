/*
 * Defines success, failure and re-login callbacks; failure adds a code, and failure or re-login
 * beans may be null.
 */
package com.dalbenex.agent.retorfit_manager;

import com.dalbenex.agent.bean.BaseResponseBean;

/**
 * 绑定解析类型
 * @param <T>
 */
public interface IBaseResponse<T extends BaseResponseBean> {

    void onSuccessful(T bean, String msg);

    void onFailure(T bean, String msg, String code);

    void onReLogin(T bean, String msg);

}

/*
 * Declares five asynchronous requests whose results arrive through a DataCallBack instead of a
 * return value. One yields a UserInfoBean and the other four a BaseResponseBean. Three of them
 * take a single string argument.
 */
package com.dalbenex.agent.mine.model;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;

public interface IMineModel {
    void requestMine(DataCallBack<UserInfoBean> callBack);

    void requestFeedBack(String content,DataCallBack<BaseResponseBean> callBack);

    void requestLoginOut(String id, DataCallBack<BaseResponseBean> callBack);

    void requestLoginOutAccount(DataCallBack<BaseResponseBean> callBack);

    void requestUnBindDeviceId(String client_no, DataCallBack<BaseResponseBean> callBack);
}

/*
 * Each method sends a POST to a fixed server path through the shared RetrofitHelper instance,
 * using either null or a one-entry HashMap of parameters. A successful response hands the parsed
 * bean straight to callBack.onSuccessful. On failure, four of the five methods only show the
 * server message in a short toast and never call the callback. Their callers therefore get no
 * signal and must not wait on one. requestUnBindDeviceId is the only method that also forwards the
 * failure through callBack.onFailed.
 */
package com.dalbenex.agent.mine.model;

import com.dalbenex.agent.appconst.MethodType;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.UserInfoBean;
import com.dalbenex.agent.retorfit_manager.ResponseObserver;
import com.dalbenex.agent.retorfit_manager.RetrofitHelper;
import com.dalbenex.agent.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MineModelImpl implements IMineModel {
    @Override
    public void requestMine(DataCallBack<UserInfoBean> callBack) {
        // Passes null instead of a parameter map, so no form fields are built for this request.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/me", null, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(UserInfoBean t, String msg, String errorCode) {
                // The failure is only toasted, and callBack is not told, so a caller's loading
                // state must not depend on a reply here.
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestFeedBack(String content, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The text is sent under the key "content". A HashMap accepts a null value, so a null
        // argument is still put into the map.
        params.put("content", content);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Opinion/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(BaseResponseBean t, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestLoginOut(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The caller-supplied id is the only parameter sent for this request.
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Account/loginOut", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(BaseResponseBean t, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }


    @Override
    public void requestLoginOutAccount(DataCallBack<BaseResponseBean> callBack) {
        // Like requestMine, this takes no parameters and sends null for the map.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/cancellationAccount", null, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(BaseResponseBean t, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestUnBindDeviceId(String client_no, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The device value is sent under the same key name it has as a Java parameter.
        params.put("client_no", client_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/unBindDeviceId", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(BaseResponseBean t, String msg, String errorCode) {
                // This is the only failure path that reaches the caller. It passes both the
                // message and the error code before the toast appears.
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }
}

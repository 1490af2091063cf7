/*
 * Implements ILoginModel by building a form map per call and posting it, with its path, through
 * RetrofitHelper's shared instance, with a ResponseObserver relaying the outcome. On success only
 * the parsed bean reaches the callback, and the server's msg is dropped. On failure msg is toasted
 * here first, so a caller that also shows it would show it twice.
 */
package com.dalbenex.agent.login.model;

import com.dalbenex.agent.appconst.MethodType;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.LoginBean;
import com.dalbenex.agent.retorfit_manager.ResponseObserver;
import com.dalbenex.agent.retorfit_manager.RetrofitHelper;
import com.dalbenex.agent.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts sign-in and password-reset forms under Account, beside Account/loginOut. A failure shows the
 * server's message and is handed on to the callback.
 */
public class LoginModelImpl implements ILoginModel {

    @Override
    public void requestLoginByPwd(String mobile, String password, String deviceId, DataCallBack<LoginBean> callBack) {
        // A fresh map per call; its keys are the form field names the server reads, and HashMap
        // keeps no order among them.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // The push device id, under the key Agent/unBindDeviceId takes it back with at log-out.
        params.put("client_no", deviceId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Account/loginByPwd", params, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean t, String msg) {
                // DataCallBack.onSuccessful takes only the bean, so msg goes no further.
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(LoginBean t, String msg, String errorCode) {
                // Toasting before the callback means the message shows even when the caller's
                // onFailed does nothing.
                ToastUtil.showShort(msg);
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestSendVerifyCode(String mobile, String type, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Uses the same mobile and type keys that requestForgetPassword posts again, along with
        // the code.
        params.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Account/sendVerifyCode", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(BaseResponseBean t, String msg, String errorCode) {
                ToastUtil.showShort(msg);
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestForgetPassword(String mobile, String code, String password, String type, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // The code travels with the mobile and type, so all three must match those given to
        // requestSendVerifyCode.
        params.put("code", code);
        params.put("password", password);
        params.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Account/forgetPassword", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean t, String msg) {
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailure(BaseResponseBean t, String msg, String errorCode) {
                ToastUtil.showShort(msg);
                callBack.onFailed(msg, errorCode);
            }
        });
    }
}

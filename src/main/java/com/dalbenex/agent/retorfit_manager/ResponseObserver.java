/*
 * Turns a raw HTTP response into one of three callbacks: onSuccessful, onFailure or onReLogin.
 * onNext reads the body once, parses it into the subclass's type argument, falls back to
 * BaseResponseBean when that yields null, and routes on the server code, while onError maps
 * transport error messages to failure text. Both paths dismiss the loading view before any
 * callback. Subclasses supply onSuccessful and onFailure; onReLogin by default posts a
 * ReLoginEvent.
 */
package com.dalbenex.agent.retorfit_manager;

import android.util.Log;

import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.event.ReLoginEvent;
import com.dalbenex.agent.utils.JsonUtils;
import com.dalbenex.agent.widget.ViewLoading;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public abstract class ResponseObserver<T extends BaseResponseBean>
        implements Observer<ResponseBody>, IBaseResponse<T> {


    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody stringResponse) {
        try {
            // The body can be read only once, so the string is kept and reused by both parse
            // attempts.
            String bodyString = stringResponse.string();

            Log.i("json=", bodyString);

            //判断是否为标准格式数据
            T t = getParseBean(bodyString);

            ViewLoading.dismissProgress();

            // When the typed parse yields null, a plain BaseResponseBean parse still lets code 300
            // trigger re-login; any other code, or no result at all, is reported with the local
            // code 4402.
            if (t == null) {
                BaseResponseBean baseResponseBean = getParseResponseBean(bodyString);
                if (baseResponseBean != null) {

                    if ("300".equals(baseResponseBean.getCode())) {
                        onReLogin(null, baseResponseBean.getMsg());
                    } else {
                        onFailure(null, baseResponseBean.getMsg(), "4402");
                    }

                } else {
                    onFailure(null, "数据异常", "4402");
                }
                return;
            }

            //300是token错误需要重新登录
            if ("300".equals(t.getCode())) {
                onReLogin(t, t.getMsg());
            } else if ("200".equals(t.getCode())) {
                // Only 200 counts as success; any other code, for example 500 from the server,
                // reaches onFailure with that same code.
                onSuccessful(t, t.getMsg());
            } else {
                onFailure(t, t.getMsg(), t.getCode());
            }


        } catch (IOException e) {
            e.printStackTrace();
            onFailure(null, "数据异常", "4402");
        }
    }

    @Override
    public void onError(Throwable e) {
        ViewLoading.dismissProgress();
        // A null message becomes empty so the contains checks cannot throw; the first matching
        // text wins, and anything unmatched is reported as network unavailable with code 4401.
        String message = e.getMessage() == null ? "" : e.getMessage();
        //网络错误处理
        if (message.contains("HTTP 413 Request Entity Too Large")) {
            onFailure((T) null, "上传文件过大", "4401");
        } else if (message.contains("HTTP 500 Internal Server Error")) {
            onFailure((T) null, "服务器内部错误", "4401");
        } else if (message.contains("Field map contained null value")) {
            onFailure((T) null, "传入参数有误", "4401");
        } else if (message.contains("HTTP 502 Bad Gateway")) {
            onFailure((T) null, "HTTP 502 Bad Gateway", "4401");
        } else if (message.contains("timeout")) {
            onFailure((T) null, "服务器请求超时", "4401");
        } else if (message.contains("HTTP 404 Not Found")) {
            onFailure((T) null, "服务器请求错误", "4401");
        } else {
            onFailure((T) null, "网络不可用", "4401");
        }
        // onComplete is called by hand because RxJava does not call it after onError; the default
        // here does nothing.
        onComplete();
    }

    @Override
    public void onComplete() {
    }

    /**
     * The class comes from the direct subclass's generic superclass, so new
     * ResponseObserver<StatisticsBean>() {} yields StatisticsBean; this works only when that
     * subclass names a concrete type argument.
     */
    private T getParseBean(String jsonString) {
        return JsonUtils.parse(jsonString, (Class<T>) ((ParameterizedType)
                getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    private BaseResponseBean getParseResponseBean(String jsonString) {
        return JsonUtils.parse(jsonString, BaseResponseBean.class);
    }

    @Override
    public void onReLogin(T t, String msg) {
        //重新登录 Eventbus  跳转到登录
        EventBus.getDefault().post(new ReLoginEvent());
    }
}

/*
 * Defines the code and message accessors that a response type exposes, and two callback shapes
 * bound to such types; CallBackReLogin adds an onReLogin path beside success and failure.
 */
package com.dalbenex.agent.bean;

public interface IResponse {
    String getCode();

    void setCode(String code);

    String getMsg();

    void setMsg(String msg);

    interface CallBack<T extends IResponse> {
        void onSuccessful(T response);

        void onFailed(String result);

        void onFinished();
    }

    interface CallBackReLogin<T extends IResponse> {
        void onSuccessful(T response);

        void onFailed(String result);

        void onReLogin(String result);

        void onFinished();
    }
}

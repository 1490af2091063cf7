package com.dalbenex.agent.base;

/**
 * What a model hands back to a screen: the parsed bean on success; on failure the message and
 * the code, in that order.
 */
public interface DataCallBack<T> {
    void onSuccessful(T t);

    void onFailed(String msg, String code);
}

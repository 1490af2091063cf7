package com.dalbenex.agent.bean;

/**
 * The envelope every reply shares: code and msg as strings. It declares no data field, because
 * each reply bean declares its own data and Gson rejects two fields of one name.
 */
public class BaseResponseBean implements IResponse {

    private String code;
    private String msg;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }
}

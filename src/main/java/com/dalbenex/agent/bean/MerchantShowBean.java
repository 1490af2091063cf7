package com.dalbenex.agent.bean;

/**
 * Reply of store/sendSignSms. Only the envelope is used: on success the merchant is read again.
 */
public class MerchantShowBean extends BaseResponseBean {

}

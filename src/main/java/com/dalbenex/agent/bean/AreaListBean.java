package com.dalbenex.agent.bean;

/**
 * Reply of DianYin/getProvince, getCity, getArea and getBankName. No present code reads its data,
 * so only the envelope is declared; the screen that shows this list decides the data's shape.
 */
public class AreaListBean extends BaseResponseBean {

}

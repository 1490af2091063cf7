package com.dalbenex.agent.bean;

/**
 * Reply of Store/getMcc. No present code reads its data, so only the envelope is declared; the
 * screen that shows this list decides the data's shape.
 */
public class MerchantIndustryNumberBean extends BaseResponseBean {

}

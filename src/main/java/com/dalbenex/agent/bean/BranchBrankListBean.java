package com.dalbenex.agent.bean;

/**
 * Reply of DianYin/getDyBankCode. No present code reads its data, so only the envelope is declared;
 * the screen that shows this list decides the data's shape.
 */
public class BranchBrankListBean extends BaseResponseBean {

}

/*
 * Holds one withdraw list item by reference, given at construction; the getter and setter read and
 * replace it, and nothing checks it for null.
 */
package com.dalbenex.agent.event;

import com.dalbenex.agent.bean.WithdrawListBean;

public class WithdrawDataEvent {
    private WithdrawListBean.DataBean.ItemListBean dataBean;

    public WithdrawDataEvent(WithdrawListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }

    public WithdrawListBean.DataBean.ItemListBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(WithdrawListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }
}

/*
 * Holds one income list item bean by reference, set when constructed; the setter can swap it later
 * and nothing checks it for null.
 */
package com.dalbenex.agent.event;

import com.dalbenex.agent.bean.IncomeListBean;

public class IncomeDataEvent {
    private IncomeListBean.DataBean.ItemListBean dataBean;

    public IncomeDataEvent(IncomeListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }

    public IncomeListBean.DataBean.ItemListBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(IncomeListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }
}

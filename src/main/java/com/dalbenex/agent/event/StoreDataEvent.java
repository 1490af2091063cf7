/*
 * Wraps one store details data bean by reference, given at construction and replaceable through
 * the setter, so it shares the caller's object.
 */
package com.dalbenex.agent.event;

import com.dalbenex.agent.bean.StoreDeatilsBean;

public class StoreDataEvent {
    private StoreDeatilsBean.DataBean dataBean;

    public StoreDataEvent(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public StoreDeatilsBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}

package com.dalbenex.agent.homepage.adapter;

import com.dalbenex.agent.bean.IncomeListBean;

import java.util.List;

/**
 * Rows of the cash-back income tab (IncomeReturnFragment); a row opens its details as type
 * "return", where the cash-back's breakdown is loaded.
 */
public class ReturnIncomeListAdapter extends IncomeListAdapter {

    public ReturnIncomeListAdapter(List<IncomeListBean.DataBean.ItemListBean> beanList) {
        super(beanList, "return");
    }
}

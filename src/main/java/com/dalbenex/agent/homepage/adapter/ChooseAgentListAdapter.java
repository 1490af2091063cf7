/*
 * Supplies the id, name and mobile that ChooseListAdapter shows and calls back for each sub-agent
 * row.
 */
package com.dalbenex.agent.homepage.adapter;

import com.dalbenex.agent.bean.ServiceProviderBean;

import java.util.List;

/**
 * The sub-agents of the terminal-transfer picker; the id called back is the agent's id.
 */
public class ChooseAgentListAdapter extends ChooseListAdapter<ServiceProviderBean.DataBean.ItemListBean> {

    public ChooseAgentListAdapter(List<ServiceProviderBean.DataBean.ItemListBean> listsBeans) {
        super(listsBeans);
    }

    @Override
    String id(ServiceProviderBean.DataBean.ItemListBean bean) {
        // The numeric id is returned as its decimal text; for example, 42 becomes "42".
        return String.valueOf(bean.getId());
    }

    @Override
    String name(ServiceProviderBean.DataBean.ItemListBean bean) {
        return bean.getName();
    }

    @Override
    String mobile(ServiceProviderBean.DataBean.ItemListBean bean) {
        return bean.getMobile();
    }
}

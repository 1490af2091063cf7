package com.dalbenex.agent.homepage.adapter;

import com.dalbenex.agent.bean.IncomeListBean;

import java.util.List;

/**
 * Rows of the new income screen (IncomeNewActivity); a row opens its details as type "new_share".
 */
public class ShareIncomeListNewAdapter extends IncomeListAdapter {

    public ShareIncomeListNewAdapter(List<IncomeListBean.DataBean.ItemListBean> beanList) {
        super(beanList, "new_share");
    }
}

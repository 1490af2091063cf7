package com.dalbenex.agent.homepage.adapter;

import com.dalbenex.agent.bean.IncomeListBean;

import java.util.List;

/**
 * Rows of the share income tab (IncomeShareFragment); a row opens its details as type "share".
 */
public class ShareIncomeListAdapter extends IncomeListAdapter {

    public ShareIncomeListAdapter(List<IncomeListBean.DataBean.ItemListBean> beanList) {
        super(beanList, "share");
    }

    /** This list's income is share_money, in 1/100000000 yuan like the tab's sums. */
    @Override
    protected double income(IncomeListBean.DataBean.ItemListBean bean) {
        return Double.parseDouble(bean.getShare_money()) / 100000000;
    }
}

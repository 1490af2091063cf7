/*
 * Fills in ChooseListAdapter's three per-row accessors for stores, so a row reads "name(contact
 * mobile)" and a tap calls back the store number, then the name.
 */
package com.dalbenex.agent.homepage.adapter;

import com.dalbenex.agent.bean.StoreListBean;

import java.util.List;

/**
 * The stores of the terminal-transfer picker; the id called back is the store's number.
 */
public class ChooseStoreListAdapter extends ChooseListAdapter<StoreListBean.DataBean.ItemListBean> {

    public ChooseStoreListAdapter(List<StoreListBean.DataBean.ItemListBean> listsBeans) {
        super(listsBeans);
    }

    @Override
    String id(StoreListBean.DataBean.ItemListBean bean) {
        // Becomes the first argument of onCallBack, ahead of the name.
        return bean.getStore_no();
    }

    @Override
    String name(StoreListBean.DataBean.ItemListBean bean) {
        return bean.getName();
    }

    @Override
    String mobile(StoreListBean.DataBean.ItemListBean bean) {
        return bean.getContact_mobile();
    }
}

package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Store/statisticsEach: one page of the stores counted under one statistics type.
 */
public class MerchantDetailsListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * An empty or missing itemList ends the paging.
     */
    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * One row. No present code reads a member of it: the row's fields belong to the list
         * adapter that shows it.
         */
        public static class ItemListBean {

        }
    }
}

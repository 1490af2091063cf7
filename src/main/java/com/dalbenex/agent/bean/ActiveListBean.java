package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of StoreFilter/index: one page of the stores of a home-page tile (high quality, new,
 * silent).
 */
public class ActiveListBean extends BaseResponseBean {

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
         * One store row. No present code reads a member of it: the row's fields belong to the list
         * adapter that shows it.
         */
        public static class ItemListBean {

        }
    }
}

package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Industry/index: the industries a store can be filed under.
 */
public class IndustryListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The list of industries.
     */
    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * One industry: name is shown, id is submitted as industry_id.
         */
        public static class ItemListBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}

package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Store/index (limit -1): all of the agent's stores, for the transfer picker.
 */
public class StoreListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The list of stores.
     */
    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * One store. name and contact_mobile are shown and searched; store_no is what the picker
         * hands back as the store to bind to.
         */
        public static class ItemListBean {

            private String store_no;
            private String name;
            private String contact_mobile;

            public String getStore_no() {
                return store_no;
            }

            public String getName() {
                return name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }
        }
    }
}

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
         * One store row, as the list adapter shows it.
         */
        public static class ItemListBean {

            private String store_no;
            private String name;
            private String contact_name;
            private String contact_mobile;

            public String getStore_no() {
                return store_no;
            }

            public String getName() {
                return name;
            }

            public String getContact_name() {
                return contact_name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }
        }
    }
}

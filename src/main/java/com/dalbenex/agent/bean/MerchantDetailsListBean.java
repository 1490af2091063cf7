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
         * One store row: the store, and the merchant it belongs to (whose details a tap opens).
         * create_time is epoch seconds as text.
         */
        public static class ItemListBean {

            private String store_no;
            private String name;
            private int merchant_id;
            private String merchant_name;
            private String create_time;

            public String getStore_no() {
                return store_no;
            }

            public String getName() {
                return name;
            }

            public int getMerchant_id() {
                return merchant_id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

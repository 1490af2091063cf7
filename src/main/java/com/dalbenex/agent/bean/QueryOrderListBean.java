package com.dalbenex.agent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of StoreOrder/index: one page of orders.
 */
public class QueryOrderListBean extends BaseResponseBean {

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
         * One order, passed whole to the detail screen as a Serializable intent extra. order_fee is
         * cents and create_time/pay_time epoch seconds, all as text; device_unify_type,
         * pay_category_id and is_t0 are codes; rate is the text shown after "0.".
         */
        public static class ItemListBean implements Serializable {

            private String order_no;
            private String merchant_name;
            private String store_name;
            private String store_no;
            private String agent_name;
            private String device_unify_no;
            private int device_unify_type;
            private int pay_category_id;
            private String order_fee;
            private int is_t0;
            private String rate;
            private String channel_name;
            private String create_time;
            private String pay_time;

            public String getOrder_no() {
                return order_no;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_no() {
                return store_no;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getDevice_unify_no() {
                return device_unify_no;
            }

            public int getDevice_unify_type() {
                return device_unify_type;
            }

            public int getPay_category_id() {
                return pay_category_id;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public int getIs_t0() {
                return is_t0;
            }

            public String getRate() {
                return rate;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}

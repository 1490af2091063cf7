package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of the three income lists (OrderShareMoneyDetail/index and indexNew,
 * ReturncashOrderDetail/index): one page of income rows, with the range total on indexNew.
 */
public class IncomeListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * An empty or missing itemList ends the paging; total is absent except on indexNew.
     */
    public static class DataBean {

        private List<ItemListBean> itemList;
        private TotalBean total;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public TotalBean getTotal() {
            return total;
        }

        /**
         * One income row, shown on the detail screen. order_fee, money and share_money are cents
         * (share_money in 1/100000000 yuan) as text; pay_category_id and relation_type are codes;
         * order_no is the key of the cash-back breakdown; create_time (epoch seconds) is shown in
         * the list row.
         */
        public static class ItemListBean {

            private String order_no;
            private String store_name;
            private String order_fee;
            private int pay_category_id;
            private String money;
            private String share_money;
            private int relation_type;
            private String create_time;

            public String getOrder_no() {
                return order_no;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public int getPay_category_id() {
                return pay_category_id;
            }

            public String getMoney() {
                return money;
            }

            public String getShare_money() {
                return share_money;
            }

            public int getRelation_type() {
                return relation_type;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        /**
         * money_count is the income of the chosen range, cents as text.
         */
        public static class TotalBean {

            private String money_count;

            public String getMoney_count() {
                return money_count;
            }
        }
    }
}

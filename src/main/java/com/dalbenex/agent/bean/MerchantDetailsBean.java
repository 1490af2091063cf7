package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Merchant/show: one merchant with its stores.
 */
public class MerchantDetailsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * id is sent on as the merchant_id of a new store; name and rate are shown as text.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String rate;
        private List<StoreListBean> store_list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        /**
         * One store of the merchant. The int fields are codes the row compares (channel_type 1
         * standard / 2 smart, is_close 1 closed); rate is an int because the YinSheng rate screen
         * reads it back with getIntExtra; create_time is epoch seconds as text. thirdMercId and
         * is_close are also set in place by the row after a query or a switch.
         */
        public static class StoreListBean {

            private String store_no;
            private String name;
            private int rate;
            private int channel_type;
            private int is_close;
            private int sign_status;
            private int pay_channel_status;
            private String reject_msg;
            private String ys_merc_id;
            private String thirdMercId;
            private String yinsheng_sys_flowId;
            private String create_time;

            public String getStore_no() {
                return store_no;
            }

            public String getName() {
                return name;
            }

            public int getRate() {
                return rate;
            }

            public int getChannel_type() {
                return channel_type;
            }

            public int getIs_close() {
                return is_close;
            }

            public void setIs_close(int is_close) {
                this.is_close = is_close;
            }

            public int getSign_status() {
                return sign_status;
            }

            public int getPay_channel_status() {
                return pay_channel_status;
            }

            public String getReject_msg() {
                return reject_msg;
            }

            public String getYs_merc_id() {
                return ys_merc_id;
            }

            public String getThirdMercId() {
                return thirdMercId;
            }

            public void setThirdMercId(String thirdMercId) {
                this.thirdMercId = thirdMercId;
            }

            public String getYinsheng_sys_flowId() {
                return yinsheng_sys_flowId;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

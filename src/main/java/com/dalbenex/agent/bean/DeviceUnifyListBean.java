/*
 * Carries one page of device records. The response's data holds a PaginationBean with page totals
 * and an itemList of ItemListBean rows, each describing one device and what it is bound to. Apart
 * from isCheck, every field is copied in as given and read back unchanged: fees are Strings,
 * several names are untyped Object, and int flags default to 0. isCheck matches no other field and
 * starts false for every new row, so any selection must be set again on a freshly built list.
 */
package com.dalbenex.agent.bean;

import java.util.List;

public class DeviceUnifyListBean extends BaseResponseBean{

    /**
     * Null until setData runs, and pagination and itemList inside it may each be null as well, so
     * every level needs its own check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested so it can exist without an outer instance; it only groups the paging info with
     * the row list.
     */
    public static class DataBean {

        private PaginationBean pagination;
        /**
         * getItemList returns this same list, so adding, removing or reordering rows through it
         * changes what the bean holds.
         */
        private List<ItemListBean> itemList;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * total_count and page_count are independent ints. The class derives neither from the
         * other nor from itemList's size, so itemList may hold 10 rows while total_count says 57.
         */
        public static class PaginationBean {

            private int total_count;
            private int page_count;

            public int getTotal_count() {
                return total_count;
            }

            public void setTotal_count(int total_count) {
                this.total_count = total_count;
            }

            public int getPage_count() {
                return page_count;
            }

            public void setPage_count(int page_count) {
                this.page_count = page_count;
            }
        }

        /**
         * One device row. The bind fields for agent, store, merchant and sft merchant are each
         * stored separately, so a row can carry an agent id with a null agent name, or the
         * reverse.
         */
        public static class ItemListBean {

            private int id;
            private String bind_oem_no;
            private int duty_agent_id;
            private String prefix;
            private String no;
            private int bind_agent_id;
            private String bind_store_no;
            private String bind_store_time;
            private int is_bind_bonus;
            private int bind_merchant_id;
            /**
             * returncash_fee, assign_returncash_fee, activate_fee and store_order_fee are Strings,
             * so any arithmetic needs parsing first, and a null or non-numeric value has to be
             * handled at that point.
             */
            private String returncash_fee;
            private String assign_returncash_fee;
            private int assign_returncash_agent_id;
            private String activate_fee;
            /**
             * type, status, stock_type and the is_ flags are raw ints; the meaning of each value
             * is not fixed here, and each reads 0 until set.
             */
            private int type;
            private int scheme_id;
            private String store_order_fee;
            private int status;
            private int is_enable;
            private int is_need_enable;
            private int is_config;
            /**
             * used_time, update_time, create_time and delete_time are Strings that this class
             * never parses, and any that is unset stays null.
             */
            private String used_time;
            private String update_time;
            private String remark;
            private int bind_sft_merchant_id;
            private String bind_sft_merchant_name;
            private int stock_type;
            private String create_time;
            private String delete_time;
            private String bind_oem_name;
            private String bind_agent_name;
            /**
             * Typed Object, as are assign_returncash_agent_mobile and bind_store_name, so any
             * value can be stored. A caller must check for null and for the runtime type before
             * casting, or the cast throws ClassCastException.
             */
            private Object assign_returncash_agent_name;
            private Object assign_returncash_agent_mobile;
            private String bind_agent_mobile;
            private Object bind_store_name;

            //自定义字段
            private boolean isCheck;

            /**
             * The accessor pair isCheck and setCheck gives the JavaBean property name check, not
             * isCheck, so tools that bind by property name see it under that name; the value is
             * false on every new row.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Changes only this row's flag and leaves every other row as it was, so finding every
             * selected row means scanning itemList.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBind_oem_no() {
                return bind_oem_no;
            }

            public void setBind_oem_no(String bind_oem_no) {
                this.bind_oem_no = bind_oem_no;
            }

            public int getDuty_agent_id() {
                return duty_agent_id;
            }

            public void setDuty_agent_id(int duty_agent_id) {
                this.duty_agent_id = duty_agent_id;
            }

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public int getBind_agent_id() {
                return bind_agent_id;
            }

            public void setBind_agent_id(int bind_agent_id) {
                this.bind_agent_id = bind_agent_id;
            }

            public String getBind_store_no() {
                return bind_store_no;
            }

            public void setBind_store_no(String bind_store_no) {
                this.bind_store_no = bind_store_no;
            }

            public String getBind_store_time() {
                return bind_store_time;
            }

            public void setBind_store_time(String bind_store_time) {
                this.bind_store_time = bind_store_time;
            }

            public int getIs_bind_bonus() {
                return is_bind_bonus;
            }

            public void setIs_bind_bonus(int is_bind_bonus) {
                this.is_bind_bonus = is_bind_bonus;
            }

            public int getBind_merchant_id() {
                return bind_merchant_id;
            }

            public void setBind_merchant_id(int bind_merchant_id) {
                this.bind_merchant_id = bind_merchant_id;
            }

            public String getReturncash_fee() {
                return returncash_fee;
            }

            public void setReturncash_fee(String returncash_fee) {
                this.returncash_fee = returncash_fee;
            }

            public String getAssign_returncash_fee() {
                return assign_returncash_fee;
            }

            public void setAssign_returncash_fee(String assign_returncash_fee) {
                this.assign_returncash_fee = assign_returncash_fee;
            }

            public int getAssign_returncash_agent_id() {
                return assign_returncash_agent_id;
            }

            public void setAssign_returncash_agent_id(int assign_returncash_agent_id) {
                this.assign_returncash_agent_id = assign_returncash_agent_id;
            }

            public String getActivate_fee() {
                return activate_fee;
            }

            public void setActivate_fee(String activate_fee) {
                this.activate_fee = activate_fee;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getScheme_id() {
                return scheme_id;
            }

            public void setScheme_id(int scheme_id) {
                this.scheme_id = scheme_id;
            }

            public String getStore_order_fee() {
                return store_order_fee;
            }

            public void setStore_order_fee(String store_order_fee) {
                this.store_order_fee = store_order_fee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(int is_enable) {
                this.is_enable = is_enable;
            }

            public int getIs_need_enable() {
                return is_need_enable;
            }

            public void setIs_need_enable(int is_need_enable) {
                this.is_need_enable = is_need_enable;
            }

            public int getIs_config() {
                return is_config;
            }

            public void setIs_config(int is_config) {
                this.is_config = is_config;
            }

            public String getUsed_time() {
                return used_time;
            }

            public void setUsed_time(String used_time) {
                this.used_time = used_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getBind_sft_merchant_id() {
                return bind_sft_merchant_id;
            }

            public void setBind_sft_merchant_id(int bind_sft_merchant_id) {
                this.bind_sft_merchant_id = bind_sft_merchant_id;
            }

            public String getBind_sft_merchant_name() {
                return bind_sft_merchant_name;
            }

            public void setBind_sft_merchant_name(String bind_sft_merchant_name) {
                this.bind_sft_merchant_name = bind_sft_merchant_name;
            }

            public int getStock_type() {
                return stock_type;
            }

            public void setStock_type(int stock_type) {
                this.stock_type = stock_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getBind_oem_name() {
                return bind_oem_name;
            }

            public void setBind_oem_name(String bind_oem_name) {
                this.bind_oem_name = bind_oem_name;
            }

            public String getBind_agent_name() {
                return bind_agent_name;
            }

            public void setBind_agent_name(String bind_agent_name) {
                this.bind_agent_name = bind_agent_name;
            }

            /**
             * Returns the stored Object as is. String.valueOf would turn a null result into the
             * text null, so check for null first if that text is unwanted.
             */
            public Object getAssign_returncash_agent_name() {
                return assign_returncash_agent_name;
            }

            public void setAssign_returncash_agent_name(Object assign_returncash_agent_name) {
                this.assign_returncash_agent_name = assign_returncash_agent_name;
            }

            public Object getAssign_returncash_agent_mobile() {
                return assign_returncash_agent_mobile;
            }

            public void setAssign_returncash_agent_mobile(Object assign_returncash_agent_mobile) {
                this.assign_returncash_agent_mobile = assign_returncash_agent_mobile;
            }

            public String getBind_agent_mobile() {
                return bind_agent_mobile;
            }

            public void setBind_agent_mobile(String bind_agent_mobile) {
                this.bind_agent_mobile = bind_agent_mobile;
            }

            public Object getBind_store_name() {
                return bind_store_name;
            }

            public void setBind_store_name(Object bind_store_name) {
                this.bind_store_name = bind_store_name;
            }
        }
    }


}

/*
 * Models a response that carries one machine record in data, together with whatever
 * BaseResponseBean supplies. DataBean is a plain holder whose accessors copy values in and out. It
 * has no constructor, so an int field that is never set reads 0 and a String field that is never
 * set reads null. Ids and flags are ints, while fees, times and names are Strings, so any
 * arithmetic or date handling happens outside this class.
 */
package com.dalbenex.agent.bean;

public class MachinesInfoBean  extends BaseResponseBean {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stays null until setData runs, so callers of getData must handle a missing record.
     */
    private DataBean data;

    /**
     * Because it is static, it can be created without a MachinesInfoBean instance; every field is
     * private and reached only through the getter and setter named after it.
     */
    public static class DataBean {
        /**
         * id and the other int ids default to 0, so a record with no value reads the same as a
         * real 0.
         */
        private int id;
        /**
         * Number-like identifiers such as bind_oem_no, no and bind_store_no are Strings, which
         * keeps any leading zeros or letters intact.
         */
        private String bind_oem_no;
        private int duty_agent_id;
        /**
         * prefix and no are separate Strings, and no method here joins them.
         */
        private String prefix;
        private String no;
        private int bind_agent_id;
        private String bind_store_no;
        /**
         * bind_store_time and the other *_time fields are raw Strings; this class neither parses
         * nor validates their format.
         */
        private String bind_store_time;
        /**
         * is_bind_bonus, is_enable, is_need_enable and is_config are ints rather than booleans, so
         * any int is accepted; this class gives no meaning to particular values.
         */
        private int is_bind_bonus;
        private int bind_merchant_id;
        /**
         * Fee amounts stay as text, so no float rounding happens here, but callers must parse
         * them, for example with BigDecimal, before doing arithmetic.
         */
        private String returncash_fee;
        /**
         * assign_returncash_fee and assign_returncash_agent_id are independent, and nothing here
         * requires one to be set when the other is.
         */
        private String assign_returncash_fee;
        private int assign_returncash_agent_id;
        private String activate_fee;
        /**
         * type is a free String, while stock_type is an int, and the class does not relate the
         * two.
         */
        private String type;
        private int scheme_id;
        private String store_order_fee;
        /**
         * status accepts any int, and no range is enforced here.
         */
        private int status;
        private int is_enable;
        private int is_need_enable;
        private int is_config;
        private String used_time;
        private String update_time;
        private String remark;
        /**
         * bind_sft_merchant_id and bind_sft_merchant_name are stored separately from
         * bind_merchant_id, and no method keeps them in step.
         */
        private int bind_sft_merchant_id;
        private String bind_sft_merchant_name;
        private int stock_type;
        private String create_time;
        private String delete_time;
        /**
         * The *_name fields sit beside their ids and numbers but are filled independently, so a
         * name can be null while its id is set.
         */
        private String bind_oem_name;
        private String bind_agent_name;
        private String bind_store_name;
        /**
         * qrurl is held as a String and is not checked as a URL here.
         */
        private String qrurl;

        public String getQrurl() {
            return qrurl;
        }

        public void setQrurl(String qrurl) {
            this.qrurl = qrurl;
        }

        public String getBind_store_name() {
            return bind_store_name;
        }

        public void setBind_store_name(String bind_store_name) {
            this.bind_store_name = bind_store_name;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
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

        /**
         * A null result only means that no value was stored; the class keeps no separate deleted
         * flag.
         */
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

        /**
         * Stores the name without touching bind_agent_id, so the caller must set both to keep them
         * paired.
         */
        public void setBind_agent_name(String bind_agent_name) {
            this.bind_agent_name = bind_agent_name;
        }
    }
}

/*
 * Holds a user-info response: whatever BaseResponseBean supplies, plus one DataBean under data,
 * which carries account, balance, settlement and xing_* values and a list of
 * SettlementPriceListBean rows. The three classes declared here hold values and do no work. Each
 * getter returns the stored primitive or reference, and each setter overwrites it without checks.
 * Nothing is copied, so a caller that edits the list from getSettlement_price_list edits the
 * bean's own list. Unset strings, objects and lists read as null, and unset ints read as 0.
 */
package com.dalbenex.agent.bean;

import java.util.List;

public class UserInfoBean extends BaseResponseBean {

    /**
     * Null until setData is called, so getData().getName() on a fresh instance throws
     * NullPointerException; callers must check for null before reading nested values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference instead of merging into the old one, so values a
     * caller had set on the previous DataBean no longer appear in this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and passed around without a UserInfoBean. No field has
     * an initializer, so every field starts at the Java default: null for String, Object and List,
     * and 0 for int.
     */
    public static class DataBean {

        /**
         * A missing id reads as 0, the same as a real 0, so 0 cannot be taken to mean that an id
         * was given.
         */
        private int id;
        private String agent_code;
        /**
         * wechat_openid and wechat_app_id are separate strings with no link enforced, so either
         * can be set while the other stays null.
         */
        private String wechat_openid;
        private String oem_no;
        private String mobile;
        private String password;
        private String access_token;
        private String wechat_app_id;
        /**
         * access_token_create, create_time and delete_time are int, so nothing above
         * Integer.MAX_VALUE (2147483647) fits. A delete_time of 0 is also what an unset field
         * reads as.
         */
        private int access_token_create;
        /**
         * lft, rgt and depth are plain ints with no check that they agree with each other; the
         * class keeps whatever values it is given.
         */
        private int lft;
        private int rgt;
        private int depth;
        private String name;
        private int create_time;
        private int delete_time;
        /**
         * Every money field from total_money down to can_invoice_money is a String, not a number.
         * Sums or comparisons need parsing first, e.g. new BigDecimal(getTotal_money()), and that
         * parse throws on null or non-numeric text.
         */
        private String total_money;
        private String un_withdrawal_money;
        private String can_withdrawal_money;
        private String apply_withdrawal_money;
        private String have_withdrawal_money;
        /**
         * The fx_ group repeats the five base money fields under its own prefix. The mp_ group has
         * total, can, apply and have but no un_withdrawal field, so code that walks all three
         * prefixes must leave that one out for mp_.
         */
        private String fx_total_money;
        private String fx_un_withdrawal_money;
        private String fx_can_withdrawal_money;
        private String fx_apply_withdrawal_money;
        private String fx_have_withdrawal_money;
        private String mp_total_money;
        private String mp_can_withdrawal_money;
        private String mp_apply_withdrawal_money;
        private String mp_have_withdrawal_money;
        private String can_invoice_money;
        private String serial_no_group;
        private String scan_box_no_group;
        /**
         * An int that reads 0 until set; any int value is accepted.
         */
        private int cancellation;
        private String id_card;
        private String card_no;
        private  String bank_name;
        private String bank_city;

        private String settle_type;

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }

        /**
         * invite_url and settle_type are declared among the methods, not with the other fields.
         * Where a field is declared does not change how Java treats it, so these are ordinary
         * instance fields like the rest.
         */
        private String invite_url;
        public String getInvite_url() {
            return invite_url;
        }

        public void setInvite_url(String invite_url) {
            this.invite_url = invite_url;
        }

        public String getSettle_type() {
            return settle_type;
        }

        public void setSettle_type(String settle_type) {
            this.settle_type = settle_type;
        }

        public String getBank_city() {
            return bank_city;
        }

        public void setBank_city(String bank_city) {
            this.bank_city = bank_city;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        /**
         * settle_name and settle_mobile are separate from card_no, bank_name and bank_city, with
         * no link enforced between them; setting one leaves the others as they were.
         */
        private String settle_name;
        private String settle_mobile;
        /**
         * xing_share_rate and xing_share_rate_shop_order are ints, so they cannot hold a
         * fractional part; whatever is assigned is stored as is.
         */
        private int xing_share_level;
        private int xing_share_rate;
        private int xing_share_rate_shop_order;
        /**
         * The xing_is_* flags are ints, not booleans, so they accept any int value, and a flag
         * that was never set reads as 0.
         */
        private int xing_is_active;
        /**
         * xing_active_time (int) and xing_active_date (String) are stored separately. Setting one
         * does not update the other, so they can disagree if only one is assigned.
         */
        private int xing_active_time;
        private String xing_active_date;
        private int xing_is_founder;
        private int xing_is_leader;
        private int xing_is_origin;
        /**
         * The origin income start is kept both as an int time and a String date, in separate
         * fields, while the end has only the String date. Setting one field leaves the others as
         * they were.
         */
        private int xing_origin_income_start_time;
        private String xing_origin_income_start_date;
        private String xing_origin_income_end_date;
        private int xing_is_fixed_rate;
        private int xing_self_use_count;

        /**
         * Typed Object, so it holds whatever value was assigned, whether a string, a number, a map
         * or null. Callers must check its type before casting.
         */
        private Object secret_key;
        /**
         * Null until set. The getter returns this same list, not a copy.
         */
        private List<SettlementPriceListBean> settlement_price_list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOem_no() {
            return oem_no;
        }

        public void setOem_no(String oem_no) {
            this.oem_no = oem_no;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public int getAccess_token_create() {
            return access_token_create;
        }

        public void setAccess_token_create(int access_token_create) {
            this.access_token_create = access_token_create;
        }

        public int getLft() {
            return lft;
        }

        public void setLft(int lft) {
            this.lft = lft;
        }

        public int getRgt() {
            return rgt;
        }

        public void setRgt(int rgt) {
            this.rgt = rgt;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getUn_withdrawal_money() {
            return un_withdrawal_money;
        }

        public void setUn_withdrawal_money(String un_withdrawal_money) {
            this.un_withdrawal_money = un_withdrawal_money;
        }

        public String getCan_withdrawal_money() {
            return can_withdrawal_money;
        }

        public void setCan_withdrawal_money(String can_withdrawal_money) {
            this.can_withdrawal_money = can_withdrawal_money;
        }

        public String getApply_withdrawal_money() {
            return apply_withdrawal_money;
        }

        public void setApply_withdrawal_money(String apply_withdrawal_money) {
            this.apply_withdrawal_money = apply_withdrawal_money;
        }

        public String getHave_withdrawal_money() {
            return have_withdrawal_money;
        }

        public void setHave_withdrawal_money(String have_withdrawal_money) {
            this.have_withdrawal_money = have_withdrawal_money;
        }

        public String getFx_total_money() {
            return fx_total_money;
        }

        public void setFx_total_money(String fx_total_money) {
            this.fx_total_money = fx_total_money;
        }

        public String getFx_un_withdrawal_money() {
            return fx_un_withdrawal_money;
        }

        public void setFx_un_withdrawal_money(String fx_un_withdrawal_money) {
            this.fx_un_withdrawal_money = fx_un_withdrawal_money;
        }

        public String getFx_can_withdrawal_money() {
            return fx_can_withdrawal_money;
        }

        public void setFx_can_withdrawal_money(String fx_can_withdrawal_money) {
            this.fx_can_withdrawal_money = fx_can_withdrawal_money;
        }

        public String getFx_apply_withdrawal_money() {
            return fx_apply_withdrawal_money;
        }

        public void setFx_apply_withdrawal_money(String fx_apply_withdrawal_money) {
            this.fx_apply_withdrawal_money = fx_apply_withdrawal_money;
        }

        public String getFx_have_withdrawal_money() {
            return fx_have_withdrawal_money;
        }

        public void setFx_have_withdrawal_money(String fx_have_withdrawal_money) {
            this.fx_have_withdrawal_money = fx_have_withdrawal_money;
        }

        public String getMp_total_money() {
            return mp_total_money;
        }

        public void setMp_total_money(String mp_total_money) {
            this.mp_total_money = mp_total_money;
        }

        public String getMp_can_withdrawal_money() {
            return mp_can_withdrawal_money;
        }

        public void setMp_can_withdrawal_money(String mp_can_withdrawal_money) {
            this.mp_can_withdrawal_money = mp_can_withdrawal_money;
        }

        public String getMp_apply_withdrawal_money() {
            return mp_apply_withdrawal_money;
        }

        public void setMp_apply_withdrawal_money(String mp_apply_withdrawal_money) {
            this.mp_apply_withdrawal_money = mp_apply_withdrawal_money;
        }

        public String getMp_have_withdrawal_money() {
            return mp_have_withdrawal_money;
        }

        public void setMp_have_withdrawal_money(String mp_have_withdrawal_money) {
            this.mp_have_withdrawal_money = mp_have_withdrawal_money;
        }

        public String getCan_invoice_money() {
            return can_invoice_money;
        }

        public void setCan_invoice_money(String can_invoice_money) {
            this.can_invoice_money = can_invoice_money;
        }

        public String getSerial_no_group() {
            return serial_no_group;
        }

        public void setSerial_no_group(String serial_no_group) {
            this.serial_no_group = serial_no_group;
        }

        public String getScan_box_no_group() {
            return scan_box_no_group;
        }

        public void setScan_box_no_group(String scan_box_no_group) {
            this.scan_box_no_group = scan_box_no_group;
        }

        public int getCancellation() {
            return cancellation;
        }

        public void setCancellation(int cancellation) {
            this.cancellation = cancellation;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getSettle_name() {
            return settle_name;
        }

        public void setSettle_name(String settle_name) {
            this.settle_name = settle_name;
        }

        public String getSettle_mobile() {
            return settle_mobile;
        }

        public void setSettle_mobile(String settle_mobile) {
            this.settle_mobile = settle_mobile;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public int getXing_share_level() {
            return xing_share_level;
        }

        public void setXing_share_level(int xing_share_level) {
            this.xing_share_level = xing_share_level;
        }

        public int getXing_share_rate() {
            return xing_share_rate;
        }

        public void setXing_share_rate(int xing_share_rate) {
            this.xing_share_rate = xing_share_rate;
        }

        public int getXing_share_rate_shop_order() {
            return xing_share_rate_shop_order;
        }

        public void setXing_share_rate_shop_order(int xing_share_rate_shop_order) {
            this.xing_share_rate_shop_order = xing_share_rate_shop_order;
        }

        public int getXing_is_active() {
            return xing_is_active;
        }

        public void setXing_is_active(int xing_is_active) {
            this.xing_is_active = xing_is_active;
        }

        public int getXing_active_time() {
            return xing_active_time;
        }

        public void setXing_active_time(int xing_active_time) {
            this.xing_active_time = xing_active_time;
        }

        public String getXing_active_date() {
            return xing_active_date;
        }

        public void setXing_active_date(String xing_active_date) {
            this.xing_active_date = xing_active_date;
        }

        public int getXing_is_founder() {
            return xing_is_founder;
        }

        public void setXing_is_founder(int xing_is_founder) {
            this.xing_is_founder = xing_is_founder;
        }

        public int getXing_is_leader() {
            return xing_is_leader;
        }

        public void setXing_is_leader(int xing_is_leader) {
            this.xing_is_leader = xing_is_leader;
        }

        public int getXing_is_origin() {
            return xing_is_origin;
        }

        public void setXing_is_origin(int xing_is_origin) {
            this.xing_is_origin = xing_is_origin;
        }

        public int getXing_origin_income_start_time() {
            return xing_origin_income_start_time;
        }

        public void setXing_origin_income_start_time(int xing_origin_income_start_time) {
            this.xing_origin_income_start_time = xing_origin_income_start_time;
        }

        public String getXing_origin_income_start_date() {
            return xing_origin_income_start_date;
        }

        public void setXing_origin_income_start_date(String xing_origin_income_start_date) {
            this.xing_origin_income_start_date = xing_origin_income_start_date;
        }

        public String getXing_origin_income_end_date() {
            return xing_origin_income_end_date;
        }

        public void setXing_origin_income_end_date(String xing_origin_income_end_date) {
            this.xing_origin_income_end_date = xing_origin_income_end_date;
        }

        public int getXing_is_fixed_rate() {
            return xing_is_fixed_rate;
        }

        public void setXing_is_fixed_rate(int xing_is_fixed_rate) {
            this.xing_is_fixed_rate = xing_is_fixed_rate;
        }

        public int getXing_self_use_count() {
            return xing_self_use_count;
        }

        public void setXing_self_use_count(int xing_self_use_count) {
            this.xing_self_use_count = xing_self_use_count;
        }

        public String getWechat_app_id() {
            return wechat_app_id;
        }

        public void setWechat_app_id(String wechat_app_id) {
            this.wechat_app_id = wechat_app_id;
        }

        public String getWechat_openid() {
            return wechat_openid;
        }

        public void setWechat_openid(String wechat_openid) {
            this.wechat_openid = wechat_openid;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(int delete_time) {
            this.delete_time = delete_time;
        }

        /**
         * Returns the stored Object as is. A cast such as (String) getSecret_key() throws
         * ClassCastException when some other type was assigned.
         */
        public Object getSecret_key() {
            return secret_key;
        }

        public void setSecret_key(Object secret_key) {
            this.secret_key = secret_key;
        }

        /**
         * Returns the live list, or null if none was set, so iterate only after a null check.
         */
        public List<SettlementPriceListBean> getSettlement_price_list() {
            return settlement_price_list;
        }

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show through this bean too.
         */
        public void setSettlement_price_list(List<SettlementPriceListBean> settlement_price_list) {
            this.settlement_price_list = settlement_price_list;
        }

        /**
         * One row of settlement_price_list. Being static nested, it needs no enclosing DataBean
         * instance, and its agent_id is a plain int with nothing tying it to the enclosing
         * DataBean's id.
         */
        public static class SettlementPriceListBean {

            private int id;
            private int agent_id;
            private int pay_method_id;
            private int industry_id;
            /**
             * industry_name is kept next to industry_id with no check that the two match.
             */
            private String industry_name;

            public String getIndustry_name() {
                return industry_name;
            }

            public void setIndustry_name(String industry_name) {
                this.industry_name = industry_name;
            }

            /**
             * The three price fields are Strings like the money fields above, so arithmetic needs
             * parsing first, and a null or non-numeric value makes that parse throw.
             */
            private String settlement_price;
            private String flash_price;
            private String extra_price;
            /**
             * Per-row ints, separate from the DataBean fields of the same names; they read 0 until
             * set.
             */
            private int create_time;
            private int delete_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }

            public int getPay_method_id() {
                return pay_method_id;
            }

            public void setPay_method_id(int pay_method_id) {
                this.pay_method_id = pay_method_id;
            }

            public int getIndustry_id() {
                return industry_id;
            }

            public void setIndustry_id(int industry_id) {
                this.industry_id = industry_id;
            }

            public String getSettlement_price() {
                return settlement_price;
            }

            public void setSettlement_price(String settlement_price) {
                this.settlement_price = settlement_price;
            }

            public String getFlash_price() {
                return flash_price;
            }

            public void setFlash_price(String flash_price) {
                this.flash_price = flash_price;
            }

            public String getExtra_price() {
                return extra_price;
            }

            public void setExtra_price(String extra_price) {
                this.extra_price = extra_price;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(int delete_time) {
                this.delete_time = delete_time;
            }
        }
    }
}

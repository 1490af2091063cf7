/*
 * Holds one agent's profile as a single DataBean inside a BaseResponseBean subclass. The outer
 * object carries only the data reference, and every value sits in a private field of DataBean
 * behind a plain getter and setter pair. Nothing is computed or validated: each setter overwrites
 * exactly one field and each getter returns it unchanged, so the bean reflects whatever was last
 * written. Until a setter runs, int fields read as 0 and String fields as null, so a caller cannot
 * tell an absent number from a real zero.
 */
package com.dalbenex.agent.bean;

public class AgentShowBean extends BaseResponseBean{

    /**
     * Null until setData is called, so callers must check it before reading any nested field.
     */
    private DataBean data;

    /**
     * Returns the same DataBean reference that was stored, so changes made through it are seen by
     * every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright, and passing null clears the whole profile.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created on its own, without an enclosing AgentShowBean
     * instance; every field is private and reached only through the accessors below.
     */
    public static class DataBean {

        /**
         * Defaults to 0 when never set, so a 0 here does not prove an id was supplied.
         */
        private int id;
        private String oem_no;
        private String mobile;
        /**
         * Kept as a plain String next to access_token; anything that prints this bean's values
         * prints this one too.
         */
        private String password;
        private String access_token;
        /**
         * Held as an int while the date fields further down are Strings, so callers must convert
         * each kind of time value separately.
         */
        private int access_token_create;
        /**
         * lft, rgt and depth are stored independently and no relation between them is checked
         * here, so any ordering a caller relies on must come from whatever fills the bean.
         */
        private int lft;
        private int rgt;
        private int depth;
        private String name;
        /**
         * The money fields from here to can_invoice_money are all int and set one at a time. The
         * class never derives a total from its parts, so total_money and the withdrawal amounts
         * agree only if the values written into them already agreed.
         */
        private int total_money;
        private int un_withdrawal_money;
        private int can_withdrawal_money;
        private int apply_withdrawal_money;
        private int have_withdrawal_money;
        /**
         * The fx_ group repeats the five fields above with its own independent values; nothing
         * links an fx_ field to its unprefixed twin, and setting one leaves the other untouched.
         */
        private int fx_total_money;
        private int fx_un_withdrawal_money;
        private int fx_can_withdrawal_money;
        private int fx_apply_withdrawal_money;
        private int fx_have_withdrawal_money;
        /**
         * The mp_ group has four fields and no un_withdrawal counterpart, so code that walks the
         * three money groups in parallel must treat this one separately.
         */
        private int mp_total_money;
        private int mp_can_withdrawal_money;
        private int mp_apply_withdrawal_money;
        private int mp_have_withdrawal_money;
        private int can_invoice_money;
        /**
         * An int flag rather than a boolean, so callers compare its numeric value; an unset field
         * reads as 0.
         */
        private int cancellation;
        /**
         * card_no, settle_name, settle_mobile and id_card are plain Strings that stay null until
         * set, so display code must guard against null before formatting them.
         */
        private String card_no;
        private String settle_name;
        private String settle_mobile;
        private String id_card;
        /**
         * The xing_ fields mix numeric rates, int flags such as xing_is_active and String dates.
         * Each is stored raw, and no scale or unit for the rates is applied by this class.
         */
        private int xing_share_level;
        private int xing_share_rate;
        private int xing_share_rate_shop_order;
        private int xing_is_active;
        /**
         * xing_active_time and xing_active_date are separate fields, so writing one does not
         * update the other and the two can disagree if only one is set.
         */
        private int xing_active_time;
        private String xing_active_date;
        private int xing_is_founder;
        private int xing_is_leader;
        private int xing_is_origin;
        /**
         * Like the active pair, this time and the matching _date field are written separately;
         * there is also an end date but no matching end time field.
         */
        private int xing_origin_income_start_time;
        private String xing_origin_income_start_date;
        private String xing_origin_income_end_date;
        private int xing_is_fixed_rate;
        private int xing_self_use_count;
        /**
         * wechat_app_id and wechat_openid are Strings that remain null until their setters run.
         */
        private String wechat_app_id;
        private String wechat_openid;
        /**
         * The four *_limit fields are independent ints. Their accessors are split up, with income
         * and invite placed first and withdraw and login at the end of the class.
         */
        private int withdraw_limit;
        private int login_limit;
        private int income_limit;
        private int invite_limit;

        /**
         * Accessors appear in a different order from the fields; declaration order has no effect
         * on behaviour in Java, so regrouping them changes nothing.
         */
        public int getInvite_limit() {
            return invite_limit;
        }

        public void setInvite_limit(int invite_limit) {
            this.invite_limit = invite_limit;
        }

        public int getIncome_limit() {
            return income_limit;
        }

        public void setIncome_limit(int income_limit) {
            this.income_limit = income_limit;
        }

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

        /**
         * Returns the stored value unchanged, with no masking applied.
         */
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Returns the token exactly as stored; a null result means no token was set on this bean.
         */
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

        public int getTotal_money() {
            return total_money;
        }

        public void setTotal_money(int total_money) {
            this.total_money = total_money;
        }

        public int getUn_withdrawal_money() {
            return un_withdrawal_money;
        }

        public void setUn_withdrawal_money(int un_withdrawal_money) {
            this.un_withdrawal_money = un_withdrawal_money;
        }

        public int getCan_withdrawal_money() {
            return can_withdrawal_money;
        }

        public void setCan_withdrawal_money(int can_withdrawal_money) {
            this.can_withdrawal_money = can_withdrawal_money;
        }

        public int getApply_withdrawal_money() {
            return apply_withdrawal_money;
        }

        public void setApply_withdrawal_money(int apply_withdrawal_money) {
            this.apply_withdrawal_money = apply_withdrawal_money;
        }

        public int getHave_withdrawal_money() {
            return have_withdrawal_money;
        }

        public void setHave_withdrawal_money(int have_withdrawal_money) {
            this.have_withdrawal_money = have_withdrawal_money;
        }

        public int getFx_total_money() {
            return fx_total_money;
        }

        public void setFx_total_money(int fx_total_money) {
            this.fx_total_money = fx_total_money;
        }

        public int getFx_un_withdrawal_money() {
            return fx_un_withdrawal_money;
        }

        public void setFx_un_withdrawal_money(int fx_un_withdrawal_money) {
            this.fx_un_withdrawal_money = fx_un_withdrawal_money;
        }

        public int getFx_can_withdrawal_money() {
            return fx_can_withdrawal_money;
        }

        public void setFx_can_withdrawal_money(int fx_can_withdrawal_money) {
            this.fx_can_withdrawal_money = fx_can_withdrawal_money;
        }

        public int getFx_apply_withdrawal_money() {
            return fx_apply_withdrawal_money;
        }

        public void setFx_apply_withdrawal_money(int fx_apply_withdrawal_money) {
            this.fx_apply_withdrawal_money = fx_apply_withdrawal_money;
        }

        public int getFx_have_withdrawal_money() {
            return fx_have_withdrawal_money;
        }

        public void setFx_have_withdrawal_money(int fx_have_withdrawal_money) {
            this.fx_have_withdrawal_money = fx_have_withdrawal_money;
        }

        public int getMp_total_money() {
            return mp_total_money;
        }

        public void setMp_total_money(int mp_total_money) {
            this.mp_total_money = mp_total_money;
        }

        public int getMp_can_withdrawal_money() {
            return mp_can_withdrawal_money;
        }

        public void setMp_can_withdrawal_money(int mp_can_withdrawal_money) {
            this.mp_can_withdrawal_money = mp_can_withdrawal_money;
        }

        public int getMp_apply_withdrawal_money() {
            return mp_apply_withdrawal_money;
        }

        public void setMp_apply_withdrawal_money(int mp_apply_withdrawal_money) {
            this.mp_apply_withdrawal_money = mp_apply_withdrawal_money;
        }

        public int getMp_have_withdrawal_money() {
            return mp_have_withdrawal_money;
        }

        public void setMp_have_withdrawal_money(int mp_have_withdrawal_money) {
            this.mp_have_withdrawal_money = mp_have_withdrawal_money;
        }

        public int getCan_invoice_money() {
            return can_invoice_money;
        }

        public void setCan_invoice_money(int can_invoice_money) {
            this.can_invoice_money = can_invoice_money;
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

        public int getWithdraw_limit() {
            return withdraw_limit;
        }

        public void setWithdraw_limit(int withdraw_limit) {
            this.withdraw_limit = withdraw_limit;
        }

        public int getLogin_limit() {
            return login_limit;
        }

        public void setLogin_limit(int login_limit) {
            this.login_limit = login_limit;
        }

    }
}

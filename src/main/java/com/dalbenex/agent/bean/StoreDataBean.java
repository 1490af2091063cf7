/*
 * Carries the values for the pictures a store application collects, such as storefront, interior,
 * cashier desk, licence, bank card, identity documents for the legal person and for a non-legal
 * settler, collection codes and a sign-in photo. It also carries the terminal type. Each field is
 * a String behind a bare getter/setter pair. Nothing here loads, checks or links the pictures, so
 * the fields hold whatever the caller supplies.
 */
package com.dalbenex.agent.bean;

public class StoreDataBean {
    private String door_pic = "";//门脸照
    private String inside_pic = "";//内景照
    private String cashier_desk_pic = "";//收银台照
    private String license_pic = "";//商业执照照片
    private String bank_card_front_pic = ""; //银行卡照片
    private String legal_id_card_front_pic = ""; //身份证照片（正面）
    private String legal_id_card_back_pic = "";//身份证照片（反面）
    private String legal_id_card_hand_pic = "";//身份证手持照片
    /**
     * The three non_leg_ fields are separate from the legal_id_card_ ones. The bean does not
     * require either set, so the caller decides which ones are filled.
     */
    private String non_leg_settle_auth_pic = "";//非法人结算授权证明
    private String non_leg_idcard_front_pic = "";//非法人身份证（正面）照片
    private String non_leg_idcard_back_pic = "";//非法人身份证（反面）照片
    /**
     * This is the only field with a non-empty default: new StoreDataBean().getTerminal_type()
     * returns "2". A caller that never sets it therefore sends the MPOS code rather than "".
     */
    private String terminal_type = "2";//	终端类型(1-传统POS机 2-MPOS)
    /**
     * collect_pic and collect_pic_two are two independent slots with no ordering between them.
     * Leaving either one unset keeps its "" default.
     */
    private String collect_pic = ""; //收款码照（微信）
    private String collect_pic_two = "";//收款码照（支付宝）
    /**
     * The sign-in picture has no link to the other fields and may be set at any point before the
     * bean is read.
     */
    private String merchant_register_pic = "";//签到照片

    public String getNon_leg_settle_auth_pic() {
        return non_leg_settle_auth_pic;
    }

    public void setNon_leg_settle_auth_pic(String non_leg_settle_auth_pic) {
        this.non_leg_settle_auth_pic = non_leg_settle_auth_pic;
    }

    public String getNon_leg_idcard_front_pic() {
        return non_leg_idcard_front_pic;
    }

    public void setNon_leg_idcard_front_pic(String non_leg_idcard_front_pic) {
        this.non_leg_idcard_front_pic = non_leg_idcard_front_pic;
    }

    public String getNon_leg_idcard_back_pic() {
        return non_leg_idcard_back_pic;
    }

    public void setNon_leg_idcard_back_pic(String non_leg_idcard_back_pic) {
        this.non_leg_idcard_back_pic = non_leg_idcard_back_pic;
    }

    public String getDoor_pic() {
        return door_pic;
    }

    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public String getInside_pic() {
        return inside_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public String getCashier_desk_pic() {
        return cashier_desk_pic;
    }

    public void setCashier_desk_pic(String cashier_desk_pic) {
        this.cashier_desk_pic = cashier_desk_pic;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getBank_card_front_pic() {
        return bank_card_front_pic;
    }

    public void setBank_card_front_pic(String bank_card_front_pic) {
        this.bank_card_front_pic = bank_card_front_pic;
    }

    public String getLegal_id_card_front_pic() {
        return legal_id_card_front_pic;
    }

    public void setLegal_id_card_front_pic(String legal_id_card_front_pic) {
        this.legal_id_card_front_pic = legal_id_card_front_pic;
    }

    public String getLegal_id_card_back_pic() {
        return legal_id_card_back_pic;
    }

    public void setLegal_id_card_back_pic(String legal_id_card_back_pic) {
        this.legal_id_card_back_pic = legal_id_card_back_pic;
    }

    public String getLegal_id_card_hand_pic() {
        return legal_id_card_hand_pic;
    }

    public void setLegal_id_card_hand_pic(String legal_id_card_hand_pic) {
        this.legal_id_card_hand_pic = legal_id_card_hand_pic;
    }

    public String getTerminal_type() {
        return terminal_type;
    }

    /**
     * Stores the argument unchecked, so passing null replaces the "2" default with null rather
     * than restoring it.
     */
    public void setTerminal_type(String terminal_type) {
        this.terminal_type = terminal_type;
    }

    public String getCollect_pic() {
        return collect_pic;
    }

    public void setCollect_pic(String collect_pic) {
        this.collect_pic = collect_pic;
    }

    public String getCollect_pic_two() {
        return collect_pic_two;
    }

    public void setCollect_pic_two(String collect_pic_two) {
        this.collect_pic_two = collect_pic_two;
    }

    public String getMerchant_register_pic() {
        return merchant_register_pic;
    }

    public void setMerchant_register_pic(String merchant_register_pic) {
        this.merchant_register_pic = merchant_register_pic;
    }
}

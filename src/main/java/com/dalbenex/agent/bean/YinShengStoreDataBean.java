/*
 * Holds the picture fields of a store record, one String per document or photo: bank card and
 * permit images, legal-person and non-legal-person ID images, store photos, license and form
 * images, plus a terminal type. Setters overwrite fields unchecked and getters return them. Every
 * field has a non-null default ("" for pictures, "2" for terminal_type), so a getter returns null
 * only after a setter was given null.
 */
package com.dalbenex.agent.bean;

public class YinShengStoreDataBean {

    /**
     * Each *_pic field stores whatever String it is given, and this class does not check it; a
     * picture that was never set reads as "".
     */
    private String bank_account_permit_pic = "";
    private String bank_card_back_pic = "";

    public String getBank_account_permit_pic() {
        return bank_account_permit_pic;
    }

    public void setBank_account_permit_pic(String bank_account_permit_pic) {
        this.bank_account_permit_pic = bank_account_permit_pic;
    }

    public String getBank_card_back_pic() {
        return bank_card_back_pic;
    }

    public void setBank_card_back_pic(String bank_card_back_pic) {
        this.bank_card_back_pic = bank_card_back_pic;
    }

    /**
     * The three non_leg_* fields are independent of the legal_id_card_* fields below; nothing here
     * requires one group or the other to be filled.
     */
    private String non_leg_settle_auth_pic = "";//非法人结算授权函
    private String non_leg_idcard_front_pic = "";//非法人身份证正面照
    private String non_leg_idcard_back_pic = "";//非法人身份证反面照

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

    /**
     * These fields are declared after several methods; where a field is declared has no effect on
     * how it behaves.
     */
    private String door_pic = "";
    private String inside_pic = "";
    private String cashier_desk_pic = "";
    private String license_pic = "";
    private String bank_card_front_pic = "";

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

    /**
     * Front, back and hand-held ID picture fields are each set on their own; setting one leaves
     * the other two at their current values.
     */
    private String legal_id_card_front_pic = "";
    private String legal_id_card_back_pic = "";
    private String legal_id_card_hand_pic = "";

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

    /**
     * The only field whose default is not empty. A caller that never sets it still reads "2", and
     * passing null to the setter replaces that default with null.
     */
    private String terminal_type = "2"; //终端类型（默认：2）
    public String getTerminal_type() {
        return terminal_type;
    }

    public void setTerminal_type(String terminal_type) {
        this.terminal_type = terminal_type;
    }

    /**
     * Like the other picture fields, these three start as "" and accept any String, null included.
     */
    private String collect_pic = ""; //门头携带表单
    private String collect_pic_two = "";// 收单表单
    private String merchant_register_pic = "";// 组织机构代码证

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

/*
 * Carries a store's contact details and the legal identity-card details: name, mobile, password,
 * card number, validity start and end, front and back card pictures, and a longTime flag. The
 * constructor sets each String to "", and the accessors copy values in and out with no validation,
 * trimming or formatting.
 */
package com.dalbenex.agent.bean;

public class EBankStoreDataContacts {
    private String contact_name;
    private String contact_mobile;
    private String password;           //密码
    private String legal_id_card_no;   //身份证号码
    /**
     * Both validity bounds are plain Strings, so their date format is whatever the caller
     * supplies, and nothing here parses, compares or orders them.
     */
    private String legal_id_card_start;//身份证有效期开始时间
    private String legal_id_card_end;//身份证有效期结束时间
    private String legal_id_card_front_pic;
    private String legal_id_card_back_pic;

    /**
     * This primitive boolean is left out of the constructor, so it starts as false, and no code in
     * this class ties it to legal_id_card_end.
     */
    private boolean longTime;

    public EBankStoreDataContacts() {
        this.contact_name = "";
        this.contact_mobile = "";
        this.password = "";
        this.legal_id_card_no = "";
        this.legal_id_card_start = "";
        this.legal_id_card_end = "";
        this.legal_id_card_front_pic = "";
        this.legal_id_card_back_pic = "";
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

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the value exactly as passed; nothing here hashes, trims or checks it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getLegal_id_card_no() {
        return legal_id_card_no;
    }

    public void setLegal_id_card_no(String legal_id_card_no) {
        this.legal_id_card_no = legal_id_card_no;
    }

    public String getLegal_id_card_start() {
        return legal_id_card_start;
    }

    public void setLegal_id_card_start(String legal_id_card_start) {
        this.legal_id_card_start = legal_id_card_start;
    }

    public String getLegal_id_card_end() {
        return legal_id_card_end;
    }

    public void setLegal_id_card_end(String legal_id_card_end) {
        this.legal_id_card_end = legal_id_card_end;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }
}

/*
 * Groups a store's bank-account details: the bank, the branch with its province and city, the
 * unionpay code, the holder's name, ID number and mobile, the card number and a card-front
 * picture. The accessors store and return values unchanged, and nothing here checks that the
 * fields are consistent with each other.
 */
package com.dalbenex.agent.bean;

public class EBankStoreDataInfo {
    private String bank;              //开户银行
    private String branch;            //开户支行
    /**
     * Province and city are kept apart from branch, so each must be set on its own, and nothing
     * here keeps the three consistent.
     */
    private String branch_province;
    private String branch_city;
    private String unionpay;          //联行号
    private String holder;            //持卡人姓名
    private String holder_id_card_no;         //身份证号码
    private String holder_mobile;     //银行预留电话号码
    /**
     * Keeping the card number as a String preserves leading zeros and lengths beyond a long's
     * range; nothing here checks its digits or length.
     */
    private String bank_card_no;      //银行卡号
    /**
     * The constructor does not assign this field, unlike every other field in the class, so it
     * reads null until setBank_card_front_pic is called, and callers should check for null before
     * using it.
     */
    private String bank_card_front_pic;

    public EBankStoreDataInfo(){
        this.bank = "";
        this.branch = "";
        this.branch_province = "";
        this.branch_city = "";
        this.unionpay = "";
        this.holder = "";
        this.holder_id_card_no = "";
        this.holder_mobile = "";
        this.bank_card_no = "";
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch_province() {
        return branch_province;
    }

    public void setBranch_province(String branch_province) {
        this.branch_province = branch_province;
    }

    public String getBranch_city() {
        return branch_city;
    }

    public void setBranch_city(String branch_city) {
        this.branch_city = branch_city;
    }

    public String getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(String unionpay) {
        this.unionpay = unionpay;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getHolder_id_card_no() {
        return holder_id_card_no;
    }

    public void setHolder_id_card_no(String holder_id_card_no) {
        this.holder_id_card_no = holder_id_card_no;
    }

    public String getHolder_mobile() {
        return holder_mobile;
    }

    public void setHolder_mobile(String holder_mobile) {
        this.holder_mobile = holder_mobile;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_card_front_pic() {
        return bank_card_front_pic;
    }

    public void setBank_card_front_pic(String bank_card_front_pic) {
        this.bank_card_front_pic = bank_card_front_pic;
    }

}

/*
 * Holds the settlement and store-setup choices of an application: store type, payout channel,
 * industry, rate, whether the settler is the legal person, public or private account, and the bank
 * account and holder details. All fourteen fields are Strings that default to "". They are set and
 * read through plain accessors with no validation, so coded values such as shop_type are stored
 * exactly as given.
 */
package com.dalbenex.agent.bean;

/**
 * 其他设置信息
 */
public class StoreDataInfo {
    private String shop_type = "";//门店类型(1-普通小微商户 2-个体商户 3-托管商户 4-连锁商户 5-旗舰商户)
    private String settle_to = "";//钱到哪里送(1-石头支付通道 2-玩哪帮支付通道 3-快钱)
    private String industry_id = "";//所属行业(见industry_id)
    /**
     * The rate is kept as text with no parsing, so the bean does not fix whether it is a
     * percentage or a fraction.
     */
    private String rate = "";//费率
    /**
     * legal_flag and settle_account_type both describe who settles, but nothing here makes them
     * agree. Callers must set each one.
     */
    private String legal_flag = "";//		是否法人(1-是 2-否)
    private String account_type = "";//	结算对公对私(1-对公 2-对私)
    private String bank = "";//银行名字
    private String branch = "";//开户支行
    /**
     * branchCode is the only camelCase name in these beans. JavaBeans mapping therefore sees the
     * property branchCode, while its neighbours map as branch, bank_card_no and so on.
     */
    private String branchCode = "";//开户支行行号
    private String holder = "";//户主姓名
    private String holder_id_card_no = "";//身份证号
    private String holder_mobile = "";//银行预留手机号
    private String bank_card_no = "";//	开户行银行卡号
    /**
     * Like the other codes, this one is stored as text. An unset value reads back as "", not as
     * either listed code.
     */
    private String settle_account_type = "";//		结算人类型(1-法人 2-联系人)

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getSettle_to() {
        return settle_to;
    }

    public void setSettle_to(String settle_to) {
        this.settle_to = settle_to;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getLegal_flag() {
        return legal_flag;
    }

    public void setLegal_flag(String legal_flag) {
        this.legal_flag = legal_flag;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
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

    public String getSettle_account_type() {
        return settle_account_type;
    }

    public void setSettle_account_type(String settle_account_type) {
        this.settle_account_type = settle_account_type;
    }
}

package com.dalbenex.agent.bean;

/**
 * The draft of the YinSheng store-info page, kept as Gson JSON between the onboarding pages.
 * It holds everything of the classic StoreDataInfo plus the YinSheng-only fields, all String with
 * "" defaults. Codes differ from the classic flow: settlement period D0 "0", D1 "1", T1 "2".
 */
public class YinShengStoreDataInfo extends StoreDataInfo {

    private String unincorporated_id = "";// settler id number when the settler is not the legal person
    private String unincorporated_name = "";// settler name when the settler is not the legal person
    private String bank_type = "";// bank type code of the chosen bank
    private String unionpay = "";// branch clearing number (the same value as branchCode)
    private String branch_province = "";// province of the branch
    private String branch_city = "";// city of the branch
    private String open_acc_area = "";// area of the branch

    public String getUnincorporated_id() {
        return unincorporated_id;
    }

    public void setUnincorporated_id(String unincorporated_id) {
        this.unincorporated_id = unincorporated_id;
    }

    public String getUnincorporated_name() {
        return unincorporated_name;
    }

    public void setUnincorporated_name(String unincorporated_name) {
        this.unincorporated_name = unincorporated_name;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(String unionpay) {
        this.unionpay = unionpay;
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

    public String getOpen_acc_area() {
        return open_acc_area;
    }

    public void setOpen_acc_area(String open_acc_area) {
        this.open_acc_area = open_acc_area;
    }
}

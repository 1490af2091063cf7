package com.dalbenex.agent.bean;

/**
 * The basic page of the EBank store form as its draft (SPManager's basic slot): the store and
 * where it is (the classic basic draft's fields), its industry and the licence (types "2" and
 * "3"); every field starts empty.
 */
public class EBankStoreDataBasic extends StoreDataBasic {
    private String mcc_code = "";//行业(MCC)
    private String license_no = "";
    private String license_full_name = "";
    private String license_address = "";
    private String license_start = "";
    private String license_end = "";

    public String getMcc_code() {
        return mcc_code;
    }

    public void setMcc_code(String mcc_code) {
        this.mcc_code = mcc_code;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLicense_full_name() {
        return license_full_name;
    }

    public void setLicense_full_name(String license_full_name) {
        this.license_full_name = license_full_name;
    }

    public String getLicense_address() {
        return license_address;
    }

    public void setLicense_address(String license_address) {
        this.license_address = license_address;
    }

    public String getLicense_start() {
        return license_start;
    }

    public void setLicense_start(String license_start) {
        this.license_start = license_start;
    }

    public String getLicense_end() {
        return license_end;
    }

    public void setLicense_end(String license_end) {
        this.license_end = license_end;
    }
}

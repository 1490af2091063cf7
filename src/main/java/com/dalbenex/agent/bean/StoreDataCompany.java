/*
 * Holds a company's business-licence details: six String fields, each defaulting to "", and a
 * longTime flag that starts false. The accessors only read and write these fields.
 */
package com.dalbenex.agent.bean;

/**
 * 企业信息
 */
public class StoreDataCompany {
    private String license_no = "";//营业执照编号
    private String license_full_name = "";//证照全称
    private String license_address = "";//证照所在地
    private String license_start = "";//证照启用期
    private String license_end = "";//证照截止期
    /**
     * Registered capital is text, not a number, so no unit or format is enforced here.
     */
    private String reg_capital = "";//注册资本
    /**
     * Like the ID-card flag in StoreDataBasic, this flag is not tied to license_end. Setting it to
     * true leaves any stored end date in place.
     */
    private boolean longTime;//是否长期

    public String getReg_capital() {
        return reg_capital;
    }

    public void setReg_capital(String reg_capital) {
        this.reg_capital = reg_capital;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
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

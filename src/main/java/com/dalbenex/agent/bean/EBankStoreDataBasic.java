package com.dalbenex.agent.bean;

/**
 * The basic page of the EBank store form as its draft (SPManager's basic slot): the store, its
 * industry, the licence (types "2" and "3") and where it is; every field starts empty.
 */
public class EBankStoreDataBasic {
    private String merchant_type = "";//商户类型(0-小微 1-个体 3-企业)
    private String merchant_name = "";//门店名称
    private String mcc_code = "";//行业(MCC)
    private String license_no = "";
    private String license_full_name = "";
    private String license_address = "";
    private String license_start = "";
    private String license_end = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";//详细地址
    private String lng = "";
    private String lat = "";

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}

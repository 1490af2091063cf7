/*
 * Holds the basic merchant registration form as a mutable bean: identity, contact, ID-card
 * validity, region and store location fields. Each field is read and written through a plain
 * getter/setter pair that has no checks or side effects, so setters may be called in any order.
 * Every String field starts as the empty string, so a new instance returns "" rather than null
 * until a setter stores null. The one boolean, longTime, starts false.
 */
package com.dalbenex.agent.bean;

/**
 * 商户基本信息填写
 */
public class StoreDataBasic {
    private String merchant_id = "";//商户ID
    private String merchant_name = ""; //商户名称
    /**
     * The type code is held as text and never checked here: setMerchant_type("3") is stored as
     * given, so callers must keep to the listed codes.
     */
    private String merchant_type = ""; //商户类型(1-个人 2-企业)
    private String user_wx = ""; //微信
    private String contact_name = ""; //联系人名字
    private String legal_name = ""; //法人名字
    private String contact_mobile = ""; //联系人手机号
    /**
     * The setter stores whatever string it receives; this bean does no transformation of the
     * value.
     */
    private String password = "";//	注册商梯付台密码和 门店登录密码
    private String legal_id_card_no = ""; //法人身份证号
    private String legal_id_card_start = ""; //法人身份证开始日期
    /**
     * This primitive flag is false by default and is independent of legal_id_card_end. Setting it
     * to true leaves any stored end date in place, so readers must check the flag before trusting
     * the end date.
     */
    private boolean longTime;//是否长期
    private String legal_id_card_end = ""; //法人身份证结束日期

    private String province = ""; //省
    private String city = ""; //市
    private String area = ""; //区
    /**
     * These region ids sit beside province, city and area, but nothing here keeps the two sets in
     * step. Each one is set separately, so a caller can change city without touching kdb_city_id.
     */
    private String kdb_province_id = ""; //快钱的省
    private String kdb_city_id = ""; //快钱的市
    private String kdb_area_id = ""; //快钱的区
    /**
     * The mcc is a plain string with no lookup or validation, so an empty value stays "" until it
     * is set.
     */
    private String kdb_mcc = "";   //快钱的mcc

    private String address = ""; //门店详细地址
    /**
     * Coordinates are kept as strings with no parsing or range check. An empty string means the
     * value is unset, and a malformed value passes through unchanged.
     */
    private String lng = ""; //经度
    private String lat = ""; //纬度

    public String getKdb_mcc() {
        return kdb_mcc;
    }

    public void setKdb_mcc(String kdb_mcc) {
        this.kdb_mcc = kdb_mcc;
    }

    public String getKdb_province_id() {
        return kdb_province_id;
    }

    public void setKdb_province_id(String kdb_province_id) {
        this.kdb_province_id = kdb_province_id;
    }

    public String getKdb_city_id() {
        return kdb_city_id;
    }

    public void setKdb_city_id(String kdb_city_id) {
        this.kdb_city_id = kdb_city_id;
    }

    public String getKdb_area_id() {
        return kdb_area_id;
    }

    public void setKdb_area_id(String kdb_area_id) {
        this.kdb_area_id = kdb_area_id;
    }

    /**
     * Under JavaBeans rules, this is/set pair exposes the boolean as the property longTime. The
     * underscored getters, such as getMerchant_id, give property names like merchant_id instead.
     */
    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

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

    public String getUser_wx() {
        return user_wx;
    }

    public void setUser_wx(String user_wx) {
        this.user_wx = user_wx;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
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

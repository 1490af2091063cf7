/*
 * Holds the basic text and number fields of a store record: merchant identity, contact and
 * legal-person details, ID card validity, location, and several id and code fields. Each setter
 * overwrites a field unchecked and each getter returns it. Most Strings start as "", so a fresh
 * instance reads empty text instead of null. email, legal_mobile and mcc_cd have no initializer
 * and start null.
 */
package com.dalbenex.agent.bean;

public class YinShengStoreDataBasic {

    /**
     * Starting as "" means calls such as getMerchant_id().isEmpty() on a fresh instance do not
     * throw. A setter given null still replaces the default with null.
     */
    private String merchant_id = "";

    private String merchant_type = "";
    private String merchant_name = "";
    private String user_wx = "";
    private String contact_name = "";
    private String legal_name = "";
    private String contact_mobile = "";
    /**
     * Unlike its neighbours it has no initializer, so it reads null until set, and length or
     * isEmpty checks on it need a null guard first.
     */
    private String email;
    private String password = "";
    private String legal_id_card_no = "";
    /**
     * legal_id_card_start and legal_id_card_end are plain Strings, with no format check and no
     * check that start comes before end.
     */
    private String legal_id_card_start = "";
    private String legal_id_card_end = "";

    /**
     * Starts null, like email, not "".
     */
    private String legal_mobile;

    private String province = "";
    private String city = "";
    private String area = "";
    private String address = "";
    /**
     * lng and lat are Strings and need parsing, e.g. Double.parseDouble, before any math. With the
     * "" default that parse throws NumberFormatException.
     */
    private String lng = "";
    private String lat = "";

    /**
     * crp_gender, crp_profession and channel_type are ints that read 0 until set, so 0 cannot be
     * told apart from an unset value here.
     */
    private int crp_gender; //性别
    private int crp_profession; //法人代表人职业
    private int channel_type;//门店所属行业的渠道类型
    /**
     * Starts null, while the kdb_* ids below start as "".
     */
    private String mcc_cd;//门店所属行业
    /**
     * The kdb_* ids are separate from the province, city and area fields above; setting one group
     * does not fill the other.
     */
    private String kdb_province_id = "";//省份id
    private String kdb_city_id = "";//地市id
    private String kdb_area_id = "";//区域id
    /**
     * Starts false. Nothing here ties it to legal_id_card_end, which keeps its value whatever this
     * flag is set to.
     */
    private boolean longTime;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLegal_mobile() {
        return legal_mobile;
    }

    public void setLegal_mobile(String legal_mobile) {
        this.legal_mobile = legal_mobile;
    }

    public int getCrp_gender() {
        return crp_gender;
    }

    public void setCrp_gender(int crp_gender) {
        this.crp_gender = crp_gender;
    }

    public int getCrp_profession() {
        return crp_profession;
    }

    public void setCrp_profession(int crp_profession) {
        this.crp_profession = crp_profession;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public String getMcc_cd() {
        return mcc_cd;
    }

    public void setMcc_cd(String mcc_cd) {
        this.mcc_cd = mcc_cd;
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
     * Named isLongTime rather than getLongTime, following the JavaBeans is-prefix for boolean
     * properties.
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

/*
 * Holds a store's onboarding profile as the server returns it, one private field per reply key
 * under data, reached only through getters. No field has a setter or is assigned in the class, so
 * values can only arrive by reflective filling when the reply is parsed. A key missing from the
 * reply leaves a String null and an int 0. The int codes, text fields and picture urls are read
 * straight through by the edit screens, with no conversion or checking here.
 */
package com.dalbenex.agent.bean;

/**
 * Reply of Store/getStoreProfile: a store's onboarding data as it was submitted, read back to fill
 * the edit screens.
 */
public class StoreDeatilsBean extends BaseResponseBean {

    /**
     * Null when the reply carries no data object; getData() does no check, so a caller must test
     * it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Keys are those of the store submissions. The int fields are codes the screens compare
     * (merchant_type, quick_income 2 = e-bank, channel_type, crp_gender, shop_type, settle_to,
     * legal_flag, account_type, settle_account_type); crp_profession is a number as text; rate and
     * reg_capital are only turned into text; the *_pic fields are uploaded image urls.
     */
    public static class DataBean {

        private String store_no;
        /**
         * A missing key reads as 0, which cannot be told apart from a code whose value is 0; the
         * same holds for every int field below.
         */
        private int merchant_type;
        /**
         * Only 2 has a stated meaning; any other value, including the 0 of a missing key, is
         * simply returned.
         */
        private int quick_income;
        private int channel_type;
        private String merchant_name;
        private String user_wx;
        private String contact_name;
        private String contact_mobile;
        private String email;
        private String legal_name;
        private String legal_mobile;
        private String legal_id_card_no;
        private String legal_id_card_start;
        private String legal_id_card_end;
        private int crp_gender;
        private String crp_profession;
        private String province;
        private String city;
        private String area;
        /**
         * The kdb_*_id trio is a second set of region fields beside province, city and area;
         * nothing here derives one set from the other, so each must be filled from its own key.
         */
        private String kdb_province_id;
        private String kdb_city_id;
        private String kdb_area_id;
        private String address;
        /**
         * lat and lng stay text, so parsing them into coordinates, and coping with null, falls to
         * whoever reads them.
         */
        private String lat;
        private String lng;
        /**
         * Three industry-code keys are kept apart: kdb_mcc, mcc_cd and mcc_code further down.
         * mcc_cd shares its key with the number in MerchantIndustryNumberBean.DataBean, so a
         * picked industry can be matched against it directly.
         */
        private String kdb_mcc;
        private String mcc_cd;
        private String license_no;
        private String license_full_name;
        private String license_address;
        private String license_start;
        private String license_end;
        private String reg_capital;
        private int shop_type;
        private int settle_to;
        /**
         * Text here, unlike the int rate of MerchantDetailsBean's store rows, so a fractional
         * value is held as sent.
         */
        private String rate;
        private int legal_flag;
        private String unincorporated_id;
        private String unincorporated_name;
        /**
         * account_type and settle_account_type are separate codes, each read from its own key;
         * neither is inferred from the other.
         */
        private int account_type;
        private int settle_account_type;
        private String bank;
        private String bank_type;
        private String branch;
        /**
         * kdb_bank_code is held next to the bank and branch names; SubBranchListBean rows carry
         * their own bankCode key, so a code picked there arrives under a different name than this
         * one.
         */
        private String kdb_bank_code;
        private String unionpay;
        /**
         * The holder_* fields are stored apart from the legal_* fields; nothing here copies one
         * set to the other when they hold the same person.
         */
        private String holder;
        private String holder_mobile;
        private String holder_id_card_no;
        private String bank_card_no;
        private String door_pic;
        private String inside_pic;
        private String cashier_desk_pic;
        private String license_pic;
        private String bank_card_front_pic;
        private String bank_card_back_pic;
        private String bank_account_permit_pic;
        private String legal_id_card_front_pic;
        private String legal_id_card_back_pic;
        private String legal_id_card_hand_pic;
        private String non_leg_settle_auth_pic;
        private String non_leg_idcard_front_pic;
        private String non_leg_idcard_back_pic;
        // Read back by the EBank form (Store/incomeToQuick's keys).
        private String mcc_code;
        /**
         * branch_province and branch_city are keys of their own, not copies of province and city
         * above, so the form that reads them needs them filled separately.
         */
        private String branch_province;
        private String branch_city;
        /**
         * sign_pic is a picture url like the other *_pic fields, but sits with the keys read by
         * the EBank form.
         */
        private String sign_pic;

        /**
         * Every getter returns the field as parsed, with no default, trimming or conversion.
         */
        public String getStore_no() {
            return store_no;
        }

        public int getMerchant_type() {
            return merchant_type;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getUser_wx() {
            return user_wx;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public String getLegal_mobile() {
            return legal_mobile;
        }

        public String getLegal_id_card_no() {
            return legal_id_card_no;
        }

        public String getLegal_id_card_start() {
            return legal_id_card_start;
        }

        public String getLegal_id_card_end() {
            return legal_id_card_end;
        }

        public int getCrp_gender() {
            return crp_gender;
        }

        public String getCrp_profession() {
            return crp_profession;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getKdb_province_id() {
            return kdb_province_id;
        }

        public String getKdb_city_id() {
            return kdb_city_id;
        }

        public String getKdb_area_id() {
            return kdb_area_id;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getKdb_mcc() {
            return kdb_mcc;
        }

        public String getMcc_cd() {
            return mcc_cd;
        }

        public String getLicense_no() {
            return license_no;
        }

        public String getLicense_full_name() {
            return license_full_name;
        }

        public String getLicense_address() {
            return license_address;
        }

        public String getLicense_start() {
            return license_start;
        }

        public String getLicense_end() {
            return license_end;
        }

        public String getReg_capital() {
            return reg_capital;
        }

        public int getShop_type() {
            return shop_type;
        }

        public int getSettle_to() {
            return settle_to;
        }

        /**
         * Returns the rate exactly as the reply's text; any rounding or percent formatting is left
         * to the caller.
         */
        public String getRate() {
            return rate;
        }

        public int getLegal_flag() {
            return legal_flag;
        }

        public String getUnincorporated_id() {
            return unincorporated_id;
        }

        public String getUnincorporated_name() {
            return unincorporated_name;
        }

        public int getAccount_type() {
            return account_type;
        }

        public int getSettle_account_type() {
            return settle_account_type;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_type() {
            return bank_type;
        }

        public String getBranch() {
            return branch;
        }

        public String getKdb_bank_code() {
            return kdb_bank_code;
        }

        public String getUnionpay() {
            return unionpay;
        }

        public String getHolder() {
            return holder;
        }

        public String getHolder_mobile() {
            return holder_mobile;
        }

        public String getHolder_id_card_no() {
            return holder_id_card_no;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public String getDoor_pic() {
            return door_pic;
        }

        public String getInside_pic() {
            return inside_pic;
        }

        public String getCashier_desk_pic() {
            return cashier_desk_pic;
        }

        public String getLicense_pic() {
            return license_pic;
        }

        public String getBank_card_front_pic() {
            return bank_card_front_pic;
        }

        public String getBank_card_back_pic() {
            return bank_card_back_pic;
        }

        public String getBank_account_permit_pic() {
            return bank_account_permit_pic;
        }

        public String getLegal_id_card_front_pic() {
            return legal_id_card_front_pic;
        }

        public String getLegal_id_card_back_pic() {
            return legal_id_card_back_pic;
        }

        public String getLegal_id_card_hand_pic() {
            return legal_id_card_hand_pic;
        }

        public String getNon_leg_settle_auth_pic() {
            return non_leg_settle_auth_pic;
        }

        public String getNon_leg_idcard_front_pic() {
            return non_leg_idcard_front_pic;
        }

        public String getNon_leg_idcard_back_pic() {
            return non_leg_idcard_back_pic;
        }

        /**
         * Returns mcc_code, not mcc_cd or kdb_mcc; calling the wrong one of the three getters
         * reads a different key and may return null.
         */
        public String getMcc_code() {
            return mcc_code;
        }

        public String getBranch_province() {
            return branch_province;
        }

        public String getBranch_city() {
            return branch_city;
        }

        public String getSign_pic() {
            return sign_pic;
        }
    }
}

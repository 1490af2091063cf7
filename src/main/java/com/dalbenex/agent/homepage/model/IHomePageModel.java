/*
 * Declares the home-page area's back-end requests as methods that return nothing: each takes its
 * form fields as arguments, and the outcome arrives later through the DataCallBack typed with the
 * bean that call yields. Related calls share bean types, so one call's result can feed another's
 * arguments. Examples are the share-rate getters and setter, the province, city and area lookups,
 * and the range and list forms of the transfer calls. Store onboarding has paired income and save
 * forms, and each has a wider variant that begins with a channel_type.
 */
package com.dalbenex.agent.homepage.model;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.ActivateResultBean;
import com.dalbenex.agent.bean.ActiveListBean;
import com.dalbenex.agent.bean.AgentBean;
import com.dalbenex.agent.bean.AgentRankListBean;
import com.dalbenex.agent.bean.AgentShowBean;
import com.dalbenex.agent.bean.AreaListBean;
import com.dalbenex.agent.bean.BankCardBean;
import com.dalbenex.agent.bean.BankDeposiAddressListBean;
import com.dalbenex.agent.bean.BankGetBankBean;
import com.dalbenex.agent.bean.BankGetCityBean;
import com.dalbenex.agent.bean.BankListBean;
import com.dalbenex.agent.bean.BaseResponseBean;
import com.dalbenex.agent.bean.BranchBrankListBean;
import com.dalbenex.agent.bean.DailyStatisticsBean;
import com.dalbenex.agent.bean.DeviceUnifyBean;
import com.dalbenex.agent.bean.DeviceUnifyListBean;
import com.dalbenex.agent.bean.DeviceUnifyNewBean;
import com.dalbenex.agent.bean.DeviceUnifyReceivedBean;
import com.dalbenex.agent.bean.DeviceUnifyReceivedNewBean;
import com.dalbenex.agent.bean.EBankIndustryListBean;
import com.dalbenex.agent.bean.GetWxMercIdBean;
import com.dalbenex.agent.bean.IdCardBean;
import com.dalbenex.agent.bean.ImageBean;
import com.dalbenex.agent.bean.IncomeListBean;
import com.dalbenex.agent.bean.IncomeNewBean;
import com.dalbenex.agent.bean.IndexMessageBean;
import com.dalbenex.agent.bean.IndustryListBean;
import com.dalbenex.agent.bean.KDBAllIndustryListBean;
import com.dalbenex.agent.bean.LicenseInfoBean;
import com.dalbenex.agent.bean.MachinesInfoBean;
import com.dalbenex.agent.bean.MerchantBean;
import com.dalbenex.agent.bean.MerchantDetailsBean;
import com.dalbenex.agent.bean.MerchantDetailsListBean;
import com.dalbenex.agent.bean.MerchantIndustryNumberBean;
import com.dalbenex.agent.bean.MerchantShowBean;
import com.dalbenex.agent.bean.OrderFeeBean;
import com.dalbenex.agent.bean.QueryOrderBean;
import com.dalbenex.agent.bean.QueryOrderListBean;
import com.dalbenex.agent.bean.RateNewBean;
import com.dalbenex.agent.bean.ReturncashListBean;
import com.dalbenex.agent.bean.ScanActivateBean;
import com.dalbenex.agent.bean.ServiceProviderBean;
import com.dalbenex.agent.bean.StoreActiveBean;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.bean.StoreHuaBeiRateBean;
import com.dalbenex.agent.bean.StoreListBean;
import com.dalbenex.agent.bean.StoreStatisticsBean;
import com.dalbenex.agent.bean.SubBranchListBean;
import com.dalbenex.agent.bean.TransferAgentBean;
import com.dalbenex.agent.bean.TransferAgentNewBean;
import com.dalbenex.agent.bean.VersionBean;
import com.dalbenex.agent.bean.WithdrawListBean;

import java.util.List;

/**
 * The home-page area's calls to the back end; HomePageModelImpl posts each one and answers
 * through the callback.
 */
public interface IHomePageModel {
    /**
     * One of several paged calls that take an int page before any filters; each page comes back
     * through its own callback.
     */
    void requestIndexMessage(int page, DataCallBack<IndexMessageBean> callBack);

    /**
     * Takes a single time string, where requestDailyNew takes a start_date and an end_date.
     */
    void requestDailyStatistics(String time, DataCallBack<DailyStatisticsBean> callBack);

    /**
     * Yields an AgentBean, whereas requestAgentUpdateName and the requestChangeAgent…Limit calls
     * yield only a BaseResponseBean.
     */
    void requestAgentAdd(String phone, String name, String password, DataCallBack<AgentBean> callBack);

    /**
     * Only the name is sent, with no agent_id, unlike requestShareMoneyRateNew and the limit
     * setters further down.
     */
    void requestAgentUpdateName(String name, DataCallBack<BaseResponseBean> callBack);

    /**
     * The argument-free form of requestShareMoneyRateNew. Both yield RateNewBean, whose DataBean
     * rows are the element type that requestSetShareMoneyRateNew takes.
     */
    void requestShareMoneyRateNewMy(DataCallBack<RateNewBean> callBack);

    void requestShareMoneyRateNew(String agent_id, DataCallBack<RateNewBean> callBack);

    /**
     * Takes a list of RateNewBean.DataBean, the row type the two rate getters deliver, so rows
     * read with requestShareMoneyRateNew for an agent_id can be edited and sent back under that
     * same id.
     */
    void requestSetShareMoneyRateNew(String agent_id, List<RateNewBean.DataBean> newList,
            DataCallBack<BaseResponseBean> callBack);

    /**
     * Eight strings go in and only a BaseResponseBean comes back, so a caller learns the outcome
     * from whether onSuccessful or onFailed is called.
     */
    void requestVerifyBankFourFactor(String settle_name, String settle_mobile, String id_card,
            String card_no, String bank_name, String bank_type, String bank_city, String settle_type,
            DataCallBack<BaseResponseBean> callBack);

    /**
     * has_children is a String here but an int in requestMerchantIndex. agent_field_name and
     * agent_field_value form one name–value filter, bounded by start_time and end_time.
     */
    void requestAgentIndex(int page, String has_children, String agent_field_name, String agent_field_value,
            String start_time, String end_time, DataCallBack<ServiceProviderBean> callBack);

    void requestMerchantIndex(int page, int has_children, String merchant_field_value,
            DataCallBack<MerchantBean> callBack);

    void requestAgentWithdrawalAdd(String money, DataCallBack<BaseResponseBean> callBack);

    /**
     * Same argument and result type as requestAgentWithdrawalAdd; the amount is a String in both,
     * so no number parsing happens at this interface.
     */
    void requestAgentWithdrawalAddFx(String money, DataCallBack<BaseResponseBean> callBack);

    /**
     * Paged withdrawal list filtered by a status string.
     */
    void requestAgentWithdrawalList(int page, String status, DataCallBack<WithdrawListBean> callBack);

    /**
     * The bounds here are start_date and end_date, whereas the paged requestDailyNewList below
     * names its bounds start_time and end_time and adds has_children, pay_status and store_name
     * filters.
     */
    void requestDailyNew(String start_date, String end_date, DataCallBack<QueryOrderBean> callBack);

    void requestDailyNewList(int page, String has_children, String pay_status, String store_name,
            String start_time, String end_time, DataCallBack<QueryOrderListBean> callBack);

    /**
     * This call, requestReturncashOrderDetailList and requestMoneyDetailIndexNew all yield
     * IncomeListBean; only this one and requestMoneyDetailIndexNew also filter by store_name.
     */
    void requestOrderShareMoneyDetailList(int page, String store_name, String start_time, String end_time,
            DataCallBack<IncomeListBean> callBack);

    void requestReturncashOrderDetailList(int page, String start_time, String end_time,
            DataCallBack<IncomeListBean> callBack);

    /**
     * Takes no arguments, while requestDeviceUnifyReceived below takes one type string, the same
     * kind of value the device list and transfer calls take as type.
     */
    void requestDeviceUnifyTypeReceived(DataCallBack<DeviceUnifyBean> callBack);

    void requestDeviceUnifyReceived(String type, DataCallBack<DeviceUnifyReceivedBean> callBack);

    /**
     * condition_name and condition_value form one name–value filter, as agent_field_name and
     * agent_field_value do in requestAgentIndex; child_agent_id and status narrow the page
     * further.
     */
    void requestDeviceUnifyReceivedList(int page, String child_agent_id, String status, String type,
            String condition_name, String condition_value, DataCallBack<DeviceUnifyListBean> callBack);

    /**
     * Range form: a span of numbers from no_min to no_max, with a bind_no, goes to agent_id.
     * requestSelectTransferAgent is the list form.
     */
    void requestTransferAgent(String agent_id, String type, String bind_no, String no_min, String no_max,
            DataCallBack<BaseResponseBean> callBack);

    /**
     * List form: each number is named in select_no_list, with a prefix, and the target is called
     * to_parent_id instead of agent_id.
     */
    void requestSelectTransferAgent(String to_parent_id, String type, String prefix,
            List<String> select_no_list, DataCallBack<BaseResponseBean> callBack);

    /**
     * Takes no arguments yet yields the same ServiceProviderBean as the paged, filtered
     * requestAgentIndex.
     */
    void requestTransferAgentIndex(DataCallBack<ServiceProviderBean> callBack);

    /**
     * The no-argument overload yields StoreListBean; the (page, type) overload further down yields
     * TransferAgentBean.
     */
    void requestStoreIndex(DataCallBack<StoreListBean> callBack);

    /**
     * Store-side range transfer keyed by store_no. requesSelectTransferStore is its list form,
     * taking select_no_list in place of no_min and no_max.
     */
    void requesTransferStore(String store_no, String type, String bind_no, String no_min, String no_max,
            DataCallBack<BaseResponseBean> callBack);

    void requesSelectTransferStore(String store_no, String type, String bind_no, List<String> select_no_list,
            DataCallBack<BaseResponseBean> callBack);

    void requestStoreIndex(int page, String type, DataCallBack<TransferAgentBean> callBack);

    /**
     * Yields the same DeviceUnifyListBean as requestDeviceUnifyReceivedList, but filtered only by
     * bind_agent_id and type.
     */
    void requestSonIndex(int page, String bind_agent_id, String type,
            DataCallBack<DeviceUnifyListBean> callBack);

    /**
     * Range and list forms again, but with no target agent or store argument, unlike the transfer
     * calls above.
     */
    void requestCancelTransferAgent(String no_min, String no_max, String bind_no, String type,
            DataCallBack<BaseResponseBean> callBack);

    void requestSelectCancelTransferAgent(List<String> select_no_list, String bind_no, String type,
            DataCallBack<BaseResponseBean> callBack);

    void requestDeviceUnifyShow(String id, DataCallBack<MachinesInfoBean> callBack);

    /**
     * Takes the same kind of id as requestDeviceUnifyShow, plus no, bind_no and type, and yields a
     * ScanActivateBean rather than MachinesInfoBean.
     */
    void requestDeviceEnable(String id, String no, String bind_no, String type,
            DataCallBack<ScanActivateBean> callBack);

    /**
     * Takes an order_no, as requestReturncashOrder does, but yields ActivateResultBean rather than
     * ReturncashListBean.
     */
    void requestReturncashOrderShow(String order_no, DataCallBack<ActivateResultBean> callBack);

    void requestTestCloudHorn(String full_code, DataCallBack<BaseResponseBean> callBack);

    /**
     * requestBankGetCity and requestBankGetBranch both yield BankGetCityBean, and the branch call
     * adds bank_city. requestBankGetBranchKDB drops bank_code and yields BankGetBankBean instead.
     */
    void requestBankGetCity(String bank_name, String bank_code, DataCallBack<BankGetCityBean> callBack);

    void requestBankGetBranch(String bank_name, String bank_code, String bank_city,
            DataCallBack<BankGetCityBean> callBack);

    void requestBankGetBranchKDB(String bank_name, String bank_city, DataCallBack<BankGetBankBean> callBack);

    /**
     * Industry lists come from four calls with four bean types: this argument-free one,
     * requestIndustryType keyed by mcc_type, requestKDBIndustryType, and requestGetMcc.
     */
    void requestIndustryIndex(DataCallBack<IndustryListBean> callBack);

    /**
     * Pairs a folder with an img_url and yields an ImageBean. The three calls below each take an
     * img_url too, and the id-card call also takes a side.
     */
    void requestUploadFile(String folder, String img_url, DataCallBack<ImageBean> callBack);

    void requestAliIdCard(String img_url, String side, DataCallBack<IdCardBean> callBack);

    void requestAliLicenseInfo(String img_url, DataCallBack<LicenseInfoBean> callBack);

    void requestAliBankCard(String img_url, DataCallBack<BankCardBean> callBack);

    /**
     * A long positional list in which every argument is a String except quick_income, so the
     * compiler cannot catch two strings passed in the wrong order. It takes merchant_id and
     * password, where requestStoreSaveProfile takes store_no and has no password; the rest of the
     * list is the same in both.
     */
    void requestStoreIncomeProfile(String merchant_id, int quick_income, String merchant_type,
            String merchant_name, String user_wx, String contact_name, String legal_name,
            String contact_mobile, String password, String legal_id_card_no, String legal_id_card_start,
            String legal_id_card_end, String province, String city, String area, String address, String lng,
            String lat, String license_no, String license_full_name, String license_address,
            String license_start, String license_end, String shop_type, String settle_to, String industry_id,
            String rate, String legal_flag, String account_type, String branch, String holder,
            String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic,
            String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic,
            String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic,
            String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic,
            String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic,
            String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id,
            String kdb_area_id, String kdb_bank_code, String kdb_mcc, String bank,
            DataCallBack<BaseResponseBean> callBack);

    void requestStoreSaveProfile(String store_no, int quick_income, String merchant_type,
            String merchant_name, String user_wx, String contact_name, String legal_name,
            String contact_mobile, String legal_id_card_no, String legal_id_card_start,
            String legal_id_card_end, String province, String city, String area, String address, String lng,
            String lat, String license_no, String license_full_name, String license_address,
            String license_start, String license_end, String shop_type, String settle_to, String industry_id,
            String rate, String legal_flag, String account_type, String branch, String holder,
            String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic,
            String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic,
            String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic,
            String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic,
            String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic,
            String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id,
            String kdb_area_id, String kdb_bank_code, String kdb_mcc, String bank,
            DataCallBack<BaseResponseBean> callBack);

    /**
     * Keyed by store_no; requestEBankStoreIncomeProfile takes a password after merchant_name in
     * its place. Otherwise the two lists match field for field, ending with sing_pic and mcc_code.
     */
    void requestEBankStoreSaveProfile(String store_no, String merchant_type, String merchant_name,
            String license_no, String license_full_name, String license_address, String license_start,
            String license_end, String license_pic, String province, String city, String area,
            String address, String lng, String lat, String contact_name, String contact_mobile,
            String legal_name, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end,
            String bank, String branch, String branch_province, String branch_city, String bank_card_no,
            String holder_mobile, String unionpay, String door_pic, String bank_card_front_pic,
            String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic,
            String inside_pic, String cashier_desk_pic, String sing_pic, String mcc_code,
            DataCallBack<BaseResponseBean> callBack);

    void requestEBankStoreIncomeProfile(String merchant_type, String merchant_name, String password,
            String license_no, String license_full_name, String license_address, String license_start,
            String license_end, String license_pic, String province, String city, String area,
            String address, String lng, String lat, String contact_name, String contact_mobile,
            String legal_name, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end,
            String bank, String branch, String branch_province, String branch_city, String bank_card_no,
            String holder_mobile, String unionpay, String door_pic, String bank_card_front_pic,
            String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic,
            String inside_pic, String cashier_desk_pic, String sing_pic, String mcc_code,
            DataCallBack<BaseResponseBean> callBack);

    /**
     * requestMerchantShow is keyed by merchant_no, while requestStoreProfile is keyed by store_no,
     * the same key the save-profile calls take.
     */
    void requestMerchantShow(String merchant_no, DataCallBack<MerchantDetailsBean> callBack);

    void requestStoreProfile(String store_no, DataCallBack<StoreDeatilsBean> callBack);

    void requestReturncashOrder(String order_no, DataCallBack<ReturncashListBean> callBack);

    /**
     * Three argument-free calls yield OrderFeeBean; requestSharefliterSum and
     * requestSharefliterSumNew have identical signatures and differ only in name.
     */
    void requestSharefliterSum(DataCallBack<OrderFeeBean> callBack);

    void requestSharefliterSumNew(DataCallBack<OrderFeeBean> callBack);

    void requestReturnfliterSum(DataCallBack<OrderFeeBean> callBack);

    /**
     * Takes no arguments and yields StoreActiveBean, while requestStoreFilterIndex pages
     * ActiveListBean rows by an nType string.
     */
    void requestStoreFilterCount(DataCallBack<StoreActiveBean> callBack);

    void requestStoreFilterIndex(int page, String nType, DataCallBack<ActiveListBean> callBack);

    /**
     * Getter and setter keyed by store_no. requestSetStoreHuaBeiRates further down is a wider
     * setter that takes dy_rate and wx_code instead of a single rate.
     */
    void requestGetStoreHuaBeiRate(String store_no, DataCallBack<StoreHuaBeiRateBean> callBack);

    void requestSetStoreHuaBeiRate(String store_no, String rate, DataCallBack<BaseResponseBean> callBack);

    /**
     * Province, city and area share AreaListBean. requestGetCity takes an int province_code and
     * requestGetArea an int city_code, so each level's code selects the next.
     */
    void requestGetProvince(DataCallBack<AreaListBean> callBack);

    void requestGetCity(int province_code, DataCallBack<AreaListBean> callBack);

    void requestGetArea(int city_code, DataCallBack<AreaListBean> callBack);

    /**
     * Takes the same search_bank_name as requestGetBank but yields AreaListBean rather than
     * BankListBean.
     */
    void requestGetBankName(String search_bank_name, DataCallBack<AreaListBean> callBack);

    /**
     * Paged; the key, search_branch_name, province_name and bank_name strings are positional and
     * must keep this order.
     */
    void requestGetBranchBankName(int page, String key, String search_branch_name, String province_name,
            String bank_name, DataCallBack<BranchBrankListBean> callBack);

    void requestChangeStoreCloseStatus(String store_no, String is_close,
            DataCallBack<BaseResponseBean> callBack);

    /**
     * The four limit setters share the shape agent_id, value, unit and yield a BaseResponseBean.
     * Value and unit are strings, so any parsing happens beyond this interface.
     */
    void requestChangeAgentWithdrawLimit(String agent_id, String value, String unit,
            DataCallBack<BaseResponseBean> callBack);

    void requestChangeAgentLoginLimit(String agent_id, String value, String unit,
            DataCallBack<BaseResponseBean> callBack);

    void requestChangeAgentIncomeLimit(String agent_id, String value, String unit,
            DataCallBack<BaseResponseBean> callBack);

    void requestChangeAgentInviteLimit(String agent_id, String value, String unit,
            DataCallBack<BaseResponseBean> callBack);

    void requestAgentShow(String agent_id, DataCallBack<AgentShowBean> callBack);

    /**
     * requestAgentGetParents and requestAgentGetChilds take the same check_agent_id and yield the
     * same AgentRankListBean, so one callback type serves both directions.
     */
    void requestAgentGetParents(String check_agent_id, DataCallBack<AgentRankListBean> callBack);

    void requestAgentGetChilds(String check_agent_id, DataCallBack<AgentRankListBean> callBack);

    void requestGetStoreStatistics(DataCallBack<StoreStatisticsBean> callBack);

    /**
     * The paged counterpart of the argument-free requestGetStoreStatistics: a type, a
     * merchant_field_value search and start and end bounds.
     */
    void requestGetStoreStatisticsEach(int page, String type, String merchant_field_value, String start,
            String end, DataCallBack<MerchantDetailsListBean> callBack);

    void requestSaveNewStatus(String messageNo, DataCallBack<BaseResponseBean> callBack);

    void requestClientVersion(DataCallBack<VersionBean> callBack);

    void requestMoneyDetailIsNew(DataCallBack<IncomeNewBean> callBack);

    /**
     * Same arguments as requestOrderShareMoneyDetailList; requestMoneyDetailIsNew above yields
     * IncomeNewBean with no arguments.
     */
    void requestMoneyDetailIndexNew(int page, String store_name, String start_time, String end_time,
            DataCallBack<IncomeListBean> callBack);

    /**
     * The three child-device calls are keyed by child_agent_id. They yield DeviceUnifyNewBean,
     * DeviceUnifyReceivedNewBean and TransferAgentNewBean, not the DeviceUnifyBean,
     * DeviceUnifyReceivedBean and TransferAgentBean used above.
     */
    void requestChildDeviceStatistics(String child_agent_id, DataCallBack<DeviceUnifyNewBean> callBack);

    void requestChildDeviceStatisticsByUse(String child_agent_id, String type,
            DataCallBack<DeviceUnifyReceivedNewBean> callBack);

    void requestChildDeviceNotBelong(int page, String child_agent_id, String type,
            DataCallBack<TransferAgentNewBean> callBack);

    void requestIndustryType(String mcc_type, DataCallBack<EBankIndustryListBean> callBack);

    void requestKDBIndustryType(DataCallBack<KDBAllIndustryListBean> callBack);

    void requestGetRegion(int macc_code, int level, DataCallBack<BankDeposiAddressListBean> callBack);

    void requestGetBank(String search_bank_name, DataCallBack<BankListBean> callBack);

    /**
     * bank_no and city_code are strings here, unlike the int codes that requestGetCity and
     * requestGetRegion take.
     */
    void requesGetOpenBank(String bank_no, String city_code, DataCallBack<SubBranchListBean> callBack);

    /**
     * Compared with requestStoreIncomeProfile, it leads with an int channel_type and adds
     * unincorporated_id and unincorporated_name after legal_flag. After kdb_bank_code come the
     * ints crp_profession and crp_gender and the strings legal_mobile through
     * bank_account_permit_pic. kdb_mcc is dropped and mcc_cd ends the list.
     */
    void requestStoreIncomeProfile1(int channel_type, String merchant_id, int quick_income,
            String merchant_type, String merchant_name, String user_wx, String contact_name,
            String legal_name, String contact_mobile, String password, String legal_id_card_no,
            String legal_id_card_start, String legal_id_card_end, String province, String city, String area,
            String address, String lng, String lat, String license_no, String license_full_name,
            String license_address, String license_start, String license_end, String shop_type,
            String settle_to, String industry_id, String rate, String legal_flag, String unincorporated_id,
            String unincorporated_name, String account_type, String branch, String holder,
            String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic,
            String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic,
            String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic,
            String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic,
            String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic,
            String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id,
            String kdb_area_id, String kdb_bank_code, int crp_profession, int crp_gender, String legal_mobile,
            String email, String bank, String bank_card_back_pic, String unionpay, String bank_type,
            String branch_province, String branch_city, String open_acc_area, String bank_account_permit_pic,
            String mcc_cd, DataCallBack<BaseResponseBean> callBack);

    /**
     * The same additions over requestStoreSaveProfile that requestStoreIncomeProfile1 makes over
     * requestStoreIncomeProfile, keyed by store_no and with no password.
     */
    void requestStoreSaveProfile1(int channel_type, String store_no, int quick_income, String merchant_type,
            String merchant_name, String user_wx, String contact_name, String legal_name,
            String contact_mobile, String legal_id_card_no, String legal_id_card_start,
            String legal_id_card_end, String province, String city, String area, String address, String lng,
            String lat, String license_no, String license_full_name, String license_address,
            String license_start, String license_end, String shop_type, String settle_to, String industry_id,
            String rate, String legal_flag, String unincorporated_id, String unincorporated_name,
            String account_type, String branch, String holder, String holder_id_card_no,
            String holder_mobile, String bank_card_no, String door_pic, String inside_pic,
            String cashier_desk_pic, String license_pic, String bank_card_front_pic,
            String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic,
            String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic,
            String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic,
            String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id,
            String kdb_area_id, String kdb_bank_code, int crp_profession, int crp_gender, String legal_mobile,
            String email, String bank, String bank_card_back_pic, String unionpay, String bank_type,
            String branch_province, String branch_city, String open_acc_area, String bank_account_permit_pic,
            String mcc_cd, DataCallBack<BaseResponseBean> callBack);

    void requestStoreSendSignSms(String store_no, DataCallBack<MerchantShowBean> callBack);

    void requestGetWxMercId(String store_no, String ys_merc_id, DataCallBack<GetWxMercIdBean> callBack);

    /**
     * Takes dy_rate and wx_code where requestSetStoreHuaBeiRate takes a single rate; both yield a
     * BaseResponseBean.
     */
    void requestSetStoreHuaBeiRates(String store_no, String dy_rate, String wx_code,
            DataCallBack<BaseResponseBean> callBack);

    void requestGetMcc(DataCallBack<MerchantIndustryNumberBean> callBack);
}

/*
 * Sends the agent app's home-page requests to the server and hands the parsed replies back to the
 * caller. Each request method builds a fresh key/value map from its arguments, often renaming them
 * to the server's keys, and posts it to one fixed path through the shared RetrofitHelper instance.
 * A new ResponseObserver made for each call gets either onSuccessful, which passes the parsed bean
 * to callBack.onSuccessful, or onFailure, which shows the server message as a short toast and, in
 * about a third of the methods, also calls callBack.onFailed. The class keeps no state between
 * calls; paged lists send the caller's page with a fixed limit of 50, and the big store-profile
 * forms replace most null strings with empty ones before sending.
 */
package com.dalbenex.agent.homepage.model;

import android.util.Log;

import com.google.gson.Gson;
import com.dalbenex.agent.MyApplication;
import com.dalbenex.agent.appconst.MethodType;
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
import com.dalbenex.agent.retorfit_manager.ResponseObserver;
import com.dalbenex.agent.retorfit_manager.RetrofitHelper;
import com.dalbenex.agent.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so nothing carries over from one request to the next: every method makes its own
 * map and observer, and an instance can be shared by any number of presenters. Failure handling
 * differs per method: where onFailure does not call callBack.onFailed, the caller is only told
 * about success, and a failed call ends with just the toast.
 */
public class HomePageModelImpl implements IHomePageModel {

    /**
     * Loads one page of message-center entries. The caller owns the page counter and passes it in;
     * the page size is fixed here. Failures go to callBack.onFailed before the toast, so a list
     * screen can end a pull-to-refresh or load-more state when the request fails.
     */
    @Override
    public void requestIndexMessage(int page, final DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed at 50 for every caller, so requesting page 3 sends page=3 and
        // limit=50. A caller that wants to know whether more pages exist has to compare the
        // returned count with 50.
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/index", map, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndexMessageBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks for the statistics of one day, sending the time argument under the key date. Only a
     * toast follows a failure and callBack.onFailed is never called, so a caller waiting on this
     * request hears nothing when it fails.
     */
    @Override
    public void requestDailyStatistics(String time, final DataCallBack<DailyStatisticsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/dailyStatistics", map, new ResponseObserver<DailyStatisticsBean>() {
            @Override
            public void onSuccessful(DailyStatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DailyStatisticsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Creates a sub-agent account. The phone argument goes out under the key mobile, and the
     * password string is sent exactly as the caller gives it. A failure only shows the server
     * message.
     */
    @Override
    public void requestAgentAdd(String phone, String name, String password, final DataCallBack<AgentBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("name", name);
        map.put("password", password);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/add", map, new ResponseObserver<AgentBean>() {
            @Override
            public void onSuccessful(AgentBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Renames the current agent. The single name value is the whole request body, and the reply is
     * the generic BaseResponseBean with no payload-specific fields.
     */
    @Override
    public void requestAgentUpdateName(String name, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/updateName", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads the signed-in agent's own share-rate table. No agent id is needed, so the map argument
     * is null; other parameterless calls further down send an empty HashMap instead.
     */
    @Override
    public void requestShareMoneyRateNewMy(final DataCallBack<RateNewBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getShareMoneyRateNewMy", null, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RateNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads the share-rate table of another agent, picked by id. The id goes out under the key
     * set_agent_id, which requestSetShareMoneyRateNew and the limit-change calls also use for the
     * agent being changed.
     */
    @Override
    public void requestShareMoneyRateNew(String agent_id, final DataCallBack<RateNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agent_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getShareMoneyRateNew", map, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(RateNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Saves a share-rate table for an agent, usually a list first loaded by
     * requestShareMoneyRateNew and then edited, since both use the same RateNewBean.DataBean
     * element type.
     */
    @Override
    public void requestSetShareMoneyRateNew(String agent_id, List<RateNewBean.DataBean> newList, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agent_id);
        // Gson turns the whole list into one JSON array string sent as a single form value, not
        // one field per row. An empty list becomes "[]" and a null list becomes the text "null",
        // because Gson writes null as that literal.
        map.put("rate_list", new Gson().toJson(newList));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/setShareMoneyRateNew", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the settlement name, mobile, ID card number, card number and bank details to be
     * checked together. All eight strings go out unchanged under same-named keys; none is
     * null-guarded, and HashMap stores a null value as-is.
     */
    @Override
    public void requestVerifyBankFourFactor(String settle_name, String settle_mobile, String id_card, String card_no, String bank_name, String bank_type, String bank_city, String settle_type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("settle_name", settle_name);
        map.put("settle_mobile", settle_mobile);
        map.put("id_card", id_card);
        map.put("card_no", card_no);
        map.put("bank_name", bank_name);
        map.put("bank_type", bank_type);
        map.put("bank_city", bank_city);
        map.put("settle_type", settle_type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/verifyBankFourFactor", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of sub-agents, filtered by the given arguments. agent_field_name picks which
     * field agent_field_value is matched against, and has_children is passed as a String here,
     * unlike the int used by requestMerchantIndex. Failures reach callBack.onFailed.
     */
    @Override
    public void requestAgentIndex(int page, String has_children, String agent_field_name, String agent_field_value, String start_time, String end_time, final DataCallBack<ServiceProviderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("has_children", has_children);
        map.put("agent_field_name", agent_field_name);
        map.put("agent_field_value", agent_field_value);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/index", map, new ResponseObserver<ServiceProviderBean>() {
            @Override
            public void onSuccessful(ServiceProviderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ServiceProviderBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of merchants with the same fixed page size as the other lists. Unlike most
     * paged calls in this class, onFailure here only shows a toast, so callBack.onFailed is never
     * reached and a waiting list has to end its loading state some other way.
     */
    @Override
    public void requestMerchantIndex(int page, int has_children, String merchant_field_value, final DataCallBack<MerchantBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("has_children", has_children);
        map.put("merchant_field_value", merchant_field_value);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Merchant/index", map, new ResponseObserver<MerchantBean>() {
            @Override
            public void onSuccessful(MerchantBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks for a withdrawal of the given amount. money is a String, so its formatting, such as
     * decimal places, is left entirely to the caller and sent as typed.
     */
    @Override
    public void requestAgentWithdrawalAdd(String money, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentWithdrawal/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Same request shape as requestAgentWithdrawalAdd, posted to the addFx path instead. The two
     * differ only in the endpoint they hit.
     */
    @Override
    public void requestAgentWithdrawalAddFx(String money, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentWithdrawal/addFx", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of withdrawal records. status filters the records and is sent unchanged;
     * failures are forwarded to callBack.onFailed so the list can stop loading.
     */
    @Override
    public void requestAgentWithdrawalList(int page, String status, final DataCallBack<WithdrawListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("status", status);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/AgentWithdrawal/index", map, new ResponseObserver<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(WithdrawListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches a report for a date range. Both bounds are plain strings sent unchanged under
     * start_date and end_date, unlike the start_time and end_time keys used by the order lists.
     */
    @Override
    public void requestDailyNew(String start_date, String end_date, final DataCallBack<QueryOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/getDailyNew", map, new ResponseObserver<QueryOrderBean>() {
            @Override
            public void onSuccessful(QueryOrderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueryOrderBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of store orders with status, store-name and time-range filters. Although it
     * sits beside requestDailyNew, it posts to the StoreOrder path and parses into
     * QueryOrderListBean.
     */
    @Override
    public void requestDailyNewList(int page, String has_children, String pay_status, String store_name, String start_time, String end_time, final DataCallBack<QueryOrderListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("has_children", has_children);
        map.put("pay_status", pay_status);
        map.put("store_name", store_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/StoreOrder/index", map, new ResponseObserver<QueryOrderListBean>() {
            @Override
            public void onSuccessful(QueryOrderListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(QueryOrderListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of share-money detail rows filtered by store name and time range.
     * requestMoneyDetailIndexNew sends the same five fields to the indexNew path.
     */
    @Override
    public void requestOrderShareMoneyDetailList(int page, String store_name, String start_time, String end_time, final DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("store_name", store_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/index", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Loads one page of cash-return detail rows for a time range. It returns the same
     * IncomeListBean type as the share-money lists, so one adapter can show both.
     */
    @Override
    public void requestReturncashOrderDetailList(int page, String start_time, String end_time, final DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrderDetail/index", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the device-type summary. No parameters are needed, so the map is null, and a failure
     * ends with only the toast.
     */
    @Override
    public void requestDeviceUnifyTypeReceived(final DataCallBack<DeviceUnifyBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/deviceUnifyTypeReceived", null, new ResponseObserver<DeviceUnifyBean>() {
            @Override
            public void onSuccessful(DeviceUnifyBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the device summary for one type. type is sent as given; the reply parses into
     * DeviceUnifyReceivedBean.
     */
    @Override
    public void requestDeviceUnifyReceived(String type, final DataCallBack<DeviceUnifyReceivedBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/DeviceUnifyReceived", map, new ResponseObserver<DeviceUnifyReceivedBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyReceivedBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of devices filtered by child agent, status and type. condition_name picks the
     * field that condition_value is matched against, the same pattern requestAgentIndex uses for
     * agents.
     */
    @Override
    public void requestDeviceUnifyReceivedList(int page, String child_agent_id, String status, String type, String condition_name, String condition_value, final DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("status", status);
        map.put("child_agent_id", child_agent_id);
        map.put("type", type);
        map.put("condition_name", condition_name);
        map.put("condition_value", condition_value);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/index", map, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Moves a run of devices to an agent. The range is given by bind_no, which is sent under
     * prefix, plus no_min and no_max, which go out as min_no and max_no, so the key names differ
     * from the Java names.
     */
    @Override
    public void requestTransferAgent(String agent_id, String type, String bind_no, String no_min, String no_max, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("agent_id", agent_id);
        map.put("type", type);
        map.put("prefix", bind_no);
        map.put("min_no", no_min);
        map.put("max_no", no_max);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/transferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Moves devices picked one by one to an agent instead of a number range. to_parent_id goes out
     * as in_agent_id, which is not the agent_id key used by requestTransferAgent.
     */
    @Override
    public void requestSelectTransferAgent(String to_parent_id, String type, String prefix, List<String> select_no_list, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("in_agent_id", to_parent_id);
        map.put("type", type);
        map.put("prefix", prefix);
        // The list of picked device ids travels as one JSON array string; with two items it reads
        // ["a","b"], and an empty selection sends "[]".
        map.put("device_id_list", new Gson().toJson(select_no_list));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/selectTransferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Posts to the same Agent/index path as requestAgentIndex but sends only limit -1, with no
     * page and no filters, and parses into the same ServiceProviderBean.
     */
    @Override
    public void requestTransferAgentIndex(final DataCallBack<ServiceProviderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // A limit of -1 in place of the fixed page size of 50, with no page field at all, is the
        // only thing that sets this call apart from the paged agent list.
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/index", map, new ResponseObserver<ServiceProviderBean>() {
            @Override
            public void onSuccessful(ServiceProviderBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ServiceProviderBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The no-argument overload of requestStoreIndex reads Store/index with limit -1 and no page.
     * The three-argument overload of the same name posts to a different path and returns a
     * different bean.
     */
    @Override
    public void requestStoreIndex(final DataCallBack<StoreListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/index", map, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Moves a run of devices to a store. It works like requestTransferAgent: bind_no becomes
     * prefix, and no_min and no_max become min_no and max_no, with store_no as the target.
     */
    @Override
    public void requesTransferStore(String store_no, String type, String bind_no, String no_min, String no_max, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        map.put("type", type);
        map.put("prefix", bind_no);
        map.put("min_no", no_min);
        map.put("max_no", no_max);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/transferStore", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Moves chosen devices to a store. bind_no again goes out as prefix, and the chosen ids are
     * sent as one JSON array string.
     */
    @Override
    public void requesSelectTransferStore(String store_no, String type, String bind_no, List<String> select_no_list, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        map.put("type", type);
        map.put("prefix", bind_no);
        map.put("device_id_list", new Gson().toJson(select_no_list));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/selectTransferStore", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The paged overload of requestStoreIndex posts to DeviceUnify/agentList and returns
     * TransferAgentBean, not StoreListBean. Java picks between the two overloads by argument
     * count, so a call with page and type always reaches this path.
     */
    @Override
    public void requestStoreIndex(int page, String type, final DataCallBack<TransferAgentBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/agentList", map, new ResponseObserver<TransferAgentBean>() {
            @Override
            public void onSuccessful(TransferAgentBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TransferAgentBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of devices bound to the given agent id for one type. Failures are forwarded
     * so the list can end its loading state.
     */
    @Override
    public void requestSonIndex(int page, String bind_agent_id, String type, final DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("bind_agent_id", bind_agent_id);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/sonIndex", map, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Takes back a run of devices by number range. No agent id is sent; the range is given only by
     * type, prefix (from bind_no), min_no and max_no. Note the parameter order: the range bounds
     * come first here.
     */
    @Override
    public void requestCancelTransferAgent(String no_min, String no_max, String bind_no, String type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("prefix", bind_no);
        map.put("min_no", no_min);
        map.put("max_no", no_max);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/cancelTransferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Takes back devices picked one by one. The chosen ids go out as a JSON array string, and
     * bind_no again becomes prefix.
     */
    @Override
    public void requestSelectCancelTransferAgent(List<String> select_no_list, String bind_no, String type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("prefix", bind_no);
        map.put("device_id_list", new Gson().toJson(select_no_list));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/selectCancelTransferAgent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the details of one device by id. callBack is not declared final here, which still
     * compiles because it is effectively final where the anonymous observer uses it.
     */
    @Override
    public void requestDeviceUnifyShow(String id, DataCallBack<MachinesInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/show", map, new ResponseObserver<MachinesInfoBean>() {
            @Override
            public void onSuccessful(MachinesInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MachinesInfoBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Activates a device. bind_no goes out as qrcode and type as prefix, so the Java names do not
     * match the server keys. Failures are forwarded so an activation screen can react to a
     * rejected activation.
     */
    @Override
    public void requestDeviceEnable(String id, String no, String bind_no, String type, final DataCallBack<ScanActivateBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("no", no);
        map.put("qrcode", bind_no);
        map.put("prefix", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/deviceEnable", map, new ResponseObserver<ScanActivateBean>() {
            @Override
            public void onSuccessful(ScanActivateBean bean, String msg) {
                callBack.onSuccessful(bean);

            }

            @Override
            public void onFailure(ScanActivateBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads one cash-return order by order_no, parsed as ActivateResultBean.
     * requestReturncashOrder posts to the same path but parses into ReturncashListBean and does
     * not forward failures.
     */
    @Override
    public void requestReturncashOrderShow(String order_no, final DataCallBack<ActivateResultBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrder/show", map, new ResponseObserver<ActivateResultBean>() {
            @Override
            public void onSuccessful(ActivateResultBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ActivateResultBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Asks the server to test a speaker device given its full_code. A failure ends with only the
     * toast.
     */
    @Override
    public void requestTestCloudHorn(String full_code, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("full_code", full_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/testCloudHorn", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Looks up cities for a bank. The bank_code argument goes out under the key bank_area, not
     * bank_code.
     */
    @Override
    public void requestBankGetCity(String bank_name, String bank_code, final DataCallBack<BankGetCityBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bank_name);
        map.put("bank_area", bank_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Bank/getCity", map, new ResponseObserver<BankGetCityBean>() {
            @Override
            public void onSuccessful(BankGetCityBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankGetCityBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Looks up branches for a bank and city. bank_code again becomes bank_area, and the reply
     * reuses BankGetCityBean, the same type the city lookup returns.
     */
    @Override
    public void requestBankGetBranch(String bank_name, String bank_code, String bank_city, final DataCallBack<BankGetCityBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bank_name);
        map.put("bank_area", bank_code);
        map.put("bank_city", bank_city);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Bank/getBranch", map, new ResponseObserver<BankGetCityBean>() {
            @Override
            public void onSuccessful(BankGetCityBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankGetCityBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Looks up a bank code from a bank name and a city name on an open-path endpoint. The keys are
     * camelCase (bankName, cityName), unlike the snake_case keys used everywhere else in this
     * class.
     */
    @Override
    public void requestBankGetBranchKDB(String bank_name, String bank_city, final DataCallBack<BankGetBankBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bankName", bank_name);
        map.put("cityName", bank_city);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/KaiDianBao/getBandCodeByBankNameCityName", map, new ResponseObserver<BankGetBankBean>() {
            @Override
            public void onSuccessful(BankGetBankBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankGetBankBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the industry list with page fixed at 1 and limit at 50. Nothing asks for a second
     * page, so if the server honours the limit, only the first 50 entries come back.
     */
    @Override
    public void requestIndustryIndex(final DataCallBack<IndustryListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Industry/index", map, new ResponseObserver<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IndustryListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Uploads an image into the folder named by dir_name. img_url must hold bare base64 text,
     * because this method adds the data-URI header itself.
     */
    @Override
    public void requestUploadFile(String folder, String img_url, final DataCallBack<ImageBean> callBack) {
        Map map = new HashMap();
        map.put("dir_name", folder);
        // The header always says PNG, whatever the real format. A value of AAAA is sent as
        // data:image/png;base64,AAAA, and a caller that passes text that already has a header ends
        // up with the header twice.
        map.put("file", "data:image/png;base64," + img_url);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Upload/file", map, new ResponseObserver<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ImageBean bean, String msg, String code) {
                // Forwarded so that a screen with its own progress dialog can close it.
                callBack.onFailed(msg, code);
                // The toast comes after onFailed, so the caller's own failure handling runs first.
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends an uploaded image path and a side value to an open-path ID-card recognition endpoint.
     * img_url goes out under the key file_path, so it must be something the server can open.
     */
    @Override
    public void requestAliIdCard(String img_url, String side, final DataCallBack<IdCardBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", img_url);
        map.put("side", side);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliIdCard", map, new ResponseObserver<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IdCardBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends an image path under file_path to the open-path licence recognition endpoint and parses
     * the reply into LicenseInfoBean.
     */
    @Override
    public void requestAliLicenseInfo(String img_url, final DataCallBack<LicenseInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", img_url);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliLicenseInfo", map, new ResponseObserver<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LicenseInfoBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends an image path under file_path to the open-path bank-card recognition endpoint and
     * parses the reply into BankCardBean.
     */
    @Override
    public void requestAliBankCard(String img_url, final DataCallBack<BankCardBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", img_url);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/aliBankCard", map, new ResponseObserver<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankCardBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Submits a new store for a merchant id. Almost every string is swapped for "" when null, so
     * each key is present in the request even when the form left it blank. Failures are forwarded
     * so the form can stay open.
     */
    @Override
    public void requestStoreIncomeProfile(String merchant_id, int quick_income, String merchant_type, String merchant_name, String user_wx, String contact_name, String legal_name, String contact_mobile, String password, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end, String province, String city, String area, String address, String lng, String lat, String license_no, String license_full_name, String license_address, String license_start, String license_end, String shop_type, String settle_to, String industry_id, String rate, String legal_flag, String account_type, String branch, String holder, String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic, String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic, String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic, String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic, String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id, String kdb_area_id, String kdb_bank_code, String kdb_mcc, String bank, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The null-to-empty swap matters because HashMap keeps null values; without it a blank
        // field would reach the request as a null entry instead of an empty string.
        map.put("merchant_id", merchant_id == null ? "" : merchant_id);
        // quick_income is a primitive int, so it can never be null and needs no guard.
        map.put("quick_income", quick_income);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("user_wx", user_wx == null ? "" : user_wx);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("legal_name", legal_name == null ? "" : legal_name);
        map.put("contact_mobile", contact_mobile == null ? "" : contact_mobile);
        // The password is put into the request map as given, with no change.
        map.put("password", password == null ? "" : password);
        map.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        map.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        map.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("shop_type", shop_type == null ? "" : shop_type);
        map.put("settle_to", settle_to == null ? "" : settle_to);
        map.put("industry_id", industry_id == null ? "" : industry_id);
        map.put("rate", rate == null ? "" : rate);
        map.put("legal_flag", legal_flag == null ? "" : legal_flag);
        map.put("account_type", account_type == null ? "" : account_type);
        map.put("branch", branch == null ? "" : branch);
        map.put("holder", holder == null ? "" : holder);
        map.put("holder_id_card_no", holder_id_card_no == null ? "" : holder_id_card_no);
        map.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        map.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        map.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        map.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);

        map.put("non_leg_settle_auth_pic", non_leg_settle_auth_pic == null ? "" : non_leg_settle_auth_pic);
        map.put("non_leg_idcard_front_pic", non_leg_idcard_front_pic == null ? "" : non_leg_idcard_front_pic);
        map.put("non_leg_idcard_back_pic", non_leg_idcard_back_pic == null ? "" : non_leg_idcard_back_pic);

        map.put("terminal_type", terminal_type == null ? "" : terminal_type);
        map.put("collect_pic", collect_pic == null ? "" : collect_pic);
        map.put("collect_pic_two", collect_pic_two == null ? "" : collect_pic_two);
        map.put("merchant_register_pic", merchant_register_pic == null ? "" : merchant_register_pic);
        // mcc_code is always the fixed string 5812 here, whatever the form chose. kdb_mcc on the
        // next line is the one code field this method sends without a null guard.
        map.put("mcc_code", "5812");
        map.put("kdb_mcc", kdb_mcc);
        map.put("settle_account_type", settle_account_type == null ? "" : settle_account_type);
        map.put("reg_capital", reg_capital == null ? "" : reg_capital);
        map.put("kdb_province_id", kdb_province_id == null ? "" : kdb_province_id);
        map.put("kdb_city_id", kdb_city_id == null ? "" : kdb_city_id);
        map.put("kdb_area_id", kdb_area_id == null ? "" : kdb_area_id);
        map.put("kdb_bank_code", kdb_bank_code == null ? "" : kdb_bank_code);

        map.put("bank", bank == null ? "" : bank);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/incomeProfile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Saves edits to an existing store. The fields and guards match requestStoreIncomeProfile,
     * except that store_no stands in for merchant_id and no password is sent. The path is under
     * lowercase store.
     */
    @Override
    public void requestStoreSaveProfile(String store_no, int quick_income, String merchant_type, String merchant_name, String user_wx, String contact_name, String legal_name, String contact_mobile, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end, String province, String city, String area, String address, String lng, String lat, String license_no, String license_full_name, String license_address, String license_start, String license_end, String shop_type, String settle_to, String industry_id, String rate, String legal_flag, String account_type, String branch, String holder, String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic, String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic, String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic, String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic, String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id, String kdb_area_id, String kdb_bank_code, String kdb_mcc, String bank, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no == null ? "" : store_no);
        map.put("quick_income", quick_income);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("user_wx", user_wx == null ? "" : user_wx);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("legal_name", legal_name == null ? "" : legal_name);
        map.put("contact_mobile", contact_mobile == null ? "" : contact_mobile);
        map.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        map.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        map.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("shop_type", shop_type == null ? "" : shop_type);
        map.put("settle_to", settle_to == null ? "" : settle_to);
        map.put("industry_id", industry_id == null ? "" : industry_id);
        map.put("rate", rate == null ? "" : rate);
        map.put("legal_flag", legal_flag == null ? "" : legal_flag);
        map.put("account_type", account_type == null ? "" : account_type);
        map.put("branch", branch == null ? "" : branch);
        map.put("holder", holder == null ? "" : holder);
        map.put("holder_id_card_no", holder_id_card_no == null ? "" : holder_id_card_no);
        map.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        map.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        map.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        map.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);

        map.put("non_leg_settle_auth_pic", non_leg_settle_auth_pic == null ? "" : non_leg_settle_auth_pic);
        map.put("non_leg_idcard_front_pic", non_leg_idcard_front_pic == null ? "" : non_leg_idcard_front_pic);
        map.put("non_leg_idcard_back_pic", non_leg_idcard_back_pic == null ? "" : non_leg_idcard_back_pic);

        map.put("terminal_type", terminal_type == null ? "" : terminal_type);
        map.put("collect_pic", collect_pic == null ? "" : collect_pic);
        map.put("collect_pic_two", collect_pic_two == null ? "" : collect_pic_two);
        map.put("merchant_register_pic", merchant_register_pic == null ? "" : merchant_register_pic);
        // As in the create call, mcc_code is fixed at 5812 and kdb_mcc is passed through without a
        // null guard.
        map.put("mcc_code", "5812");
        map.put("kdb_mcc", kdb_mcc);
        map.put("settle_account_type", settle_account_type == null ? "" : settle_account_type);
        map.put("reg_capital", reg_capital == null ? "" : reg_capital);
        map.put("kdb_province_id", kdb_province_id == null ? "" : kdb_province_id);
        map.put("kdb_city_id", kdb_city_id == null ? "" : kdb_city_id);
        map.put("kdb_area_id", kdb_area_id == null ? "" : kdb_area_id);
        map.put("kdb_bank_code", kdb_bank_code == null ? "" : kdb_bank_code);

        map.put("bank", bank == null ? "" : bank);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/store/saveProfile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Saves an existing store under a different field set, which adds branch_province,
     * branch_city, unionpay and a signature picture. Most strings are null-guarded, and failures
     * are forwarded.
     */
    @Override
    public void requestEBankStoreSaveProfile(String store_no, String merchant_type, String merchant_name, String license_no, String license_full_name, String license_address, String license_start, String license_end, String license_pic, String province, String city, String area, String address, String lng, String lat, String contact_name, String contact_mobile, String legal_name, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end, String bank, String branch, String branch_province, String branch_city, String bank_card_no, String holder_mobile, String unionpay, String door_pic, String bank_card_front_pic, String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic, String inside_pic, String cashier_desk_pic, String sing_pic, String mcc_code, final DataCallBack<BaseResponseBean> callBack) {

        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no == null ? "" : store_no);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("legal_name", legal_name == null ? "" : legal_name);
        map.put("contact_mobile", contact_mobile == null ? "" : contact_mobile);
        map.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        map.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        map.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        map.put("bank", bank == null ? "" : bank);
        map.put("branch", branch == null ? "" : branch);
        map.put("branch_province", branch_province == null ? "" : branch_province);
        map.put("branch_city", branch_city == null ? "" : branch_city);
        map.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        map.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        map.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        map.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);
        // mcc_code comes from the caller here and, unlike its neighbours, is not null-guarded, so
        // a null code stays null in the map.
        map.put("mcc_code", mcc_code);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        // account_type is always "0" in this method, whatever the form holds.
        map.put("account_type", "0");
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        // The parameter is spelled sing_pic but the server key is sign_pic.
        map.put("sign_pic", sing_pic == null ? "" : sing_pic);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/saveIncomeToQuick", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Creates a store with the same field set as requestEBankStoreSaveProfile, plus a password and
     * without store_no. It posts to incomeToQuick instead of saveIncomeToQuick.
     */
    @Override
    public void requestEBankStoreIncomeProfile(String merchant_type, String merchant_name, String password, String license_no, String license_full_name, String license_address, String license_start, String license_end, String license_pic, String province, String city, String area, String address, String lng, String lat, String contact_name, String contact_mobile, String legal_name, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end, String bank, String branch, String branch_province, String branch_city, String bank_card_no, String holder_mobile, String unionpay, String door_pic, String bank_card_front_pic, String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic, String inside_pic, String cashier_desk_pic, String sing_pic, String mcc_code, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("password", password == null ? "" : password);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("legal_name", legal_name == null ? "" : legal_name);
        map.put("contact_mobile", contact_mobile == null ? "" : contact_mobile);
        map.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        map.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        map.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        map.put("bank", bank == null ? "" : bank);
        map.put("branch", branch == null ? "" : branch);
        map.put("branch_province", branch_province == null ? "" : branch_province);
        map.put("branch_city", branch_city == null ? "" : branch_city);
        map.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        map.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        map.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        map.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);
        // As in the save call, mcc_code is not guarded, account_type is fixed at "0", and sing_pic
        // goes out as sign_pic.
        map.put("mcc_code", mcc_code);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        map.put("account_type", "0");
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("sign_pic", sing_pic == null ? "" : sing_pic);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/incomeToQuick", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches one merchant's details. The merchant_no argument goes out under the key id.
     */
    @Override
    public void requestMerchantShow(String merchant_no, final DataCallBack<MerchantDetailsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", merchant_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Merchant/show", map, new ResponseObserver<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantDetailsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Fetches a store's profile by store_no, usually to fill the edit form that the save calls
     * then send back.
     */
    @Override
    public void requestStoreProfile(String store_no, final DataCallBack<StoreDeatilsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/getStoreProfile", map, new ResponseObserver<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreDeatilsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads the same ReturncashOrder/show path as requestReturncashOrderShow but parses into
     * ReturncashListBean, and only toasts when it fails.
     */
    @Override
    public void requestReturncashOrder(String order_no, final DataCallBack<ReturncashListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrder/show", map, new ResponseObserver<ReturncashListBean>() {
            @Override
            public void onSuccessful(ReturncashListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ReturncashListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches share-money totals. It sends an empty map rather than null, and what it returns
     * depends on the server alone.
     */
    @Override
    public void requestSharefliterSum(final DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Same as requestSharefliterSum but posted to fliterSumNew. Both parse into OrderFeeBean.
     */
    @Override
    public void requestSharefliterSumNew(final DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/fliterSumNew", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches cash-return totals with an empty map. The reply uses the same OrderFeeBean as the
     * share-money totals.
     */
    @Override
    public void requestReturnfliterSum(final DataCallBack<OrderFeeBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/ReturncashOrderDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(OrderFeeBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches store counts for the filter tabs. The reply parses into StoreActiveBean, and the
     * request has no parameters.
     */
    @Override
    public void requestStoreFilterCount(final DataCallBack<StoreActiveBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/StoreFilter/filterCount", map, new ResponseObserver<StoreActiveBean>() {
            @Override
            public void onSuccessful(StoreActiveBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreActiveBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of filtered stores. nType goes out under the key type; failures are
     * forwarded.
     */
    @Override
    public void requestStoreFilterIndex(int page, String nType, final DataCallBack<ActiveListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("type", nType);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/StoreFilter/index", map, new ResponseObserver<ActiveListBean>() {
            @Override
            public void onSuccessful(ActiveListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(ActiveListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Reads a store's rate from the getDianYinRate path and parses it into StoreHuaBeiRateBean.
     */
    @Override
    public void requestGetStoreHuaBeiRate(String store_no, final DataCallBack<StoreHuaBeiRateBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/getDianYinRate", map, new ResponseObserver<StoreHuaBeiRateBean>() {
            @Override
            public void onSuccessful(StoreHuaBeiRateBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreHuaBeiRateBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Changes a store's rate. The rate argument goes out under the key dy_rate, which differs from
     * the rate key used by requestSetStoreHuaBeiRates.
     */
    @Override
    public void requestSetStoreHuaBeiRate(String store_no, String rate, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        map.put("dy_rate", rate);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/changeDianYinRate", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the province list from an open path with an empty map. Together with getCity and
     * getArea this forms a cascade: a code from one reply is passed into the next call.
     */
    @Override
    public void requestGetProvince(final DataCallBack<AreaListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getProvince", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the cities of one province. province_code is an int and is sent unchanged.
     */
    @Override
    public void requestGetCity(int province_code, final DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("province_code", province_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getCity", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the areas of one city. city_code is an int, and the reply uses the same AreaListBean
     * as the two calls above it.
     */
    @Override
    public void requestGetArea(int city_code, final DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_code", city_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getArea", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Searches bank names. A null search becomes "", so an empty search still sends the key.
     */
    @Override
    public void requestGetBankName(String search_bank_name, final DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", search_bank_name == null ? "" : search_bank_name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getBankName", map, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AreaListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of branch banks. search_branch_name goes out as bank_name, and the parameter
     * named bank_name goes out as city_name, so callers must pass the city in that slot. key is
     * not null-guarded.
     */
    @Override
    public void requestGetBranchBankName(int page, String key, String search_branch_name, String province_name, String bank_name, final DataCallBack<BranchBrankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("key", key);
        map.put("bank_name", search_branch_name == null ? "" : search_branch_name);
        map.put("province_name", province_name == null ? "" : province_name);
        map.put("city_name", bank_name == null ? "" : bank_name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getDyBankCode", map, new ResponseObserver<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BranchBrankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Sets a store's is_close flag. Both values are strings sent unchanged, so the caller chooses
     * the flag's text.
     */
    @Override
    public void requestChangeStoreCloseStatus(String store_no, String is_close, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        map.put("is_close", is_close);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/changeStoreCloseStatus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Changes one agent's withdraw limit. Here the key limit carries the limit value, not a page
     * size, and unit goes out as agent_line. The three change*Limit calls below use the same three
     * keys.
     */
    @Override
    public void requestChangeAgentWithdrawLimit(String agent_id, String value, String unit, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agent_id);
        map.put("limit", value);
        map.put("agent_line", unit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentWithdrawLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Same keys as the withdraw-limit change, posted to changeAgentLoginLimit.
     */
    @Override
    public void requestChangeAgentLoginLimit(String agent_id, String value, String unit, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agent_id);
        map.put("limit", value);
        map.put("agent_line", unit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentLoginLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Same keys as the withdraw-limit change, posted to changeAgentIncomeLimit.
     */
    @Override
    public void requestChangeAgentIncomeLimit(String agent_id, String value, String unit, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agent_id);
        map.put("limit", value);
        map.put("agent_line", unit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentIncomeLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Same keys as the withdraw-limit change, posted to changeAgentInviteLimit.
     */
    @Override
    public void requestChangeAgentInviteLimit(String agent_id, String value, String unit, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", agent_id);
        map.put("limit", value);
        map.put("agent_line", unit);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/changeAgentInviteLimit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches one agent's details. The agent_id argument goes out under the key id.
     */
    @Override
    public void requestAgentShow(String agent_id, final DataCallBack<AgentShowBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", agent_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/show", map, new ResponseObserver<AgentShowBean>() {
            @Override
            public void onSuccessful(AgentShowBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentShowBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the chain of parent agents for check_agent_id. The reply type AgentRankListBean is
     * shared with requestAgentGetChilds.
     */
    @Override
    public void requestAgentGetParents(String check_agent_id, final DataCallBack<AgentRankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("check_agent_id", check_agent_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getParents", map, new ResponseObserver<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentRankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the child agents of check_agent_id, using the same request and reply shape as
     * requestAgentGetParents.
     */
    @Override
    public void requestAgentGetChilds(String check_agent_id, final DataCallBack<AgentRankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("check_agent_id", check_agent_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Agent/getChilds", map, new ResponseObserver<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(AgentRankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches store statistics with an empty map. The path string ends with a space character, and
     * it is passed to RetrofitHelper exactly as written.
     */
    @Override
    public void requestGetStoreStatistics(final DataCallBack<StoreStatisticsBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/statistics ", map, new ResponseObserver<StoreStatisticsBean>() {
            @Override
            public void onSuccessful(StoreStatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StoreStatisticsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of per-store statistics. start and end go out as start_time and end_time;
     * failures are forwarded.
     */
    @Override
    public void requestGetStoreStatisticsEach(int page, String type, String merchant_field_value, String start, String end, final DataCallBack<MerchantDetailsListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 50);
        map.put("merchant_field_value", merchant_field_value);
        map.put("start_time", start);
        map.put("end_time", end);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/statisticsEach", map, new ResponseObserver<MerchantDetailsListBean>() {
            @Override
            public void onSuccessful(MerchantDetailsListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantDetailsListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends one message number under the key message_no. Its path, saveNewStatus, sits beside the
     * message-center list.
     */
    @Override
    public void requestSaveNewStatus(String messageNo, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("message_no", messageNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/MessageCenter/saveNewStatus", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Checks for a client update. oem_no is read from MyApplication on each call and app_type is
     * fixed at "Agent". This path starts with index/ and not with index.php/ like the others.
     */
    @Override
    public void requestClientVersion(final DataCallBack<VersionBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("oem_no", MyApplication.getOem_no());
        map.put("app_type", "Agent");
        RetrofitHelper.getInstance().request(MethodType.POST, "index/Index/clientVersion", map, new ResponseObserver<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(VersionBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the isNew status for the share-money details. No parameters are sent, so the map is
     * null.
     */
    @Override
    public void requestMoneyDetailIsNew(final DataCallBack<IncomeNewBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/isNew", null, new ResponseObserver<IncomeNewBean>() {
            @Override
            public void onSuccessful(IncomeNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads one page of share-money details from indexNew. The request fields are the same as in
     * requestOrderShareMoneyDetailList.
     */
    @Override
    public void requestMoneyDetailIndexNew(int page, String store_name, String start_time, String end_time, final DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 50);
        map.put("store_name", store_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/OrderShareMoneyDetail/indexNew", map, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(IncomeListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches device statistics for one child agent, identified by child_agent_id.
     */
    @Override
    public void requestChildDeviceStatistics(String child_agent_id, final DataCallBack<DeviceUnifyNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("child_agent_id", child_agent_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/childDeviceStatistics", map, new ResponseObserver<DeviceUnifyNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches device statistics for one child agent narrowed to one type, parsed into
     * DeviceUnifyReceivedNewBean.
     */
    @Override
    public void requestChildDeviceStatisticsByUse(String child_agent_id, String type, final DataCallBack<DeviceUnifyReceivedNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("child_agent_id", child_agent_id);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/childDeviceStatisticsByUse", map, new ResponseObserver<DeviceUnifyReceivedNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(DeviceUnifyReceivedNewBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches a child agent's devices for one type. It sends the caller's page together with limit
     * -1, where other paged calls send 50.
     */
    @Override
    public void requestChildDeviceNotBelong(int page, String child_agent_id, String type, final DataCallBack<TransferAgentNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", -1);
        map.put("child_agent_id", child_agent_id);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/DeviceUnify/childDeviceNotBelong", map, new ResponseObserver<TransferAgentNewBean>() {
            @Override
            public void onSuccessful(TransferAgentNewBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TransferAgentNewBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches codes for one mcc_type from an open path. Failures are forwarded so the picker can
     * react.
     */
    @Override
    public void requestIndustryType(String mcc_type, final DataCallBack<EBankIndustryListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mcc_type", mcc_type);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/DianYin/getMcc", map, new ResponseObserver<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(EBankIndustryListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the full industry list from an open path with an empty map. Failures are forwarded.
     */
    @Override
    public void requestKDBIndustryType(final DataCallBack<KDBAllIndustryListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/open/KaiDianBao/findAnyBusiness", map, new ResponseObserver<KDBAllIndustryListBean>() {
            @Override
            public void onSuccessful(KDBAllIndustryListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(KDBAllIndustryListBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches regions. The macc_code argument goes out under the key code, and level is sent as an
     * int.
     */
    @Override
    public void requestGetRegion(int macc_code, int level, final DataCallBack<BankDeposiAddressListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", macc_code);
        map.put("level", level);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Area/getRegion", map, new ResponseObserver<BankDeposiAddressListBean>() {
            @Override
            public void onSuccessful(BankDeposiAddressListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankDeposiAddressListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Searches banks by name. A null search becomes "", the same way requestGetBankName handles
     * it.
     */
    @Override
    public void requestGetBank(String search_bank_name, final DataCallBack<BankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", search_bank_name == null ? "" : search_bank_name);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Bank/getBank", map, new ResponseObserver<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BankListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the branches that can open accounts. bank_no goes out under the key bank_type, and
     * city_code is a String here, unlike the int city codes of the area cascade.
     */
    @Override
    public void requesGetOpenBank(String bank_no, String city_code, final DataCallBack<SubBranchListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_type", bank_no);
        map.put("city_code", city_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Bank/getOpenBank", map, new ResponseObserver<SubBranchListBean>() {
            @Override
            public void onSuccessful(SubBranchListBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(SubBranchListBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Creates a store and carries channel_type plus the newer personal and bank fields. Most
     * strings are null-guarded, while legal_flag, unincorporated_id and unincorporated_name are
     * sent as they arrive. Failures are forwarded.
     */
    @Override
    public void requestStoreIncomeProfile1(int channel_type, String merchant_id, int quick_income, String merchant_type, String merchant_name, String user_wx, String contact_name, String legal_name, String contact_mobile, String password, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end, String province, String city, String area, String address, String lng, String lat, String license_no, String license_full_name, String license_address, String license_start, String license_end, String shop_type, String settle_to, String industry_id, String rate, String legal_flag, String unincorporated_id, String unincorporated_name, String account_type, String branch, String holder, String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic, String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic, String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic, String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic, String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id, String kdb_area_id, String kdb_bank_code, int crp_profession, int crp_gender, String legal_mobile, String email, String bank, String bank_card_back_pic, String unionpay, String bank_type, String branch_province, String branch_city, String open_acc_area, String bank_account_permit_pic, String mcc_cd, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel_type", channel_type);
        map.put("merchant_id", merchant_id == null ? "" : merchant_id);
        map.put("quick_income", quick_income);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("user_wx", user_wx == null ? "" : user_wx);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("legal_name", legal_name == null ? "" : legal_name);
        map.put("contact_mobile", contact_mobile == null ? "" : contact_mobile);
        map.put("password", password == null ? "" : password);
        map.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        map.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        map.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("shop_type", shop_type == null ? "" : shop_type);
        map.put("settle_to", settle_to == null ? "" : settle_to);
        map.put("industry_id", industry_id == null ? "" : industry_id);
        map.put("rate", rate == null ? "" : rate);
        // These three values have no null guard, so a null stays null in the map, unlike the
        // fields around them.
        map.put("legal_flag", legal_flag);
        map.put("unincorporated_id", unincorporated_id);
        map.put("unincorporated_name", unincorporated_name);
        map.put("account_type", account_type == null ? "" : account_type);
        map.put("branch", branch == null ? "" : branch);
        map.put("holder", holder == null ? "" : holder);
        map.put("holder_id_card_no", holder_id_card_no == null ? "" : holder_id_card_no);
        map.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        map.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        map.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        map.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);

        map.put("non_leg_settle_auth_pic", non_leg_settle_auth_pic == null ? "" : non_leg_settle_auth_pic);
        map.put("non_leg_idcard_front_pic", non_leg_idcard_front_pic == null ? "" : non_leg_idcard_front_pic);
        map.put("non_leg_idcard_back_pic", non_leg_idcard_back_pic == null ? "" : non_leg_idcard_back_pic);

        map.put("terminal_type", terminal_type == null ? "" : terminal_type);
        map.put("collect_pic", collect_pic == null ? "" : collect_pic);
        map.put("collect_pic_two", collect_pic_two == null ? "" : collect_pic_two);
        map.put("merchant_register_pic", merchant_register_pic == null ? "" : merchant_register_pic);
        // mcc_cd is sent twice: under mcc_code without a guard and under mcc_cd with one. A null
        // mcc_cd therefore yields a null mcc_code but an empty mcc_cd.
        map.put("mcc_code", mcc_cd);
        // crp_profession and crp_gender are primitive ints, so they are always present.
        map.put("crp_profession", crp_profession);
        map.put("crp_gender", crp_gender);
        map.put("legal_mobile", legal_mobile == null ? "" : legal_mobile);
        map.put("email", email == null ? "" : email);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        map.put("bank_card_back_pic", bank_card_back_pic == null ? "" : bank_card_back_pic);


        map.put("settle_account_type", settle_account_type == null ? "" : settle_account_type);
        map.put("reg_capital", reg_capital == null ? "" : reg_capital);
        map.put("kdb_province_id", kdb_province_id == null ? "" : kdb_province_id);
        map.put("kdb_city_id", kdb_city_id == null ? "" : kdb_city_id);
        map.put("kdb_area_id", kdb_area_id == null ? "" : kdb_area_id);
        map.put("kdb_bank_code", kdb_bank_code == null ? "" : kdb_bank_code);

        map.put("bank", bank == null ? "" : bank);

        map.put("bank_type", bank_type == null ? "" : bank_type);
        map.put("branch_province", branch_province == null ? "" : branch_province);
        map.put("branch_city", branch_city == null ? "" : branch_city);
        map.put("open_acc_area", open_acc_area == null ? "" : open_acc_area);
        map.put("bank_account_permit_pic", bank_account_permit_pic == null ? "" : bank_account_permit_pic);

        map.put("mcc_cd", mcc_cd == null ? "" : mcc_cd);
        // the password is left out of the log
        Map<String, Object> logMap = new HashMap<>(map);
        // The removal works on a copy so that the request map keeps the password. Removing it from
        // map itself would send the request without one.
        logMap.remove("password");
        // The log line is written at error level under a fixed tag, as a JSON object of all the
        // other fields.
        Log.e("新增门店 开店宝", new Gson().toJson(logMap));

        // The map sent here is the original, still holding the password, not the trimmed copy.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/incomeProfileYs", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Saves an existing store with the same fields as requestStoreIncomeProfile1, keyed by
     * store_no and without a password. Failures are forwarded.
     */
    @Override
    public void requestStoreSaveProfile1(int channel_type, String store_no, int quick_income, String merchant_type, String merchant_name, String user_wx, String contact_name, String legal_name, String contact_mobile, String legal_id_card_no, String legal_id_card_start, String legal_id_card_end, String province, String city, String area, String address, String lng, String lat, String license_no, String license_full_name, String license_address, String license_start, String license_end, String shop_type, String settle_to, String industry_id, String rate, String legal_flag, String unincorporated_id, String unincorporated_name, String account_type, String branch, String holder, String holder_id_card_no, String holder_mobile, String bank_card_no, String door_pic, String inside_pic, String cashier_desk_pic, String license_pic, String bank_card_front_pic, String legal_id_card_front_pic, String legal_id_card_back_pic, String legal_id_card_hand_pic, String non_leg_settle_auth_pic, String non_leg_idcard_front_pic, String non_leg_idcard_back_pic, String terminal_type, String collect_pic, String collect_pic_two, String merchant_register_pic, String settle_account_type, String reg_capital, String kdb_province_id, String kdb_city_id, String kdb_area_id, String kdb_bank_code, int crp_profession, int crp_gender, String legal_mobile, String email, String bank, String bank_card_back_pic, String unionpay, String bank_type, String branch_province, String branch_city, String open_acc_area, String bank_account_permit_pic, String mcc_cd, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel_type", channel_type);
        map.put("store_no", store_no == null ? "" : store_no);
        map.put("quick_income", quick_income);
        map.put("merchant_type", merchant_type == null ? "" : merchant_type);
        map.put("merchant_name", merchant_name == null ? "" : merchant_name);
        map.put("user_wx", user_wx == null ? "" : user_wx);
        map.put("contact_name", contact_name == null ? "" : contact_name);
        map.put("legal_name", legal_name == null ? "" : legal_name);
        map.put("contact_mobile", contact_mobile == null ? "" : contact_mobile);
        map.put("legal_id_card_no", legal_id_card_no == null ? "" : legal_id_card_no);
        map.put("legal_id_card_start", legal_id_card_start == null ? "" : legal_id_card_start);
        map.put("legal_id_card_end", legal_id_card_end == null ? "" : legal_id_card_end);
        map.put("province", province == null ? "" : province);
        map.put("city", city == null ? "" : city);
        map.put("area", area == null ? "" : area);
        map.put("address", address == null ? "" : address);
        map.put("lng", lng == null ? "" : lng);
        map.put("lat", lat == null ? "" : lat);
        map.put("license_no", license_no == null ? "" : license_no);
        map.put("license_full_name", license_full_name == null ? "" : license_full_name);
        map.put("license_address", license_address == null ? "" : license_address);
        map.put("license_start", license_start == null ? "" : license_start);
        map.put("license_end", license_end == null ? "" : license_end);
        map.put("shop_type", shop_type == null ? "" : shop_type);
        map.put("settle_to", settle_to == null ? "" : settle_to);
        map.put("industry_id", industry_id == null ? "" : industry_id);
        map.put("rate", rate == null ? "" : rate);
        // As in the create call, these three values are sent without null guards.
        map.put("legal_flag", legal_flag);
        map.put("unincorporated_id", unincorporated_id);
        map.put("unincorporated_name", unincorporated_name);
        map.put("account_type", account_type == null ? "" : account_type);
        map.put("branch", branch == null ? "" : branch);
        map.put("holder", holder == null ? "" : holder);
        map.put("holder_id_card_no", holder_id_card_no == null ? "" : holder_id_card_no);
        map.put("holder_mobile", holder_mobile == null ? "" : holder_mobile);
        map.put("bank_card_no", bank_card_no == null ? "" : bank_card_no);
        map.put("door_pic", door_pic == null ? "" : door_pic);
        map.put("inside_pic", inside_pic == null ? "" : inside_pic);
        map.put("cashier_desk_pic", cashier_desk_pic == null ? "" : cashier_desk_pic);
        map.put("license_pic", license_pic == null ? "" : license_pic);
        map.put("bank_card_front_pic", bank_card_front_pic == null ? "" : bank_card_front_pic);
        map.put("legal_id_card_front_pic", legal_id_card_front_pic == null ? "" : legal_id_card_front_pic);
        map.put("legal_id_card_back_pic", legal_id_card_back_pic == null ? "" : legal_id_card_back_pic);
        map.put("legal_id_card_hand_pic", legal_id_card_hand_pic == null ? "" : legal_id_card_hand_pic);

        map.put("non_leg_settle_auth_pic", non_leg_settle_auth_pic == null ? "" : non_leg_settle_auth_pic);
        map.put("non_leg_idcard_front_pic", non_leg_idcard_front_pic == null ? "" : non_leg_idcard_front_pic);
        map.put("non_leg_idcard_back_pic", non_leg_idcard_back_pic == null ? "" : non_leg_idcard_back_pic);

        map.put("terminal_type", terminal_type == null ? "" : terminal_type);
        map.put("collect_pic", collect_pic == null ? "" : collect_pic);
        map.put("collect_pic_two", collect_pic_two == null ? "" : collect_pic_two);
        map.put("merchant_register_pic", merchant_register_pic == null ? "" : merchant_register_pic);
        // mcc_cd is again sent twice, unguarded as mcc_code and guarded as mcc_cd.
        map.put("mcc_code", mcc_cd);
        map.put("crp_profession", crp_profession);
        map.put("crp_gender", crp_gender);
        map.put("legal_mobile", legal_mobile == null ? "" : legal_mobile);
        map.put("email", email == null ? "" : email);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        map.put("bank_card_back_pic", bank_card_back_pic == null ? "" : bank_card_back_pic);


        map.put("settle_account_type", settle_account_type == null ? "" : settle_account_type);
        map.put("reg_capital", reg_capital == null ? "" : reg_capital);
        map.put("kdb_province_id", kdb_province_id == null ? "" : kdb_province_id);
        map.put("kdb_city_id", kdb_city_id == null ? "" : kdb_city_id);
        map.put("kdb_area_id", kdb_area_id == null ? "" : kdb_area_id);
        map.put("kdb_bank_code", kdb_bank_code == null ? "" : kdb_bank_code);

        map.put("bank", bank == null ? "" : bank);

        map.put("bank_type", bank_type == null ? "" : bank_type);
        map.put("branch_province", branch_province == null ? "" : branch_province);
        map.put("branch_city", branch_city == null ? "" : branch_city);
        map.put("open_acc_area", open_acc_area == null ? "" : open_acc_area);
        map.put("bank_account_permit_pic", bank_account_permit_pic == null ? "" : bank_account_permit_pic);

        map.put("mcc_cd", mcc_cd == null ? "" : mcc_cd);
        // This map has no password key, so it is logged whole without a trimmed copy.
        Log.e("保存门店资料", new Gson().toJson(map));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/saveProfileYs", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Requests a sign SMS for a store. The reply parses into MerchantShowBean, and a failure ends
     * with only the toast.
     */
    @Override
    public void requestStoreSendSignSms(String store_no, final DataCallBack<MerchantShowBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/store/sendSignSms", map, new ResponseObserver<MerchantShowBean>() {
            @Override
            public void onSuccessful(MerchantShowBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantShowBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches an id for a store from store_no and ys_merc_id. Both are null-guarded, so an absent
     * value goes out as "".
     */
    @Override
    public void requestGetWxMercId(String store_no, String ys_merc_id, final DataCallBack<GetWxMercIdBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no == null ? "" : store_no);
        map.put("ys_merc_id", ys_merc_id == null ? "" : ys_merc_id);

        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/getWxMercId", map, new ResponseObserver<GetWxMercIdBean>() {
            @Override
            public void onSuccessful(GetWxMercIdBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(GetWxMercIdBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Changes a store's online rate. dy_rate goes out under rate and wx_code under the picture
     * key, so a picture reference, not a code, belongs in that argument.
     */
    @Override
    public void requestSetStoreHuaBeiRates(String store_no, String dy_rate, String wx_code, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", store_no);
        map.put("rate", dy_rate);
        map.put("yinsheng_change_pic", wx_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/changeMerOnlineFee", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches the store mcc list with an empty map. Failures are forwarded so a picker can end its
     * loading state.
     */
    @Override
    public void requestGetMcc(final DataCallBack<MerchantIndustryNumberBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Store/getMcc", map, new ResponseObserver<MerchantIndustryNumberBean>() {
            @Override
            public void onSuccessful(MerchantIndustryNumberBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(MerchantIndustryNumberBean bean, String msg, String code) {
                callBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }


}

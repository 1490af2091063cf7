/*
 * Fetches agent performance statistics from two report endpoints through RetrofitHelper and passes
 * the parsed StatisticsBean to the caller's DataCallBack. Both methods post through the map-taking
 * request, so the token and client fields are added even when no parameters are given. Failures
 * are only shown as a short toast and do not reach the callback.
 */
package com.dalbenex.agent.performance.model;

import com.dalbenex.agent.appconst.MethodType;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StatisticsBean;
import com.dalbenex.agent.retorfit_manager.ResponseObserver;
import com.dalbenex.agent.retorfit_manager.RetrofitHelper;
import com.dalbenex.agent.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PerformanceModelImpl implements IPerformanceModel {

    @Override
    public void requestStatistics(final DataCallBack<StatisticsBean> dataCallBack) {
        // Passing null as the map still sends the common fields, because request replaces a null
        // map with a new one.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/statistics"
                , null, new ResponseObserver<StatisticsBean>() {

                    @Override
                    public void onSuccessful(StatisticsBean statisticsBean, String msg) {
                        dataCallBack.onSuccessful(statisticsBean);
                    }

                    @Override
                    public void onFailure(StatisticsBean statisticsBean, String msg, String code) {
                        ToastUtil.showShort(msg);
                    }
                });


    }

    @Override
    public void requestLineStatistics(String cycleType, String param, final DataCallBack<StatisticsBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // A null cycleType is sent as an empty string, since Retrofit rejects a null form field
        // value.
        map.put("cycleType", cycleType == null ? "" : cycleType);
        map.put("param", param);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Report/getLineStatistics"
                , map, new ResponseObserver<StatisticsBean>() {

                    @Override
                    public void onSuccessful(StatisticsBean statisticsBean, String msg) {
                        dataCallBack.onSuccessful(statisticsBean);
                    }

                    @Override
                    public void onFailure(StatisticsBean statisticsBean, String msg, String code) {
                        ToastUtil.showShort(msg);
                    }

                });

    }
}

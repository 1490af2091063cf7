/*
 * Declares the two statistics requests whose parsed StatisticsBean results are delivered through a
 * DataCallBack.
 */
package com.dalbenex.agent.performance.model;

import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StatisticsBean;

public interface IPerformanceModel {

    void requestStatistics(DataCallBack<StatisticsBean> dataCallBack);

    void requestLineStatistics(String cycleType, String param, DataCallBack<StatisticsBean> dataCallBack);
}

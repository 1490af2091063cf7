package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Agent/getParents and Agent/getChilds: a list of agent records of the same shape as
 * Agent/show's data, so the rows reuse AgentShowBean.DataBean.
 */
public class AgentRankListBean extends BaseResponseBean {

    private List<AgentShowBean.DataBean> data;

    public List<AgentShowBean.DataBean> getData() {
        return data;
    }
}

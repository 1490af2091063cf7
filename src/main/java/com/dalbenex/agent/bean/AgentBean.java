package com.dalbenex.agent.bean;

/**
 * Reply of Agent/add: the id of the agent just created, passed on to the rate screen.
 */
public class AgentBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * agent_id is a String because it goes into an intent extra that the rate screen reads with
     * getStringExtra.
     */
    public static class DataBean {

        private String agent_id;

        public String getAgent_id() {
            return agent_id;
        }
    }
}

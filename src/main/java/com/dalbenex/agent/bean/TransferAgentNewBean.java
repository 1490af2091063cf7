package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of DeviceUnify/childDeviceNotBelong: the sub-agents holding terminals given by the agent,
 * with how many each holds.
 */
public class TransferAgentNewBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the sub-agent's id (joined into the saved child-agent list); total_count is summed into
     * the title; name is shown in the row and passed on to that agent's terminal list.
     */
    public static class DataBean {

        private int id;
        private String name;
        private int total_count;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getTotal_count() {
            return total_count;
        }
    }
}

/*
 * Holds a list of per-agent usage counts, one DataBean per bound agent, with able, unable, used,
 * all and leave counts plus the agent's name. Every count is set separately and defaults to 0, and
 * none is derived here.
 */
package com.dalbenex.agent.bean;

import java.util.List;

public class DeviceUnifyReceivedBean extends BaseResponseBean{


    /**
     * Null until setData runs; getData hands back this same list reference rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int bind_agent_id;
        private int able_use_count;
        private int unable_use_count;
        private int used_count;
        /**
         * all_count is stored, not computed, so it need not equal able_use_count plus
         * unable_use_count, or used_count plus leave_count; code that shows these side by side
         * should not assume any sum holds.
         */
        private int all_count;
        private int leave_count;
        private String bind_agent_name;

        public int getBind_agent_id() {
            return bind_agent_id;
        }

        public void setBind_agent_id(int bind_agent_id) {
            this.bind_agent_id = bind_agent_id;
        }

        public int getAble_use_count() {
            return able_use_count;
        }

        public void setAble_use_count(int able_use_count) {
            this.able_use_count = able_use_count;
        }

        public int getUnable_use_count() {
            return unable_use_count;
        }

        public void setUnable_use_count(int unable_use_count) {
            this.unable_use_count = unable_use_count;
        }

        public int getUsed_count() {
            return used_count;
        }

        public void setUsed_count(int used_count) {
            this.used_count = used_count;
        }

        public int getAll_count() {
            return all_count;
        }

        public void setAll_count(int all_count) {
            this.all_count = all_count;
        }

        public int getLeave_count() {
            return leave_count;
        }

        public void setLeave_count(int leave_count) {
            this.leave_count = leave_count;
        }

        public String getBind_agent_name() {
            return bind_agent_name;
        }

        public void setBind_agent_name(String bind_agent_name) {
            this.bind_agent_name = bind_agent_name;
        }
    }
}

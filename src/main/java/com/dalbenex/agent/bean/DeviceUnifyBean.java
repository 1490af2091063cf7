/*
 * Wraps a list of per-agent device counts in a BaseResponseBean subclass, one DataBean per bound
 * agent, with counters split by type number plus a separate total. Nothing is summed or checked:
 * total_count is whatever was stored, not the sum of the type counts, and every counter reads 0
 * until set.
 */
package com.dalbenex.agent.bean;

import java.util.List;

public class DeviceUnifyBean extends BaseResponseBean{

    /**
     * Null until setData runs; getData returns this very list, so a caller that modifies it
     * changes the bean's contents.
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
        private String bind_agent_name;
        private int type_1_count;
        private int type_3_count;
        private int type_4_count;
        private int type_5_count;
        private int type_6_count;
        /**
         * Stored on its own rather than computed, so it can differ from the sum of the type_N
         * fields; type_8_count is declared after it but is just another counter.
         */
        private int total_count;
        private int type_8_count;

        public int getType_8_count() {
            return type_8_count;
        }

        public void setType_8_count(int type_8_count) {
            this.type_8_count = type_8_count;
        }

        public int getBind_agent_id() {
            return bind_agent_id;
        }

        public void setBind_agent_id(int bind_agent_id) {
            this.bind_agent_id = bind_agent_id;
        }

        public int getType_1_count() {
            return type_1_count;
        }

        public void setType_1_count(int type_1_count) {
            this.type_1_count = type_1_count;
        }

        public int getType_3_count() {
            return type_3_count;
        }

        public void setType_3_count(int type_3_count) {
            this.type_3_count = type_3_count;
        }

        public int getType_4_count() {
            return type_4_count;
        }

        public void setType_4_count(int type_4_count) {
            this.type_4_count = type_4_count;
        }

        public int getType_5_count() {
            return type_5_count;
        }

        public void setType_5_count(int type_5_count) {
            this.type_5_count = type_5_count;
        }

        public int getType_6_count() {
            return type_6_count;
        }

        public void setType_6_count(int type_6_count) {
            this.type_6_count = type_6_count;
        }

        public int getTotal_count() {
            return total_count;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public String getBind_agent_name() {
            return bind_agent_name;
        }

        public void setBind_agent_name(String bind_agent_name) {
            this.bind_agent_name = bind_agent_name;
        }
    }
}

package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Agent/index: the agent's sub-agents, paged or (limit -1) all at once for the transfer
 * picker.
 */
public class ServiceProviderBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The list of sub-agents.
     */
    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * One sub-agent. name and mobile are shown and searched; id is what the picker hands back
         * as the agent to transfer to.
         */
        public static class ItemListBean {

            private int id;
            private String name;
            private String mobile;
            private long create_time;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            /** When the agent joined, in epoch seconds; the agent list shows it. */
            public long getCreate_time() {
                return create_time;
            }
        }
    }
}

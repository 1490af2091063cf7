package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of AgentWithdrawal/index: one page of the agent's withdrawals.
 */
public class WithdrawListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * An empty or missing itemList ends the paging.
     */
    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * One withdrawal. status is 0 applied, 1 reviewed, 2 transferring, 3 revoked, 4 rejected, 9
         * paid; money is cents and update_time epoch seconds, both as text.
         */
        public static class ItemListBean {

            private int id;
            private String agent_name;
            private String money;
            private int status;
            private String remark;
            private String update_time;

            public int getId() {
                return id;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getMoney() {
                return money;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}

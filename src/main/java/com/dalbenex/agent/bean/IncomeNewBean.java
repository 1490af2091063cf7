package com.dalbenex.agent.bean;

/**
 * Reply of OrderShareMoneyDetail/isNew: whether the agent uses the new income and withdraw screens.
 */
public class IncomeNewBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * is_new 1 opens the new income and withdraw screens; anything else the classic ones.
     */
    public static class DataBean {

        private int is_new;

        public int getIs_new() {
            return is_new;
        }
    }
}

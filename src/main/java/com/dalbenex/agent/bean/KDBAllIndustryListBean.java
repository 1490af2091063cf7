package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of KaiDianBao/findAnyBusiness: industry groups, each with its industries.
 */
public class KDBAllIndustryListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One group; only its children are used, flattened into one searchable list.
     */
    public static class DataBean {

        private List<KDBIndustryListBean> children;

        public List<KDBIndustryListBean> getChildren() {
            return children;
        }
    }
}

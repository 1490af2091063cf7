package com.dalbenex.agent.bean;

/**
 * One KaiDianBao industry, a child of a KDBAllIndustryListBean group. code and title are shown and
 * searched; id is handed back as the store's kdb_mcc.
 */
public class KDBIndustryListBean {

    private String id;
    private String code;
    private String title;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}

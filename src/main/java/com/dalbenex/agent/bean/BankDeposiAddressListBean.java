package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of Area/getRegion: the provinces (level 1), the cities of a province (level 2) or the areas
 * of a city (level 3), as listed by dialog.BankDepositDialog.
 */
public class BankDeposiAddressListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One region: name is shown and handed back; code asks for the next level, and a city's code
     * asks for its bank branches.
     */
    public static class DataBean {

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}

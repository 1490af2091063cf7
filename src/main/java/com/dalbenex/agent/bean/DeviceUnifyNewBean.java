package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of DeviceUnify/childDeviceStatistics: one count per terminal type.
 */
public class DeviceUnifyNewBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * type is the terminal type code (1 scan box, 3 QR plate, 4 cloud speaker, 6 plate speaker, 8
     * speed code); count is how many of that type the agent holds.
     */
    public static class DataBean {

        private int type;
        private int count;

        public int getType() {
            return type;
        }

        public int getCount() {
            return count;
        }
    }
}

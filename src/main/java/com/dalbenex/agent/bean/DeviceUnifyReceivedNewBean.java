/*
 * Returns a single DataBean of four device counters rather than a per-agent list; each counter is
 * an int that reads 0 until its setter runs and is never computed from the others.
 */
package com.dalbenex.agent.bean;

public class DeviceUnifyReceivedNewBean extends BaseResponseBean{

    /**
     * Null until setData runs, so callers check it before reading any count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int child_un_use;
        private int child_use;
        private int child_disable;
        /**
         * not_child is kept apart from the three child_ counters, and no total across the four is
         * stored or computed here.
         */
        private int not_child;

        public int getChild_un_use() {
            return child_un_use;
        }

        public void setChild_un_use(int child_un_use) {
            this.child_un_use = child_un_use;
        }

        public int getChild_use() {
            return child_use;
        }

        public void setChild_use(int child_use) {
            this.child_use = child_use;
        }

        public int getChild_disable() {
            return child_disable;
        }

        public void setChild_disable(int child_disable) {
            this.child_disable = child_disable;
        }

        public int getNot_child() {
            return not_child;
        }

        public void setNot_child(int not_child) {
            this.not_child = not_child;
        }
    }
}

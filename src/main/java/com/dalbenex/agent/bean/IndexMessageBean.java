package com.dalbenex.agent.bean;

import java.util.List;

/**
 * Reply of MessageCenter/index: one page of messages, newest first.
 */
public class IndexMessageBean extends BaseResponseBean {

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
         * One message. is_new 1 means unread; message_no is the key sent back to mark it read.
         */
        public static class ItemListBean {

            private String content;
            private int is_new;
            private String message_no;
            private String create_time;

            public String getContent() {
                return content;
            }

            public int getIs_new() {
                return is_new;
            }

            public String getMessage_no() {
                return message_no;
            }

            /** Epoch seconds, as text. */
            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

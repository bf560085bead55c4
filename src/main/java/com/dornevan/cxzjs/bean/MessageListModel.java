/*
 * Gson target for a message list reply. A plain Gson fills the private fields by their exact
 * names, so the capitalised names, such as Title and SendTime, must match the JSON keys.
 */
package com.dornevan.cxzjs.bean;

import java.util.List;

public class MessageListModel {

    private int Code;
    private String Msg;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Title;
        private String SendTime;
        private String Content;

        public String getTitle() {
            return Title;
        }

        public String getSendTime() {
            return SendTime;
        }

        public String getContent() {
            return Content;
        }
    }
}

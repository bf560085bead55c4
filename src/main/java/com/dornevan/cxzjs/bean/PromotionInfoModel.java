/*
 * Gson target for a reply whose Data is a list of entries, each with a mobile string, a creation
 * time held as text, an IsAuth int and a Recharge double. A key missing from the JSON leaves
 * strings null and numbers 0.
 */
package com.dornevan.cxzjs.bean;

import java.util.List;

public class PromotionInfoModel {

    private int Code;
    private String Msg;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Mobile;
        private String CreateTime;
        private int IsAuth;
        private double Recharge;

        public String getMobile() {
            return Mobile;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getIsAuth() {
            return IsAuth;
        }

        public double getRecharge() {
            return Recharge;
        }
    }
}

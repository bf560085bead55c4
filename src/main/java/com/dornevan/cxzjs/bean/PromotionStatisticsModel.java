/*
 * Gson target whose Data is one object holding two counts, not a list. A count missing from the
 * JSON reads as 0, and a missing Data object reads as null.
 */
package com.dornevan.cxzjs.bean;

public class PromotionStatisticsModel {

    private int Code;
    private String Msg;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int PromotionCount;
        private int RechargeCount;

        public int getPromotionCount() {
            return PromotionCount;
        }

        public int getRechargeCount() {
            return RechargeCount;
        }
    }
}

/*
 * Holds a response envelope with an int Code, a Msg of any JSON type, an IsDecrypt int and a
 * nested DataBean record of account and shop details. Gson, which the activities use, matches JSON
 * keys to field names by default, so these capitalized field names also serve as the keys, and
 * renaming a field changes which key it reads. BindingPhoneActivity reads only Data's Mobile from
 * it. Every member is a plain getter or setter with no checks, defaults or conversions.
 */
package com.dornevan.cxzjs.bean;

import java.io.Serializable;

public class PersonalCenterBean implements Serializable {

    /**
     * Null when the response carries no Data object; BindingPhoneActivity checks for that before
     * reading Mobile.
     */
    private DataBean Data;
    /**
     * A primitive int, so a missing Code key leaves 0 rather than null, and 0 cannot be told apart
     * from a real zero code.
     */
    private int Code;
    /**
     * Typed Object so a string, a number, a nested object or null can all be stored; a caller must
     * check the runtime type before casting.
     */
    private Object Msg;
    private int IsDecrypt;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public int getIsDecrypt() {
        return IsDecrypt;
    }

    public void setIsDecrypt(int IsDecrypt) {
        this.IsDecrypt = IsDecrypt;
    }

    /**
     * Static, so it can be built without an enclosing PersonalCenterBean instance, and it has its
     * own setters for each field.
     */
    public static class DataBean {

        private String Guid;
        private String MemLoginID;
        private String PayPwd;
        private String Email;
        /**
         * A double holds binary floating point, so amounts are not exact in decimal: 0.1 + 0.2
         * gives 0.30000000000000004, not 0.3, which matters for equality checks or sums.
         */
        private double AdvancePayment;
        /**
         * BindingPhoneActivity copies this into its locked phone field and uses it as the number
         * the SMS code is sent to.
         */
        private String Mobile;
        /**
         * Score, MemberRank and MemberType are primitive ints that stay 0 when their keys are
         * absent, so 0 can mean either a real value or no value.
         */
        private int Score;
        private int MemberRank;
        /**
         * Stays false when the key is absent, the same as an explicit false.
         */
        private boolean RememberMe;
        private String ShopName;
        /**
         * Url, QQ and Photo are typed Object like Msg, so each may hold a string, a number, an
         * object or null.
         */
        private Object Url;
        private String RealName;
        private String Name;
        private Object QQ;
        private String AppQQ;
        private String Weixin;
        private String Weibo;
        private Object Photo;
        private int MemberType;
        private String ShopAddress;
        private String ShopPhone;

        public String getShopName() {
            return ShopName;
        }

        /**
         * The parameter differs in case from the field, so the assignment reaches the field
         * without needing this.
         */
        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getMemLoginID() {
            return MemLoginID;
        }

        public void setMemLoginID(String MemLoginID) {
            this.MemLoginID = MemLoginID;
        }

        public String getPayPwd() {
            return PayPwd;
        }

        public void setPayPwd(String PayPwd) {
            this.PayPwd = PayPwd;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public double getAdvancePayment() {
            return AdvancePayment;
        }

        public void setAdvancePayment(double AdvancePayment) {
            this.AdvancePayment = AdvancePayment;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public int getMemberRank() {
            return MemberRank;
        }

        public void setMemberRank(int MemberRank) {
            this.MemberRank = MemberRank;
        }

        public boolean isRememberMe() {
            return RememberMe;
        }

        public void setRememberMe(boolean RememberMe) {
            this.RememberMe = RememberMe;
        }


        public Object getUrl() {
            return Url;
        }

        public void setUrl(Object Url) {
            this.Url = Url;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getQQ() {
            return QQ;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        public String getAppQQ() {
            return AppQQ;
        }

        public void setAppQQ(String AppQQ) {
            this.AppQQ = AppQQ;
        }

        public String getWeixin() {
            return Weixin;
        }

        public void setWeixin(String Weixin) {
            this.Weixin = Weixin;
        }

        public String getWeibo() {
            return Weibo;
        }

        public void setWeibo(String Weibo) {
            this.Weibo = Weibo;
        }

        public Object getPhoto() {
            return Photo;
        }

        public void setPhoto(Object Photo) {
            this.Photo = Photo;
        }

        public int getMemberType() {
            return MemberType;
        }

        public void setMemberType(int MemberType) {
            this.MemberType = MemberType;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
        }

        public String getShopPhone() {
            return ShopPhone;
        }

        public void setShopPhone(String ShopPhone) {
            this.ShopPhone = ShopPhone;
        }
    }
}

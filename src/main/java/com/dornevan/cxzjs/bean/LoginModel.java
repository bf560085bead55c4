/*
 * Models a response envelope with a status code, a message, an IsDecrypt integer and a payload
 * whose nested DataBean holds four strings. The payload field is typed Object, so getData returns
 * Object and callers must cast it to DataBean before reading Guid, Token, MemLoginID or Pwd.
 */
package com.dornevan.cxzjs.bean;

public class LoginModel {

    private Object Data;
    private int Code;
    private Object Msg;
    private int IsDecrypt;

    public Object getData() {
        return Data;
    }

    /**
     * Accepts only a DataBean even though the field is typed Object, so nothing else can be stored
     * through this setter; Msg, by contrast, takes any object.
     */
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

    public static class DataBean {

        private String Guid;
        private String Token;
        private String MemLoginID;
        private String Pwd;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getMemLoginID() {
            return MemLoginID;
        }

        public void setMemLoginID(String MemLoginID) {
            this.MemLoginID = MemLoginID;
        }

        public String getPwd() {
            return Pwd;
        }

        public void setPwd(String Pwd) {
            this.Pwd = Pwd;
        }
    }
}

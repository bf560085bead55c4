/*
 * Reply holding only an integer Code and a message text Msg.
 */
package com.dornevan.cxzjs.bean;

public class ReturnBean {

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}

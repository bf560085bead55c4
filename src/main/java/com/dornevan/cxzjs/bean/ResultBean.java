/*
 * Reply holding an integer Code and a text Result, filled by Gson.
 */
package com.dornevan.cxzjs.bean;

public class ResultBean {

    private int Code;
    private String Result;

    public int getCode() {
        return Code;
    }

    public String getResult() {
        return Result;
    }
}

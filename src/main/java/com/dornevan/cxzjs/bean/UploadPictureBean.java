/*
 * Holds success and tip strings, readable through getters but with no setters.
 */
package com.dornevan.cxzjs.bean;

public class UploadPictureBean {
    String success;
    String tip;

    public String getSuccess() {
        return success;
    }


    public String getTip() {
        return tip;
    }

}

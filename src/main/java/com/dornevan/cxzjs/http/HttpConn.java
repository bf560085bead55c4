/*
 * Three base URL constants; hostName ends with a slash, so a path appended to it joins directly.
 */
package com.dornevan.cxzjs.http;

public class HttpConn {
    public static final String hostName = "http://api.service.example/";
    public static final String HtmlName = "http://www.service.example/";
    public static final String DownLoad = "http://wx.service.example/";

}

/*
 * Calls HttpClient directly, without a screen, to see how answers reach a CallBack. A login post
 * parses into a ReturnBean and a text get returns the raw body. The same body read as a ReturnBean
 * fails, and a missing path fails with a message naming 404.
 */
package com.dornevan.cxzjs;

import com.dornevan.cxzjs.bean.ReturnBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.StringUtils;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HttpClientTest extends AppTestBase {

    /**
     * Records whichever callback fires. await() runs the main looper until either field is set, so
     * a success with a null value would wait out the whole timeout and fail.
     */
    private static class Answer<T> extends CallBack<T> {
        T value;
        String failure;

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        @Override
        public void onFailure(String message) {
            failure = message;
        }

        Answer<T> await() {
            waitFor(() -> value != null || failure != null);
            return this;
        }
    }

    @Test
    public void answersArriveParsedAsTextOrAsFailure() {
        Answer<ReturnBean> login = new Answer<ReturnBean>() { };
        HttpClient.post(app, HttpConn.hostName + "api/Account/Login", Collections.singletonMap("data",
                StringUtils.encode("{\"MemLoginID\":\"driver01\",\"Pwd\":\"abc123\"}")), login);
        assertEquals(1, login.await().value.getCode());

        String check = HttpConn.hostName + "api/CheckInfo.ashx?type=3&mobile=13800000001&key=1&memloginid=driver01";
        Answer<String> text = new Answer<String>() { };
        HttpClient.getStr(app, check, text);
        assertEquals("0", text.await().value);

        // The check URL answers with plain text, so asking for a ReturnBean gives a failure and no
        // value.
        Answer<ReturnBean> unparsable = new Answer<ReturnBean>() { };
        HttpClient.get(app, check, unparsable);
        assertNull(unparsable.await().value);
        assertNotNull(unparsable.failure);

        Answer<ReturnBean> missing = new Answer<ReturnBean>() { };
        HttpClient.get(app, HttpConn.hostName + "api/Nothing", missing);
        assertNull(missing.await().value);
        assertTrue(missing.failure, missing.failure.contains("404"));
    }
}

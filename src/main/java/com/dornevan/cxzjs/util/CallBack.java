/*
 * The default onFailure only writes a warning log; overriders call super to keep that log.
 */
package com.dornevan.cxzjs.util;

import android.util.Log;

/**
 * 网络请求回调，都在主线程执行；T 是响应体解析成的类型
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T t);

    public void onFailure(String message) {
        Log.w("CallBack", "request failed: " + message);
    }
}

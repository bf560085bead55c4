// Stand-in for the XG push SDK's XGPushConfig: getToken returns the token that
// XGPushManager.registerPush stored for this device, "" before registering.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    public static String getToken(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(XGPushManager.PREFS, Context.MODE_PRIVATE)
                .getString(XGPushManager.KEY_TOKEN, "");
    }
}

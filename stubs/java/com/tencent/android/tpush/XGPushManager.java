// Stand-in for the XG push SDK's XGPushManager: registering gives this device a push token that
// stays the same across starts (created once, kept in a SharedPreferences file of its own).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    static final String PREFS = "xg_push_stand_in";
    static final String KEY_TOKEN = "token";

    public static void registerPush(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_TOKEN, "").length() == 0) {
            String token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
    }
}

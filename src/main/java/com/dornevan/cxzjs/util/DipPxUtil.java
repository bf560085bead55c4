/*
 * Rounds dp × density half up: 3 dp at density 1.5 gives 5 px.
 */
package com.dornevan.cxzjs.util;

import android.content.Context;

public class DipPxUtil {

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

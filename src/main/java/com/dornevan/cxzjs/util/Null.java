/*
 * isBlank treats spaces and control characters as blank, since trim removes them.
 */
package com.dornevan.cxzjs.util;

public class Null {

    /**
     * null、空串或只有空白
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}

/*
 * Validation and formatting helpers. Each validator returns false for null and uses matches, so
 * its pattern must cover the whole string.
 */
package com.dornevan.cxzjs.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * null、空串或只有空白
     */
    public static boolean isNullOrWhiteSpace(String str) {
        return Null.isBlank(str);
    }

    /**
     * 请求参数data的编码：UTF-8 JSON的Base64（不换行）
     */
    public static String encode(String json) {
        // NO_WRAP keeps the result on one line. It can still contain +, / and =, which
        // HttpClient's form encoding escapes.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 姓名：只含汉字或字母
     */
    public static boolean isName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5a-zA-Z]+");
    }

    /**
     * 密码：6-18位字母数字组合，字母和数字都要有，不含空格
     */
    public static boolean isPassword(String pwd) {
        // The two lookaheads demand at least one digit and one letter: abc123 passes, while abcdef
        // and abc12 fail.
        return pwd != null && pwd.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,18}");
    }

    /**
     * 手机号：1[3-9]开头的11位数字
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9][0-9]{9}");
    }

    /**
     * 选中的年月，格式 yyyy-MM
     */
    public static String getSelectionTime(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
    }

    /**
     * 保留两位小数
     */
    public static String formatPrice(double price) {
        // Locale.CHINA keeps a dot as the decimal point: 2.5 gives "2.50".
        return String.format(Locale.CHINA, "%.2f", price);
    }
}

/*
 * Tells whether a string has content other than whitespace: null, "" and "  " all count as empty.
 */
package com.example.lsproject.tools;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 是否有值：不为 null，去掉空格后不为空
     */
    public static boolean isHasZhi(String str) {
        return str != null && str.trim().length() > 0;
    }
}

/*
 * Formats epoch milliseconds as year-month-day hour:minute in the device's default time zone.
 */
package com.example.lsproject.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式
 */
public class TimeUtil {

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm"
     */
    public static String cstring(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}

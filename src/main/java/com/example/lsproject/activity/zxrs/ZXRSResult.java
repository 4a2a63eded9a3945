/*
 * Matches a JSON response with code, msg and a data object whose keys map to ZXRSBean entries,
 * filled by parsing since it has no setters.
 */
package com.example.lsproject.activity.zxrs;

import java.util.Map;

/**
 * 在线人数列表：data 为 key → 用户
 */
public class ZXRSResult {

    private int code;
    private String msg;
    private Map<String, ZXRSBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, ZXRSBean> getData() {
        return data;
    }
}

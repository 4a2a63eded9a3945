/*
 * Holds a parsed server reply made of a numeric code, a message and a list of entries, each with
 * an id and a name, readable through getters only.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 研修类别
 */
public class YXLBBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One list entry, of which only the id and the name can be read back, both as strings.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

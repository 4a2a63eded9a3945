/*
 * Parsed home-menu response: a code, a message and a list of menu entries, each with an id, a
 * name, an icon address and the hongdian flag.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 首页应用菜单
 */
public class MainYYBean {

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

    public static class DataBean {
        /**
         * 菜单 id：问卷、考试为试卷 id
         */
        private String id;
        private String name;
        /**
         * 图标地址
         */
        private String icon;
        /**
         * "1"：此项显示红点数量
         */
        private String hongdian;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * hongdian is a String, so any check against "1" is a text comparison; a field that was
         * never filled reads as null, not "0".
         */
        public String getHongdian() {
            return hongdian;
        }
    }
}

/*
 * Parsed certificate response. Each DataBean implements ZsjhAdapter.Row, so WdzsjhAdapter shows
 * its name and date directly, and each entry also carries clazzXyId.
 */
package com.example.lsproject.bean;

import com.example.lsproject.adapter.ZsjhAdapter;

import java.util.List;

/**
 * 我的证书
 */
public class WdzsBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements ZsjhAdapter.Row {
        /**
         * 打印证书用的 id
         */
        private String clazzXyId;
        private String name;
        private String date;

        /**
         * clazzXyId is not part of Row; code that receives the item from itemClick reads it here.
         */
        public String getClazzXyId() {
            return clazzXyId;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDate() {
            return date;
        }
    }
}

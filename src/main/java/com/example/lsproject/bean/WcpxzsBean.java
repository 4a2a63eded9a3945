/*
 * Parsed completed-training certificate response. Each DataBean implements ZsjhAdapter.Row, so its
 * name and date feed the rows of WdwcpxzsjhAdapter directly, and each entry also keeps its
 * training id.
 */
package com.example.lsproject.bean;

import com.example.lsproject.adapter.ZsjhAdapter;

import java.util.List;

/**
 * 我的完成培训证书
 */
public class WcpxzsBean {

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
         * 培训 id
         */
        private String id;
        private String name;
        private String date;

        /**
         * The id is not part of Row; code that receives the item from itemClick reads it here.
         */
        public String getId() {
            return id;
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

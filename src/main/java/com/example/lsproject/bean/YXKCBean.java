/*
 * Parsed course-list response: a code and a list of DataBean courses with id, name and start time.
 * YanXiuListAdapter shows the name and start time and passes the whole bean on a tap.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 研修课程列表
 */
public class YXKCBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * 开课时间
         */
        private String startTime;

        /**
         * The id is not shown in the list; it comes back with the bean that itemClick reports.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}

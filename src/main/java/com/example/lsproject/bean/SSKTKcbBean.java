package com.example.lsproject.bean;

import java.util.List;

/**
 * 三个课堂：课程表
 */
public class SSKTKcbBean {

    /**
     * Parsed timetable response: a list of entries, each with name, banji, teacher and cdate.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String banji;
        private String teacher;
        /**
         * 上课时间（毫秒）
         */
        private long cdate;

        public String getName() {
            return name;
        }

        public String getBanji() {
            return banji;
        }

        public String getTeacher() {
            return teacher;
        }

        public long getCdate() {
            return cdate;
        }
    }
}

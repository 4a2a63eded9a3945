/*
 * Parsed study-archive response: a code plus one DataBean holding three totals (study count,
 * learned hours and credit) and the list of records that XxdalistjAdapter shows. total is an int
 * while learned and crecitNum are strings, so those two are kept exactly as received, with no
 * number conversion.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 学习档案：一年（或全部）的次数、学时、学分与学习记录
 */
public class StudyArchivesBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 学习次数
         */
        private int total;
        /**
         * 已学学时
         */
        private String learned;
        /**
         * 学分
         */
        private String crecitNum;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public String getLearned() {
            return learned;
        }

        public String getCrecitNum() {
            return crecitNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条学习记录
         */
        public static class ListBean {
            /**
             * hours and credit are strings, and XxdalistjAdapter appends a unit to each when it
             * fills a row.
             */
            private String name;
            private String studyTime;
            private String hours;
            private String credit;

            public String getName() {
                return name;
            }

            public String getStudyTime() {
                return studyTime;
            }

            public String getHours() {
                return hours;
            }

            public String getCredit() {
                return credit;
            }
        }
    }
}

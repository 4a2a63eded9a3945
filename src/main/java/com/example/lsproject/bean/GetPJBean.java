/*
 * Holds a parsed course-evaluation response: data wraps a list of entries, each carrying the user
 * name, creation time, content, avatar address and the self flag. There are no setters, so the
 * getters only read values placed in the private fields when the object is built.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 课程评价
 */
public class GetPJBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String yongHuName;
            private String createTime;
            private String content;
            /**
             * 头像地址
             */
            private String yhtx;
            /**
             * 1：本人的评价，可编辑、删除
             */
            private int self;

            public String getYongHuName() {
                return yongHuName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getYhtx() {
                return yhtx;
            }

            /**
             * An int defaults to 0 when the field was never filled, so only an explicit 1 marks
             * the reader's own entry.
             */
            public int getSelf() {
                return self;
            }
        }
    }
}

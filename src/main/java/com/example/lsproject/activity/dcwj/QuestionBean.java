/*
 * Holds one question as parsed from the question-list response. DcwjQuestionActivity reads getId
 * and getMyanswer to seed its answers map, keyed by id.
 */
package com.example.lsproject.activity.dcwj;

import java.util.List;

/**
 * 一道题：类型 1 单选、2 多选、3 判断、4 填空、5 简答；myanswer 为已保存的答案（没有时为 ""）
 */
public class QuestionBean {

    private String id;
    private String paperId;
    private String title;
    private int type;
    /**
     * Starts as "", so a question whose JSON omits myanswer still submits an empty string.
     */
    private String myanswer = "";
    private List<QoListBean> qoList;

    public String getId() {
        return id;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getMyanswer() {
        return myanswer;
    }

    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }

    public List<QoListBean> getQoList() {
        return qoList;
    }

    /**
     * 选项：标号（如 "A"）和内容
     */
    public static class QoListBean {

        private String options;
        private String content;

        public String getOptions() {
            return options;
        }

        public String getContent() {
            return content;
        }
    }
}

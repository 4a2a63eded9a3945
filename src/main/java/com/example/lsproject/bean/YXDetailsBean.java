/*
 * Parsed course-detail response: a code and one DataBean of eleven string fields, from the cover
 * image address to the introduction, each read through its getter.
 */
package com.example.lsproject.bean;

/**
 * 研修课程详情
 */
public class YXDetailsBean {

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
         * 封面图地址
         */
        private String img;
        private String name;
        /**
         * All values here are strings, including ones that hold numbers such as learned or credit,
         * so they are read as text exactly as received, with no parsing or formatting.
         */
        private String learned;
        private String useTime;
        private String startTime;
        private String time;
        private String arrangement;
        private String credit;
        private String certificate;
        private String lecturer;
        private String introduction;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getLearned() {
            return learned;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTime() {
            return time;
        }

        public String getArrangement() {
            return arrangement;
        }

        /**
         * A missing credit reads as null, not "0", because the field is a String.
         */
        public String getCredit() {
            return credit;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getLecturer() {
            return lecturer;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}

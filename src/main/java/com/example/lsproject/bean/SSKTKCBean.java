/*
 * Parsed three-classroom data nested three levels deep. Each DataBean is a named column with a
 * list of ListBean classes. Each class has a name, an entry address and a list of schedule entries
 * that pair a jieci with its content.
 */
package com.example.lsproject.bean;

import java.util.List;

/**
 * 三个课堂：学校栏目及其课堂
 */
public class SSKTKCBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A ListBean is what SSKTSchoollistjNRTwoAdapter shows in a cell by its name and passes to
         * its itemClick.
         */
        public static class ListBean {
            private String name;
            /**
             * 进入课堂的地址（已带参数）
             */
            private String attendUrl;
            private List<ScheduleListBean> scheduleList;

            public String getName() {
                return name;
            }

            public String getAttendUrl() {
                return attendUrl;
            }

            public List<ScheduleListBean> getScheduleList() {
                return scheduleList;
            }

            public static class ScheduleListBean {
                /**
                 * 节次
                 */
                private String jieci;
                private String content;

                public String getJieci() {
                    return jieci;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}

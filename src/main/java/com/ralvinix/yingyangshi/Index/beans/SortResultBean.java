/*
 * Holds the sort data on two levels: groups with a title, a count and child entries, and children
 * with a name and a count of their own.
 */
package com.ralvinix.yingyangshi.Index.beans;

import java.util.List;

/**
 * The sort groups of assets/sortData.json, each with its count and its child entries.
 */
public class SortResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        /**
         * The group count and the child counts are separate fields, and nothing here keeps the
         * group count equal to the sum of the child counts.
         */
        private int number;
        private List<ChildListBean> childList;

        public String getTitle() {
            return title;
        }

        public int getNumber() {
            return number;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public static class ChildListBean {

            private String name;
            private int number;

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}

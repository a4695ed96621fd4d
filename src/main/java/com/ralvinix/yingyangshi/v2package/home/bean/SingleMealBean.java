/*
 * Holds a list of meal groups. Each group has its id, name and description and may hold its meals,
 * each with an id, name, foods, price and photo.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.util.List;

/**
 * Single-meal groups (groupmeal/groupmealList), or one group with a page of its meals
 * (groupmeal/allEveryMealList).
 */
public class SingleMealBean extends SupperBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int groupMealId;
        private String groupMealName;
        private String describe;
        private List<EveryMealListBean> everyMealList;

        public int getGroupMealId() {
            return groupMealId;
        }

        public String getGroupMealName() {
            return groupMealName;
        }

        public String getDescribe() {
            return describe;
        }

        public List<EveryMealListBean> getEveryMealList() {
            return everyMealList;
        }

        public static class EveryMealListBean {
            /**
             * pk_id keeps the key name used in the reply. Nothing maps a different name onto it,
             * so renaming the field would stop it from being filled.
             */
            private int pk_id;
            private String name;
            private String foods;
            /**
             * The price stays as text and is not a number.
             */
            private String price;
            private String photo;

            public int getPk_id() {
                return pk_id;
            }

            public String getName() {
                return name;
            }

            public String getFoods() {
                return foods;
            }

            public String getPrice() {
                return price;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}

/*
 * Models the order-detail response as the inherited fields of SupperBean plus one data object. The
 * data object carries recipient, phone, order number, time, money, address and photo as strings,
 * along with two meal lists. allMealList nests package, then day entries, then individual dish
 * entries, while everyMealList is a flat list of single meals. The detail screen reads the strings
 * for its header and hands the two lists to separate adapters. Every class here only stores and
 * returns values, and prices and money stay strings that are never converted.
 */
package com.ralvinix.yingyangshi.order.beans;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean extends SupperBean {

    /**
     * Null until set. The detail screen reads it only after the response's errcode equals "0".
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like each nested class here, so the tree can be written as one object graph.
     * For that to work, the lists placed in it must be serializable too.
     */
    public static class DataBean implements Serializable{

        private String name;
        private String telephone;
        private String order_num;
        private String time;
        private String money;
        private String address;
        private String photo;
        /**
         * Packages in the order, each with its own price, name and per-day meal list. The detail
         * screen passes this to its first-layer adapter.
         */
        private List<AllMealListBean> allMealList;
        /**
         * Single meals ordered outside a package. The detail screen shows its single-meal section
         * only when this list has at least one entry. The type is declared at OrderDetailBean
         * level rather than inside DataBean, so its full name is OrderDetailBean.EveryMealList.
         */
        private List<EveryMealList> everyMealList;

        public List<EveryMealList> getEveryMealList() {
            return everyMealList;
        }

        public void setEveryMealList(List<EveryMealList> everyMealList) {
            this.everyMealList = everyMealList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setAllMealList(List<AllMealListBean> allMealList) {
            this.allMealList = allMealList;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoto() {
            return photo;
        }

        public List<AllMealListBean> getAllMealList() {
            return allMealList;
        }




        /**
         * One package. price keeps the text as received, name labels the package, and mealList
         * splits it into days.
         */
        public static class AllMealListBean implements Serializable {

            private String price;
            private String name;
            private List<MealListBean> mealList;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMealList(List<MealListBean> mealList) {
                this.mealList = mealList;
            }

            public String getName() {
                return name;
            }

            public List<MealListBean> getMealList() {
                return mealList;
            }



            /**
             * One day of a package, holding the week text, the everyMealDay text and the dishes
             * for that day.
             */
            public static class MealListBean implements Serializable {

                private String week;
                private String everyMealDay;
                private List<EDEMListBean> eDEMList;

                public void setWeek(String week) {
                    this.week = week;
                }

                public void setEveryMealDay(String everyMealDay) {
                    this.everyMealDay = everyMealDay;
                }

                public void setEDEMList(List<EDEMListBean> eDEMList) {
                    this.eDEMList = eDEMList;
                }

                public String getWeek() {
                    return week;
                }

                public String getEveryMealDay() {
                    return everyMealDay;
                }

                public List<EDEMListBean> getEDEMList() {
                    return eDEMList;
                }



                /**
                 * One dish within a day. everyMealId and count are ints that default to 0, price
                 * stays a string, and em_type is an int code stored without interpretation.
                 */
                public static class EDEMListBean implements Serializable {

                    private int everyMealId;
                    private int count;
                    private String name;
                    private String price;
                    private int em_type;

                    public void setEveryMealId(int everyMealId) {
                        this.everyMealId = everyMealId;
                    }


                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setEm_type(int em_type) {
                        this.em_type = em_type;
                    }


                    public void setCount(int count) {
                        this.count = count;
                    }


                    public int getEveryMealId() {
                        return everyMealId;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public int getEm_type() {
                        return em_type;
                    }

                    public int getCount() {
                        return count;
                    }
                }


            }

        }
    }

    /**
     * One single-meal row with count, id, name, price string, eat_time string and em_type code.
     * Its int fields default to 0 when not set.
     */
    public static class EveryMealList implements Serializable{

        private int mealCount;
        private String price;
        private int mealId;
        private String name;
        private String eat_time;
        private int em_type;

        public void setMealCount(int mealCount) {
            this.mealCount = mealCount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setMealId(int mealId) {
            this.mealId = mealId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEat_time(String eat_time) {
            this.eat_time = eat_time;
        }

        public void setEm_type(int em_type) {
            this.em_type = em_type;
        }

        public int getMealCount() {
            return mealCount;
        }

        public String getPrice() {
            return price;
        }

        public int getMealId() {
            return mealId;
        }

        public String getName() {
            return name;
        }

        public String getEat_time() {
            return eat_time;
        }

        public int getEm_type() {
            return em_type;
        }
    }
}

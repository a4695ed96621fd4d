/*
 * Holds nested Serializable data: a string code and message around a DataBean that pairs one
 * SetMealInfoBean with a list of MealListBean entries. Each MealListBean carries week and
 * everyMealDay text and its own list of EDEMListBean items. The classes only store and return what
 * their accessors receive, with no validation or conversion, so every reference field is null and
 * every int is 0 until set. A caller reads it top-down, from getData to getSetMealInfo or
 * getMealList and then to getEDEMList on each entry, and must check each level for null.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the members of this class and of each
 * nested class. Changing any field list makes previously serialized copies fail to deserialize.
 */
public class WeekPackageBean implements Serializable{

    private String errcode;
    private DataBean data;
    private String errmsg;

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrcode() {
        return errcode;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Shares its simple name with UserGradeBean.DataBean, so code importing both must qualify it.
     * Both fields start null, and the list is kept by reference, not copied.
     */
    public static class DataBean implements Serializable {

        private SetMealInfoBean setMealInfo;
        private List<MealListBean> mealList;

        public void setSetMealInfo(SetMealInfoBean setMealInfo) {
            this.setMealInfo = setMealInfo;
        }

        public void setMealList(List<MealListBean> mealList) {
            this.mealList = mealList;
        }

        public SetMealInfoBean getSetMealInfo() {
            return setMealInfo;
        }

        public List<MealListBean> getMealList() {
            return mealList;
        }

        /**
         * The int fields pk_id, day_count and fk_user_type read 0 when never set, so 0 cannot be
         * told apart from a missing value. price is text and is never parsed here.
         */
        public static class SetMealInfoBean implements Serializable{

            private int pk_id;
            private String name;
            private String remark;
            private String describe;
            private String price;
            /**
             * Nothing ties day_count to the number of entries in mealList, because the two are set
             * independently. For example, with day_count 7 and a mealList of 5 entries, a loop
             * bounded by day_count calls get(5) and throws IndexOutOfBoundsException.
             */
            private int day_count;
            private int fk_user_type;
            private String dietician;
            private String photoUrl;
            private String time;

            public void setPk_id(int pk_id) {
                this.pk_id = pk_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setDay_count(int day_count) {
                this.day_count = day_count;
            }

            public void setFk_user_type(int fk_user_type) {
                this.fk_user_type = fk_user_type;
            }

            public void setDietician(String dietician) {
                this.dietician = dietician;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getPk_id() {
                return pk_id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPrice() {
                return price;
            }

            public int getDay_count() {
                return day_count;
            }

            public int getFk_user_type() {
                return fk_user_type;
            }

            public String getDietician() {
                return dietician;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public String getTime() {
                return time;
            }
        }

        public static class MealListBean implements Serializable{

            /**
             * week and everyMealDay are free text, never parsed or checked against each other or
             * against SetMealInfoBean's day_count.
             */
            private String week;
            private String everyMealDay;
            /**
             * Stored by reference exactly as passed to setEDEMList. Serializing this bean succeeds
             * only if the list implementation is Serializable, as ArrayList is, and a null list is
             * written as null.
             */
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
             * Describes one item with sixteen fields, two ints and fourteen strings, with no
             * checks between fields.
             */
            public static class EDEMListBean implements Serializable{

                private int everyMealId;
                private String name;
                /**
                 * energy, protein, carbohydrate, axunge and dietaryFiber are held as text, not
                 * numbers. Summing them over a day's list means parsing each one and handling
                 * null, empty or non-numeric strings, and this class does none of that.
                 */
                private String energy;
                private String protein;
                private String carbohydrate;
                private String axunge;
                private String dietaryFiber;
                private String price;
                private String describe;
                private String dietician;
                private String em_type;
                /**
                 * recommend defaults to 0 when unset, and no range is enforced, so the setter
                 * keeps any int value it receives.
                 */
                private int recommend;
                private String eat_time;
                /**
                 * image, videoImg and video are plain strings stored unchecked, so nothing here
                 * confirms they are non-empty or well-formed before a caller uses them.
                 */
                private String image;
                private String videoImg;
                private String video;

                public void setEveryMealId(int everyMealId) {
                    this.everyMealId = everyMealId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setEnergy(String energy) {
                    this.energy = energy;
                }

                public void setProtein(String protein) {
                    this.protein = protein;
                }

                public void setCarbohydrate(String carbohydrate) {
                    this.carbohydrate = carbohydrate;
                }

                public void setAxunge(String axunge) {
                    this.axunge = axunge;
                }

                public void setDietaryFiber(String dietaryFiber) {
                    this.dietaryFiber = dietaryFiber;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setDietician(String dietician) {
                    this.dietician = dietician;
                }

                public void setEm_type(String em_type) {
                    this.em_type = em_type;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public void setEat_time(String eat_time) {
                    this.eat_time = eat_time;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setVideoImg(String videoImg) {
                    this.videoImg = videoImg;
                }

                public void setVideo(String video) {
                    this.video = video;
                }

                public int getEveryMealId() {
                    return everyMealId;
                }

                public String getName() {
                    return name;
                }

                public String getEnergy() {
                    return energy;
                }

                public String getProtein() {
                    return protein;
                }

                public String getCarbohydrate() {
                    return carbohydrate;
                }

                public String getAxunge() {
                    return axunge;
                }

                public String getDietaryFiber() {
                    return dietaryFiber;
                }

                public String getPrice() {
                    return price;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getDietician() {
                    return dietician;
                }

                public String getEm_type() {
                    return em_type;
                }

                public int getRecommend() {
                    return recommend;
                }

                public String getEat_time() {
                    return eat_time;
                }

                public String getImage() {
                    return image;
                }

                public String getVideoImg() {
                    return videoImg;
                }

                public String getVideo() {
                    return video;
                }
            }
        }
    }
}

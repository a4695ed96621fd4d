/*
 * Models the full reply for one package looked up by id as four levels: the envelope with errcode,
 * errmsg and a DataBean; that DataBean with the package summary (SetMealInfoBean) and a list of
 * days (MealListBean); each day with its date, week and list of meals (EDEMListBean). A list of
 * EDEMListBean is what homeSingleMealViewPagerContentAdapter takes, one page per meal, and it
 * hands each meal to its fragment with putSerializable. Each nested class is static and
 * Serializable, so a single meal serializes without an enclosing instance. Getters return fields
 * as set, with null or 0 where the reply lacked a value.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;
import java.util.List;

public class PackageDataByIdBean implements Serializable {

    /**
     * errcode and errmsg are Strings; getErrcode returns the code exactly as set.
     */
    private String errcode;
    private DataBean data;
    private String errmsg;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getErrcode() {
        return errcode;
    }

    /**
     * Holds the package summary and its days; either may be null if missing from the reply.
     */
    public static class DataBean implements Serializable{

        private SetMealInfoBean setMealInfo;
        /**
         * One entry per day in reply order; nothing here sorts by everyMealDay.
         */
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
         * Package-level fields, separate from the per-day meal lists.
         */
        public static class SetMealInfoBean implements Serializable{

            /**
             * pk_id is the package's int id and reads 0 when missing.
             */
            private int pk_id;
            private String name;
            private String remark;
            private String describe;
            /**
             * Price as text; this package-level price sits beside each meal's own price String,
             * and nothing here ties the two together or sums them.
             */
            private String price;
            /**
             * A String here, while a meal's recommend is an int; the two share a name but not a
             * type.
             */
            private String recommend; // 食谱种类的文字
            /**
             * day_count is an int given by the reply; it is not derived from mealList's size, so
             * the two can disagree.
             */
            private int day_count;
            private int fk_user_type; // 属于几型
            private String dietician;// 营养师
            private String photoUrl;
            /**
             * time is a free String with no parsing here.
             */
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

            public void setRecommend(String recommend) {
                this.recommend = recommend;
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

            public String getRecommend() {
                return recommend;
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

        /**
         * One day of the package: everyMealDay and week are Strings as sent, and eDEMList holds
         * that day's meals in the order given.
         */
        public static class MealListBean implements Serializable {

            private String everyMealDay;// 几月几号
            private String week;
            /**
             * homeSingleMealViewPagerContentAdapter's getCount returns 0 for a null or empty list
             * of these, so such a day yields no pages.
             */
            private List<EDEMListBean> eDEMList;

            public void setEveryMealDay(String everyMealDay) {
                this.everyMealDay = everyMealDay;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public void setEDEMList(List<EDEMListBean> eDEMList) {
                this.eDEMList = eDEMList;
            }

            public String getEveryMealDay() {
                return everyMealDay;
            }

            public String getWeek() {
                return week;
            }

            public List<EDEMListBean> getEDEMList() {
                return eDEMList;
            }

            /**
             * One meal, the unit handed to each pager page; the adapter puts it into a Bundle with
             * putSerializable, so every field here has to stay Serializable, as the current ints
             * and Strings are.
             */
            public static class EDEMListBean implements Serializable {

                /**
                 * fk_every_day and everyMealId are ints that read 0 when absent.
                 */
                private int fk_every_day;
                /**
                 * The same id name appears in AfterSalesBean, whose fields mirror this meal's
                 * everyMealId, em_type, name and price.
                 */
                private int everyMealId;
                private String name;
                /**
                 * energy through dietaryFiber are Strings kept in the reply's own format, matching
                 * the same fields in MealDetailInfoBean.
                 */
                private String energy;
                private String protein;
                private String carbohydrate;
                private String axunge;
                private String dietaryFiber;
                /**
                 * Per-meal price as text.
                 */
                private String price;
                /**
                 * describe and dietician are Strings; dietician holds text, not an id number.
                 */
                private String describe;
                private String dietician;
                /**
                 * Unchecked int; values outside those listed in the comment are kept as received,
                 * and 0 means it was never set.
                 */
                private int em_type;//日   1（今日餐） 周  2（周图餐）
                /**
                 * Unlike SetMealInfoBean.recommend this is an int; an unset value reads 0.
                 */
                private int recommend;//某种类型的餐 如 1代表 可加购的餐
                private String eat_time;//已经没用了
                /**
                 * image, videoImg and video are plain Strings with no format check; any of them
                 * may be null.
                 */
                private String image;
                private String videoImg;
                private String video;
                /**
                 * Foods arrive as one String, as in MealDetailInfoBean, not as a list.
                 */
                private String foods;

                public void setFk_every_day(int fk_every_day) {
                    this.fk_every_day = fk_every_day;
                }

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

                public void setEm_type(int em_type) {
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

                public void setFoods(String foods) {
                    this.foods = foods;
                }

                public int getFk_every_day() {
                    return fk_every_day;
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

                public int getEm_type() {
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

                public String getFoods() {
                    return foods;
                }
            }
        }
    }
}

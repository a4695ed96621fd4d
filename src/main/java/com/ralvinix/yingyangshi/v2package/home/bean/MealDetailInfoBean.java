/*
 * Carries the detail of one meal: errcode and errmsg as text and a DataBean with the meal's
 * description, media, price, nutrition figures, dietitian, order count and foods. Its nutrition
 * fields and foods mirror those of a meal entry in PackageDataByIdBean, but here they describe a
 * single meal fetched alone. Getters return fields as set, so any field the reply lacked is null,
 * or 0 for the int fields.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;

public class MealDetailInfoBean implements Serializable {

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
     * Nested detail for one meal; the envelope's getData returns it directly and may return null.
     */
    public static class DataBean {

        /**
         * The meal's id as an int; 0 if it was never set.
         */
        private int pk_id;
        private String describe;
        /**
         * video and photo are plain Strings; nothing here checks that they hold a usable address.
         */
        private String video;
        private String price;
        private String remark;
        private String everyMealName;
        /**
         * energy through dietaryFiber are Strings, so they keep whatever units or formatting the
         * reply used and must be parsed before any arithmetic.
         */
        private String energy;
        private String protein;
        private String carbohydrate;
        private String axunge;
        private String dietaryFiber;
        /**
         * Only the dietitian's name text is held, not an id.
         */
        private String dieticianName;
        private String photo;
        /**
         * An int count, so a missing value and a real count of zero both read 0.
         */
        private int orderCount;
        /**
         * All foods come as one String, not a list; splitting it is left to the reader.
         */
        private String foods;

        public void setPk_id(int pk_id) {
            this.pk_id = pk_id;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setEveryMealName(String everyMealName) {
            this.everyMealName = everyMealName;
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

        public void setDieticianName(String dieticianName) {
            this.dieticianName = dieticianName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setFoods(String foods) {
            this.foods = foods;
        }

        public int getPk_id() {
            return pk_id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getVideo() {
            return video;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getEveryMealName() {
            return everyMealName;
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

        public String getDieticianName() {
            return dieticianName;
        }

        public String getPhoto() {
            return photo;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getFoods() {
            return foods;
        }
    }
}

/*
 * Holds a week of packages as plain Serializable data: one WholeWeekBean summary plus a list of
 * PackageWeekBean days, each of which lists its own PackageDayBean items. Every class only stores
 * what its setters receive and returns it from its getters. None of them checks, parses or derives
 * any value, so callers fill the tree top-down through setters and read it back the same way. The
 * whole nested graph is Serializable, so Java serialization can write it as one object, provided
 * each list placed in it is itself Serializable.
 */
package com.ralvinix.yingyangshi.v2package.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so both fields start null, and getWholeWeek and getPackageWeek
 * return null until the matching setter has run. No serialVersionUID is declared either, so Java
 * derives one from the members. Adding, removing or renaming a field here or in a nested class
 * makes copies serialized before the change fail to deserialize.
 */
public class PackageWeekContentBean implements Serializable {

    private WholeWeekBean wholeWeek;
    /**
     * The list is stored by reference, not copied, so a caller holding the list passed to
     * setPackageWeek, or the one returned by getPackageWeek, can change this bean's content. Java
     * serialization only succeeds if the list implementation is Serializable, as ArrayList is.
     */
    private List<PackageWeekBean> packageWeek;

    public void setWholeWeek(WholeWeekBean wholeWeek) {
        this.wholeWeek = wholeWeek;
    }

    public void setPackageWeek(List<PackageWeekBean> packageWeek) {
        this.packageWeek = packageWeek;
    }

    public WholeWeekBean getWholeWeek() {
        return wholeWeek;
    }

    public List<PackageWeekBean> getPackageWeek() {
        return packageWeek;
    }

    /**
     * Carries the same seven fields as PackageDayBean (id, packageTitle, packagePrice,
     * originalPrice, videoUrl, thumbImgUrl, duringTime) plus dayTime. The two classes share no
     * supertype, so code that shows both must read each one through its own getters.
     */
    public static class WholeWeekBean implements Serializable{

        /**
         * An unset int id reads 0, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String packageTitle;
        /**
         * Prices are held as text and never parsed here. A caller that does arithmetic, or
         * compares packagePrice with originalPrice, must parse both and handle null, empty or
         * non-numeric strings itself.
         */
        private String packagePrice;
        private String originalPrice;
        private String videoUrl;
        private String thumbImgUrl;
        private String duringTime;
        private String dayTime;

        public void setId(int id) {
            this.id = id;
        }

        public void setPackageTitle(String packageTitle) {
            this.packageTitle = packageTitle;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setThumbImgUrl(String thumbImgUrl) {
            this.thumbImgUrl = thumbImgUrl;
        }

        public void setDuringTime(String duringTime) {
            this.duringTime = duringTime;
        }

        public int getId() {
            return id;
        }

        public String getPackageTitle() {
            return packageTitle;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getThumbImgUrl() {
            return thumbImgUrl;
        }

        public String getDuringTime() {
            return duringTime;
        }
        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }
    }

    /**
     * Groups one dayTime with its list of PackageDayBean entries. The list is kept by reference,
     * like packageWeek, and is null until setPackageDay runs.
     */
    public static class PackageWeekBean implements Serializable {

        private String dayTime;
        private List<PackageDayBean> packageDay;

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setPackageDay(List<PackageDayBean> packageDay) {
            this.packageDay = packageDay;
        }

        public String getDayTime() {
            return dayTime;
        }

        public List<PackageDayBean> getPackageDay() {
            return packageDay;
        }

        public static class PackageDayBean implements Serializable {

            private int id;
            private String packageTitle;
            private String packagePrice;
            private String originalPrice;
            private String videoUrl;
            private String thumbImgUrl;
            private String duringTime;
            /**
             * Five fixed pairs of element_N and element_N_content fields, numbered 1 to 5, each
             * with its own setter and getter. They are not held in a collection, so a sixth pair
             * would need two new fields and four new methods, and a caller that walks them must
             * name each pair explicitly.
             */
            private String element_1;
            private String element_1_content;
            private String element_2;
            private String element_2_content;
            private String element_3;
            private String element_3_content;
            private String element_4;
            private String element_4_content;
            private String element_5;
            private String element_5_content;

            public void setId(int id) {
                this.id = id;
            }

            public void setPackageTitle(String packageTitle) {
                this.packageTitle = packageTitle;
            }

            public void setPackagePrice(String packagePrice) {
                this.packagePrice = packagePrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setThumbImgUrl(String thumbImgUrl) {
                this.thumbImgUrl = thumbImgUrl;
            }

            public void setDuringTime(String duringTime) {
                this.duringTime = duringTime;
            }

            public void setElement_1(String element_1) {
                this.element_1 = element_1;
            }

            public void setElement_1_content(String element_1_content) {
                this.element_1_content = element_1_content;
            }

            public void setElement_2(String element_2) {
                this.element_2 = element_2;
            }

            public void setElement_2_content(String element_2_content) {
                this.element_2_content = element_2_content;
            }

            public void setElement_3(String element_3) {
                this.element_3 = element_3;
            }

            public void setElement_3_content(String element_3_content) {
                this.element_3_content = element_3_content;
            }

            public void setElement_4(String element_4) {
                this.element_4 = element_4;
            }

            public void setElement_4_content(String element_4_content) {
                this.element_4_content = element_4_content;
            }

            public void setElement_5(String element_5) {
                this.element_5 = element_5;
            }

            public void setElement_5_content(String element_5_content) {
                this.element_5_content = element_5_content;
            }

            public int getId() {
                return id;
            }

            public String getPackageTitle() {
                return packageTitle;
            }

            public String getPackagePrice() {
                return packagePrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getThumbImgUrl() {
                return thumbImgUrl;
            }

            public String getDuringTime() {
                return duringTime;
            }

            public String getElement_1() {
                return element_1;
            }

            public String getElement_1_content() {
                return element_1_content;
            }

            public String getElement_2() {
                return element_2;
            }

            public String getElement_2_content() {
                return element_2_content;
            }

            public String getElement_3() {
                return element_3;
            }

            public String getElement_3_content() {
                return element_3_content;
            }

            public String getElement_4() {
                return element_4;
            }

            public String getElement_4_content() {
                return element_4_content;
            }

            public String getElement_5() {
                return element_5;
            }

            public String getElement_5_content() {
                return element_5_content;
            }
        }
    }
}

/*
 * Models the package list as a tree: the root holds the packages in packageX; each package holds
 * its name, price, rank, intro, transaction count, six picture addresses and a list of day
 * entries; each day entry holds a week number and three meal strings. Every class is Serializable,
 * so the whole tree can travel in an Intent or Bundle, provided the lists it holds are
 * serializable instances such as ArrayList.
 */
package com.ralvinix.yingyangshi.Index.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The packages of assets/packageList.json, each with its pictures and its days' meals.
 */
public class PackageListBean implements Serializable {

    /**
     * The root list stays null until something fills it, so a caller that walks it has to check
     * for null first.
     */
    private List<PackageBean> packageX;

    public List<PackageBean> getPackageX() {
        return packageX;
    }

    public static class PackageBean implements Serializable {

        private String packageName;
        /**
         * The price is an int while the rank is a float, so a rank can carry a fraction such as
         * 4.5.
         */
        private int price;
        private float rank;
        private String intro;
        private int transactionNum;
        /**
         * The six picture addresses are separate fields, not a list, so a caller that wants every
         * picture reads each getter in turn.
         */
        private String imageUrl;
        private String imgUrl;
        private String imgUrl2;
        private String imgUrl3;
        private String imgUrl4;
        private String imgUrl5;
        private List<DayListBean> dayList;

        public String getPackageName() {
            return packageName;
        }

        public int getPrice() {
            return price;
        }

        public float getRank() {
            return rank;
        }

        public String getIntro() {
            return intro;
        }

        public int getTransactionNum() {
            return transactionNum;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImgUrl2() {
            return imgUrl2;
        }

        public String getImgUrl3() {
            return imgUrl3;
        }

        public String getImgUrl4() {
            return imgUrl4;
        }

        public String getImgUrl5() {
            return imgUrl5;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public static class DayListBean implements Serializable {

            /**
             * Each day entry holds one int week value, and the three strings below hold that day's
             * meals.
             */
            private int week;
            private String morning;
            private String nooning;
            private String evening;

            public int getWeek() {
                return week;
            }

            public String getMorning() {
                return morning;
            }

            public String getNooning() {
                return nooning;
            }

            public String getEvening() {
                return evening;
            }
        }
    }
}

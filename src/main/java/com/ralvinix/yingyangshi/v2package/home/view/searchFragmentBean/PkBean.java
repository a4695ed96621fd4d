/*
 * Holds a server reply made of an error code, an error message and a list of entries, each with a
 * numeric pk_id, a set meal name, a photo and a dietician name. Plain setters fill the fields and
 * getters return them unchanged, with no checks or copying. Both levels implement Serializable, so
 * the whole reply, list included, can go through Java serialization.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragmentBean;

import java.io.Serializable;
import java.util.List;

public class PkBean implements Serializable{

    private String errcode;
    private String errmsg;
    private List<DataBean> data;

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so it can be built without an outer PkBean; it must stay Serializable or serializing
     * the outer list fails.
     */
    public static class DataBean implements Serializable{

        /**
         * Left at 0 when never set.
         */
        private int pk_id;
        private String setmealName;
        private String photo;
        private String dieticianName;

        public void setPk_id(int pk_id) {
            this.pk_id = pk_id;
        }

        public void setSetmealName(String setmealName) {
            this.setmealName = setmealName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setDieticianName(String dieticianName) {
            this.dieticianName = dieticianName;
        }

        public int getPk_id() {
            return pk_id;
        }

        public String getSetmealName() {
            return setmealName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDieticianName() {
            return dieticianName;
        }
    }
}

package com.ralvinix.yingyangshi.commons.beans;

import java.util.List;

/**
 * Reply of user/userTypeApi: the kinds of user a week package is made for, each with its type
 * number and the name shown in the type spinner.
 */
public class UserTypeBean extends SupperBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

package com.ralvinix.yingyangshi.v2package.home.view.searchFragmentBean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.util.List;

/**
 * Reply of the knowledge and nutritionist-answer searches: one page of results, each with its id,
 * title and picture.
 */
public class AnsBean extends SupperBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int pk_id;
        private String title;
        private String photo;

        public int getPk_id() {
            return pk_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }
    }
}

/*
 * Holds a server reply made of an error code, an error message and a list of entries, each with a
 * numeric pk_id, text content, a head image string and a publisher. Fields are set and read
 * through plain accessors with no checks; getData returns the same list that was passed to
 * setData. Serializable on both levels lets the full reply go through Java serialization.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragmentBean;

import java.io.Serializable;
import java.util.List;

public class QABean implements Serializable {

    private String errcode;
    private String errmsg;
    /**
     * Null until setData is called, so readers must handle that case.
     */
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

    public static class DataBean  implements Serializable {

        private int pk_id;
        private String content;
        private String headImage;
        private String publisher;

        public void setPk_id(int pk_id) {
            this.pk_id = pk_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public int getPk_id() {
            return pk_id;
        }

        public String getContent() {
            return content;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getPublisher() {
            return publisher;
        }
    }
}

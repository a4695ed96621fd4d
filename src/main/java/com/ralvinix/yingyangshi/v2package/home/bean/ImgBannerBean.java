package com.ralvinix.yingyangshi.v2package.home.bean;

import com.ralvinix.yingyangshi.commons.beans.SupperBean;

import java.util.List;

/**
 * The banner pictures of a package (setmeal/carouselImage); url is relative to PathUrl.ImgIp.
 */
public class ImgBannerBean extends SupperBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

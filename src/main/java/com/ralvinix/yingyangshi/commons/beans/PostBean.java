/*
 * Pairs a request URL with its list of OkHttpUtils.Param entries; the constructor and setters keep
 * the given list reference rather than a copy, so later changes to that list show through.
 */
package com.ralvinix.yingyangshi.commons.beans;

import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;

import java.util.List;

public class PostBean {
    private List<OkHttpUtils.Param> params;
    private String url;

    public PostBean(List<OkHttpUtils.Param> params, String url) {
        this.params = params;
        this.url = url;
    }

    public List<OkHttpUtils.Param> getParams() {
        return params;
    }

    public void setParams(List<OkHttpUtils.Param> params) {
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Builds the app-access URL for the home list endpoint by appending a fixed path to PathUrl.Ip.
 */
package com.ralvinix.yingyangshi.Index.url;

import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;

/**
 * describe: (URL管理集合类)
 */
public class IndexUrl {

    public static String getHomeList() {
        String url = PathUrl.Ip + "home/getHomeList.do?access=app";
        return url;
    }

}

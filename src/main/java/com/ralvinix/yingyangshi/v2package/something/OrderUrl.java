/*
 * Builds GET URLs for the order list and order detail endpoints on PathUrl.BackstageIp by string
 * concatenation, and logs each one through L.i before returning it.
 */
package com.ralvinix.yingyangshi.v2package.something;

import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.utils.L;

public class OrderUrl {
    private static final String order_Detail_api = PathUrl.BackstageIp + "ordermeal/getOrderDel";

    public static String getOrderList(int uid,int page,int num){
        // condition is fixed at 1; page is sent as number and num as count.
        String url = PathUrl.BackstageIp + "ordermeal/getOrderList?uid="+uid+"&condition=1&number="+page+"&count="+num;
        L.i("getOrderList",url);
        return url;
    }

    public static String getOrderDetail(int orderId) {
        String url = order_Detail_api + "?orderId=" + orderId;
        L.i("getOrderDetail",url);
        return url;
    }

}

/*
 * Builds set-meal endpoint addresses by appending a path and query string to PathUrl.BackstageIp,
 * and each method passes a tag and the result to L.i before returning it. Four of the methods
 * target the same getAppSetMealDetailByType path and differ only in which query parameters they
 * add.
 */
package com.ralvinix.yingyangshi.commons.NewordkUrl;

import com.ralvinix.yingyangshi.commons.utils.L;

/**
 * description：订餐--套餐接口
 */

public class PackageUrl {

    // 获取套餐类型接口
    public static String getPackageType(){
        String url= PathUrl.BackstageIp+"user/userTypeApi";
        L.i("getPackageType",url);
        return url;
    }

    public static String getPackageId(){

        // The paging values are fixed, so count=20 and number=1 are always sent.
        String url= PathUrl.BackstageIp+"setmeal/querySetMealList?count=20&number=1";
        L.i("getPackageId",url);
        return url;
    }

    public static String getPackageDetailByType(int type){
        String url= PathUrl.BackstageIp+"setmeal/getAppSetMealDetailByType?type="+type;
        L.i("getPackageDetailByType",url);
        return url;
    }


    public static String getPackageRecommend(int type,int condition){
        // For type 2 and condition 1 this yields BackstageIp followed by
        // setmeal/getAppSetMealDetailByType?type=2&condition=1.
        String url= PathUrl.BackstageIp+"setmeal/getAppSetMealDetailByType?type="+type
                +"&condition="+condition;
        L.i("getPackageRecommend",url);
        return url;
    }

    public static String getPackageUrl(int mealId,int condition){
        String url= PathUrl.BackstageIp+"setmeal/getAppSetMealDetailByType?setMealId="+mealId
                +"&condition="+condition;
        L.i("getPackageUrl",url);
        return url;
    }





    public static String getPackageDetailById(int meal_id){
        String url= PathUrl.BackstageIp+"setmeal/getAppSetMealDetailByType?setMealId="+meal_id;
        L.i("getPackageDetailById",url);
        return url;
    }

}

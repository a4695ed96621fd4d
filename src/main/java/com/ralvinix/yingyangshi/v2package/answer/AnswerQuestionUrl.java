/*
 * Builds the address for one page of nutrition questions by appending page as number and num as
 * count to the backstage base path, then logs it.
 */
package com.ralvinix.yingyangshi.v2package.answer;

import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.utils.L;

public class AnswerQuestionUrl {
    /**
     * Description：设置查询问题列表的接口
     *
     * @param page 页码
     * @param num  每页的条数
     */
    public static String getQuestionList(int page, int num) {
        String url = PathUrl.BackstageIp + "question/nutritionQAndA?&number=" + page + "&count=" + num;

        L.i("getOrderList", url);
        return url;
    }
}

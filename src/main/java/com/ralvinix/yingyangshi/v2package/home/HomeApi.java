/*
 * Collects the server endpoints the app calls, each built by appending a path to
 * PathUrl.BackstageIp, and adds one helper that posts a user-info query. The URL fields are static
 * and are evaluated once, when the class is initialized, so each holds whatever BackstageIp
 * contained at that moment. queryUserInfo reads the current user id from UserState and sends it as
 * the uid parameter to QUERY_USER_INFO through OkHttpUtils.post. It passes along the caller's
 * listener and GET_USER_INFO_CODE.
 */
package com.ralvinix.yingyangshi.v2package.home;

import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeApi {




    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Passed with the listener to OkHttpUtils.post in queryUserInfo as the code for the user-info
     * request.
     */
    public static final int GET_USER_INFO_CODE = 0x00000011;
    //url
    public static String AD_APP = PathUrl.BackstageIp+"user/appPicture";//获取app施工页广告
    public static String USER_GRADE = PathUrl.BackstageIp+"user/integralAndLevel";//我的积分与等级
    public static String FEEDBACK = PathUrl.BackstageIp+"user/feedback";//意见反馈
    public static String USER_REGISTER = PathUrl.BackstageIp+"user/register";//用户注册
    public static String USER_LOGIN_PASSWORD_AND_ACCOUNT = PathUrl.BackstageIp+"user/login";//用户账号密码登陆
    public static String USER_LOGIN_PHONE_NUM_VERIFY = PathUrl.BackstageIp+"user/verify";//用户手机号验证码登录
    public static String MY_COMMENT_GET = PathUrl.BackstageIp+"user/getEvaluateList";//我的评论获取
    public static String ADDRESS_GET = PathUrl.BackstageIp+"user/getAddress";//获取地址
    public static String ADDRESS_SAVE = PathUrl.BackstageIp+"user/saveAddress";//添加地址
    public static String ADDRESS_UPDATE = PathUrl.BackstageIp+"user/updateAddress";//地址更新
    public static String ADDRESS_DELETE = PathUrl.BackstageIp+"user/deleteAddress";//地址删除
    /**
     * Order endpoints share the ordermeal/ prefix, covering placing, rating, cancelling, deleting
     * and refunding an order.
     */
    public static String ORDERMEAL_ADD = PathUrl.BackstageIp+"ordermeal/placeOrder";//下单
    public static String COMMENT_ADD = PathUrl.BackstageIp+"ordermeal/evaluateOrder";//添加评论
    public static String ORDER_CANCEL = PathUrl.BackstageIp+"ordermeal/cancelOrder";//订单取消
    public static String ORDER_DELETE = PathUrl.BackstageIp+"ordermeal/deleteOrder";//订单删除
    public static String AFTER_SALES = PathUrl.BackstageIp+"ordermeal/applyRefund";//退款申请
    /**
     * Meal-list endpoints use groupmeal/, while detail, comment and carousel endpoints use
     * setmeal/.
     */
    public static String SINGLE_MEAl_List = PathUrl.BackstageIp+"groupmeal/groupmealList";//全部套餐列表-单品上需要
    public static String SINGLE_MORE_MEAl_List = PathUrl.BackstageIp+"groupmeal/allEveryMealList";//全部套餐列表-多品
    public static String SINGLE_MEAl_DETAIL_List = PathUrl.BackstageIp+"setmeal/getEveryMealDetail";//根据id 获取多品 套餐详情
    public static String SINGLE_MEAl_COMMENTS_List = PathUrl.BackstageIp+"setmeal/getEveryMealEvaluates";//根据id 多品 套餐评论
    public static String HOME_GET_COMMENT = PathUrl.BackstageIp+"setmeal/evaluateList";//获取评论列表 支持分页
    public static String FIND_RECOMMEND = PathUrl.BackstageIp + "find/recommendKnowledge";//首页-推荐文章列表
    public static String FIND_GROUP_RECUPERATE = PathUrl.BackstageIp + "find/relaxKnowledgeList";//首页-实况内容


    public static String FIND_HEAD = PathUrl.BackstageIp + "find/relaxKnowledgeHeadline";//获取首页实况等标题数据接口

    /**
     * Question-and-answer endpoints, all under the question/ prefix.
     */
    public static String ASK_QUESTION = PathUrl.BackstageIp + "question/askAQuestion";//添加提问
    public static String GET_QUESTION = PathUrl.BackstageIp + "question/nutritionQAndA";//查看提问
    public static String QUESTION_REPLY = PathUrl.BackstageIp + "question/reply";//添加评论
    public static String NUTRITIONIST_ANSWER = PathUrl.BackstageIp + "question/dieticianQuestion";//查询营养师回答
    /**
     * ANSWER_DETAIL and QUESTION_DETAIL resolve to the same path, so both send their requests to
     * one server endpoint.
     */
    public static String ANSWER_DETAIL = PathUrl.BackstageIp + "question/appQuestionDetailQuestionMap";//统一接口：1 针对营养师回答进入 2 不能针对用户提问进入 3 进入查询详情 以及针对评论进行回复进入
    public static String QUESTION_DETAIL = PathUrl.BackstageIp + "question/appQuestionDetailQuestionMap";//该id 是 用户提问 id
    /**
     * NUTRITIONIST_COMMENT and QUESTION_COMMENT also resolve to one identical path.
     */
    public static String NUTRITIONIST_COMMENT = PathUrl.BackstageIp + "question/appQuestionDetailReplyList";//营养师评论
    public static String QUESTION_COMMENT = PathUrl.BackstageIp + "question/appQuestionDetailReplyList";//营养师评论
    public static String COMMENT_OF_COMMENT = PathUrl.BackstageIp + "question/replyList";//评论 评论列表
    public static String GET_MYQUESTION = PathUrl.BackstageIp + "question/getUserQuestionList";//查询用户提问


    public static String GET_REPLY = PathUrl.BackstageIp + "user/replies"; //我的回复
    public static String GET_COMMENT = PathUrl.BackstageIp + "user/comment";//获取的评论
    /**
     * Third-party sign-in takes two steps: query the authorization first, then bind a phone number
     * on the first authorized login.
     */
    public static String Authorized_To_Login = PathUrl.BackstageIp + "user/queryAuthorize";//第三方授权登录
    public static String Authorized_First_BIND_Phone = PathUrl.BackstageIp + "user/firstAuthorizeLogin";//第三方授权,第一次绑定手机号码
    /**
     * Payment parameter endpoints, one per payment channel, under pay/.
     */
    public static String ALIPAY = PathUrl.BackstageIp + "pay/alipayAppPay";//获取支付宝参数
    public static String WeChatPAY = PathUrl.BackstageIp + "pay/weChatAppPay";
    public static String FORGET_PASSWORD = PathUrl.BackstageIp + "user/forgetPassword";//忘记密码，修改密码
    public static String Modify_PASSWORD = PathUrl.BackstageIp + "user/userEdit";//修改密码，
    public static String Modify_HEAD_IMG = PathUrl.BackstageIp + "user/changeUserImage";//修改头像，--
    /**
     * Search endpoints under search/, one for each kind of content searched.
     */
    public static String SEARCH_QA = PathUrl.BackstageIp + "search/searchQuestionList";//搜索提问
    public static String SEARCH_ANSWER = PathUrl.BackstageIp + "search/searchDieQuestionList";//搜索营养师回答
    public static String SEARCH_Knowledge = PathUrl.BackstageIp + "search/searchKnowledgeList";//搜索营养知识
    public static String SEARCH_PACKAGE = PathUrl.BackstageIp + "search/searchSetMealList";//搜索种种
    public static String ORDER_DETAIL = PathUrl.BackstageIp + "ordermeal/getOrderDel";//订单详情
    public static String PHONE_NUMBER = PathUrl.BackstageIp + "user/businessPhone";//商家客服电话
    public static String NUBINDING_THIRD_PARTY = PathUrl.BackstageIp +"user/unbind";//解绑第三方
    public static String CHANGE_PHONE = PathUrl.BackstageIp +"user/changeBind";//修改手机号
    public static String PIC_BANNER = PathUrl.BackstageIp +"setmeal/carouselImage";//首页轮播图
    public static String FIND_VIDEO = PathUrl.BackstageIp + "find/cameraUrl";//一直视频接口

    /**
     * Target URL of queryUserInfo below.
     */
    public static String QUERY_USER_INFO = PathUrl.BackstageIp + "user/userInformation";//查询用户信息


    /**
     * 查询用户信息接口
     */

    public static void queryUserInfo(HttpReturnLinsenter linsenter){


        List<OkHttpUtils.Param> paramList = new ArrayList<OkHttpUtils.Param>();
        // Concatenating with "" turns the id from UserState, whatever its type, into its string
        // form for the uid parameter. The id is read at call time, so it reflects the user logged
        // in at that moment.
        paramList.add(new OkHttpUtils.Param("uid",""+ UserState.getUserId()));
        // Nothing is returned here. Any result is delivered to the listener passed in, tagged with
        // GET_USER_INFO_CODE.
        OkHttpUtils.post(QUERY_USER_INFO,linsenter,paramList,GET_USER_INFO_CODE);

    }









}

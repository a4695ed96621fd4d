package com.ralvinix.yingyangshi.v2package.answer.bean;

/**
 * A user's question with its comments, for ArticleCommentAdapter's rows.
 */
public class BeanUserQuestion {

    public static class QuestionDataBean {
    }
}

/*
 * Holds the parsed package comments as a list of entries, each with a nickname, a time text, an
 * integer rank, the comment text and a head image address, all read through getters only.
 */
package com.ralvinix.yingyangshi.Index.beans;

import java.util.List;

/**
 * The package comments of assets/packageComments.json; rank runs from 1 (very satisfied) to 5.
 */
public class PackageCommentsBean {

    private List<CommentListBean> commentList;

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public static class CommentListBean {

        private String userNickname;
        private String time;
        /**
         * The rank is a whole number here, unlike the float rank of a package in PackageListBean.
         */
        private int rank;
        private String comment;
        private String headImg;

        public String getUserNickname() {
            return userNickname;
        }

        public String getTime() {
            return time;
        }

        public int getRank() {
            return rank;
        }

        public String getComment() {
            return comment;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}

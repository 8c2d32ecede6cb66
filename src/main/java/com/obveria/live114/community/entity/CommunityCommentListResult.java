/*
 * Extends Result with commentList, the CommunityCommentListEntity items that
 * CommunityDetailsApiClient's request is typed to return; the list is null until set.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class CommunityCommentListResult  extends Result {


    private List<CommunityCommentListEntity> commentList;

    public List<CommunityCommentListEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommunityCommentListEntity> commentList) {
        this.commentList = commentList;
    }
}

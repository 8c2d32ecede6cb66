/*
 * Extends Result with thumbUpUserList, a list of SnowAppUserEntity items read and replaced through
 * its getter and setter; it is null until set.
 */
package com.obveria.live114.community.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class CommunityDzListResult  extends Result {


    private List<SnowAppUserEntity> thumbUpUserList;

    public List<SnowAppUserEntity> getThumbUpUserList() {
        return thumbUpUserList;
    }

    public void setThumbUpUserList(List<SnowAppUserEntity> thumbUpUserList) {
        this.thumbUpUserList = thumbUpUserList;
    }
}

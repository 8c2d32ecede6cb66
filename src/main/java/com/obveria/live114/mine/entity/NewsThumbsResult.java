/*
 * Extends Result with a userList, typed as NewsThumbsEntity rather than the MineFollowEntity that
 * the follow results use.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class NewsThumbsResult extends Result{
	private List<NewsThumbsEntity> userList;

	public List<NewsThumbsEntity> getUserList() {
		return userList;
	}

	public void setUserList(List<NewsThumbsEntity> userList) {
		this.userList = userList;
	}
	
}

/*
 * Extends Result with a userList of MineFollowEntity, the same shape and property name as
 * MineFollowResult.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class NewsNewFriendResult extends Result{
	private List<MineFollowEntity> userList;
	
	public List<MineFollowEntity> getUserList() {
		return userList;
	}

	public void setUserList(List<MineFollowEntity> userList) {
		this.userList = userList;
	}

}

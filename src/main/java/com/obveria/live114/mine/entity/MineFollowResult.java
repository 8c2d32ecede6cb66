/*
 * Extends Result with userList, a List of MineFollowEntity, the same row type NewsNewFriendResult
 * carries.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class MineFollowResult extends Result {
	private List<MineFollowEntity> userList;

	public List<MineFollowEntity> getUserList() {
		return userList;
	}

	public void setUserList(List<MineFollowEntity> userList) {
		this.userList = userList;
	}

}

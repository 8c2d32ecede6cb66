/*
 * Describes one user in a follow-style list: id, nickname, avatar, signature, plus orderNumber,
 * isFollowHe and createTime. It implements Serializable but declares no serialVersionUID, so
 * adding or removing fields changes the computed serial identity.
 */
package com.obveria.live114.mine.entity;

import java.io.Serializable;

public class MineFollowEntity implements Serializable {
	private String userBaseId;

	private String nickName;
	private String headImg;
	private String personalSignature;
	
	private String orderNumber;
	/**
	 * This is held as text, not a boolean, and the class does not check which values mark
	 * following.
	 */
	private String isFollowHe;
	private String createTime;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getIsFollowHe() {
		return isFollowHe;
	}

	public void setIsFollowHe(String isFollowHe) {
		this.isFollowHe = isFollowHe;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getUserBaseId() {
		return userBaseId;
	}

	public void setUserBaseId(String userBaseId) {
		this.userBaseId = userBaseId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getPersonalSignature() {
		return personalSignature;
	}

	public void setPersonalSignature(String personalSignature) {
		this.personalSignature = personalSignature;
	}

}

/*
 * Holds a user's profile data: ids and token, display fields, counts, follow state, third-party
 * binding codes, and a nested userBase with city, sex and birthday. Implementing Serializable lets
 * the object travel as an Intent or Bundle extra. The nested class implements it too, because
 * serializing the outer object also writes userBase.
 */
package com.obveria.live114.mine.entity;

import java.io.Serializable;
import java.util.List;

public class LoginEntity implements Serializable {
	private String userBaseId;
	private String token;
	private String headImg;
	private String nickName;
	private String backgroundImg;
	private String personalSignature;
	/**
	 * The three counts are strings with getters only. Parse them before any arithmetic; nothing
	 * here updates them locally.
	 */
	private String attentionCount;
	private String fansCount;
	private String myPublishArticleListCount;
	private String isFans;//"0" 未关注
	private String equipment;//"1" 单板, "2" 双板, "3" 单双板
	/**
	 * setTagList stores the given list by reference, so later changes to that list show here too.
	 */
	private List<String> tagList;
	private List<String> isBindingList;//已绑定的第三方: "1" 微信, "2" QQ, "3" 新浪
	/**
	 * Getter only, so city, sex and birthday change through the nested object's setters rather
	 * than by replacing userBase.
	 */
	private UserBaseBean userBase;

	public String getUserBaseId() {
		return userBaseId;
	}

	public void setUserBaseId(String userBaseId) {
		this.userBaseId = userBaseId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getBackgroundImg() {
		return backgroundImg;
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}

	public String getPersonalSignature() {
		return personalSignature;
	}

	public void setPersonalSignature(String personalSignature) {
		this.personalSignature = personalSignature;
	}

	public String getAttentionCount() {
		return attentionCount;
	}

	public String getFansCount() {
		return fansCount;
	}

	public String getMyPublishArticleListCount() {
		return myPublishArticleListCount;
	}

	public String getIsFans() {
		return isFans;
	}

	public void setIsFans(String isFans) {
		this.isFans = isFans;
	}

	public String getEquipment() {
		return equipment;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public List<String> getTagList() {
		return tagList;
	}

	public void setTagList(List<String> tagList) {
		this.tagList = tagList;
	}

	public List<String> getIsBindingList() {
		return isBindingList;
	}

	public UserBaseBean getUserBase() {
		return userBase;
	}

	/**
	 * Static, so it holds no hidden reference to a LoginEntity and can be built or serialized on
	 * its own.
	 */
	public static class UserBaseBean implements Serializable {
		private String city;
		private String sex;
		private String birthday;

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getBirthday() {
			return birthday;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}
	}
}

/*
 * Write-only profile update body with eight string fields and one tag list, each set through its
 * own setter. Most of these fields also appear in LoginEntity, where city, sex and birthday sit in
 * the nested userBase instead. setTagList keeps the given list by reference.
 */
package com.obveria.live114.mine.dto;

import java.util.List;

public class UpdateUserInfoDTO {
	private String headImg;
	private String nickName;
	private String province;
	private String city;
	private String personalSignature;
	private String sex;
	private String birthday;
	private String equipment;
	private List<String> tagList;

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setPersonalSignature(String personalSignature) {
		this.personalSignature = personalSignature;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}

	public void setTagList(List<String> tagList) {
		this.tagList = tagList;
	}
}

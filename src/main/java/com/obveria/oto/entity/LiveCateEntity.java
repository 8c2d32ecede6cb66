/*
 * Recursive category bean: son holds child categories of the same type, so a tree of any depth can
 * be built. A leaf's son may be either null or empty, and nothing here tells the two apart.
 */
package com.obveria.oto.entity;

import java.util.List;

/**
 * 分类信息的分类
 */
public class LiveCateEntity {
	private String cat_name;
	private String cat_pic;
	private List<LiveCateEntity> son;

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getCat_pic() {
		return cat_pic;
	}

	public void setCat_pic(String cat_pic) {
		this.cat_pic = cat_pic;
	}

	public List<LiveCateEntity> getSon() {
		return son;
	}

	public void setSon(List<LiveCateEntity> son) {
		this.son = son;
	}
}

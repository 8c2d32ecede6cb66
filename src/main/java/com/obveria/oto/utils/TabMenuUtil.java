/*
 * Prepares list data for the area menu.
 */
package com.obveria.oto.utils;

import com.obveria.oto.entity.ShopAreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类菜单数据
 */
public class TabMenuUtil {

	/** 区域菜单：最前加上 id 为 0 的“全部区域” */
	public static List<ShopAreaEntity> getAreaList(List<ShopAreaEntity> areas) {
		List<ShopAreaEntity> list = new ArrayList<ShopAreaEntity>();
		ShopAreaEntity all = new ShopAreaEntity();
		all.setArea_id("0");
		all.setArea_name("全部区域");
		list.add(all);
		// Copies into a new list and leaves areas unchanged; a null areas throws
		// NullPointerException, and an empty one yields only the all-areas entry.
		list.addAll(areas);
		return list;
	}
}

/*
 * Area tree node for the ExpandItem menu: getName exposes area_name and getSon the child areas, so
 * the menu can walk nested areas to any depth. area_id is not part of that interface, so callers
 * read it directly through getArea_id.
 */
package com.obveria.oto.entity;

import com.android.widget.menu.ExpandItem;

import java.util.List;

/**
 * 商圈区域，son 为其下的区域
 */
public class ShopAreaEntity implements ExpandItem {
	private String area_id;
	private String area_name;
	private List<ShopAreaEntity> son;

	public String getArea_id() {
		return area_id;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public String getArea_name() {
		return area_name;
	}

	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}

	@Override
	public List<ShopAreaEntity> getSon() {
		return son;
	}

	public void setSon(List<ShopAreaEntity> son) {
		this.son = son;
	}

	@Override
	public String getName() {
		return area_name;
	}
}

/*
 * Wraps an id and a display name as a leaf ExpandItem, both set once in the constructor.
 */
package com.obveria.oto.entity;

import com.android.widget.menu.ExpandItem;

import java.util.List;

/**
 * 排序方式
 */
public class ShopSortEntity implements ExpandItem {
	private String id;
	private String name;

	public ShopSortEntity(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Returns null rather than an empty list, so callers must check for null before iterating.
	 */
	@Override
	public List<ShopSortEntity> getSon() {
		return null;
	}
}

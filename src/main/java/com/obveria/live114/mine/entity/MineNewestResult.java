/*
 * Extends Result with spotNewsList, a List of MineNewestEntity, stored as given and null until
 * set.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class MineNewestResult extends Result {
	private List<MineNewestEntity> spotNewsList;

	public List<MineNewestEntity> getSpotNewsList() {
		return spotNewsList;
	}

	public void setSpotNewsList(List<MineNewestEntity> spotNewsList) {
		this.spotNewsList = spotNewsList;
	}

}

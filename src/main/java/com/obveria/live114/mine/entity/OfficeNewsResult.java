/*
 * Extends Result with officialNewsList, a List of OfficeNewsEntity that is held by reference and
 * null until the setter runs.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class OfficeNewsResult extends Result {
	private List<OfficeNewsEntity> officialNewsList;

	public List<OfficeNewsEntity> getOfficialNewsList() {
		return officialNewsList;
	}

	public void setOfficialNewsList(List<OfficeNewsEntity> officialNewsList) {
		this.officialNewsList = officialNewsList;
	}

}

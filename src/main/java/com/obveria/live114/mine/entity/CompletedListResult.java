/*
 * Extends Result with a list of MineOrderListInfoEntity rows, the same row type the two
 * order-detail results use. The setter stores the list as given, so it may be null or empty.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class CompletedListResult extends Result {
	private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

	public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
		return appMallOrderSonColorNormsVoList;
	}

	public void setAppMallOrderSonColorNormsVoList(
			List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
		this.appMallOrderSonColorNormsVoList = appMallOrderSonColorNormsVoList;
	}

}

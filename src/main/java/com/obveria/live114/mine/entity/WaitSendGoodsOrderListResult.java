/*
 * Extends Result with appMallOrderSonVoList, a List of WaitSendGoodsOrderListEntity stored by
 * reference, so later changes to the caller's list show through the getter.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class WaitSendGoodsOrderListResult extends Result {
	private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList;

	public List<WaitSendGoodsOrderListEntity> getAppMallOrderSonVoList() {
		return appMallOrderSonVoList;
	}

	public void setAppMallOrderSonVoList(
			List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList) {
		this.appMallOrderSonVoList = appMallOrderSonVoList;
	}

}

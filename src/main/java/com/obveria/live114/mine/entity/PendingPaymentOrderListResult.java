/*
 * Extends Result with appMallOrderVoList, a List of PendingPaymentOrderListEntity. It holds only
 * this list, with no address or item-line properties.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class PendingPaymentOrderListResult extends Result {
	private List<PendingPaymentOrderListEntity> appMallOrderVoList;

	public List<PendingPaymentOrderListEntity> getAppMallOrderVoList() {
		return appMallOrderVoList;
	}

	public void setAppMallOrderVoList(
			List<PendingPaymentOrderListEntity> appMallOrderVoList) {
		this.appMallOrderVoList = appMallOrderVoList;
	}

}

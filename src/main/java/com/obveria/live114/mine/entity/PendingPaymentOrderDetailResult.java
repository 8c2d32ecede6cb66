/*
 * Extends Result with three parts of one order's detail: a header, a receiving address and the
 * item lines. SonOrderDetailResult has the same three property names and differs only in the
 * header type.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class PendingPaymentOrderDetailResult extends Result {
	
	/**
	 * The header here is a PendingPaymentOrderDetailInfoEntity, while the address and line types
	 * match SonOrderDetailResult, so code that reads only those two parts can serve both classes.
	 */
	private PendingPaymentOrderDetailInfoEntity appMallOrderVo;
	private PendingPaymentReceiveAddressEntity appMallHarvestAddressVo;
	private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

	public PendingPaymentOrderDetailInfoEntity getAppMallOrderVo() {
		return appMallOrderVo;
	}

	public void setAppMallOrderVo(
			PendingPaymentOrderDetailInfoEntity appMallOrderVo) {
		this.appMallOrderVo = appMallOrderVo;
	}

	public PendingPaymentReceiveAddressEntity getAppMallHarvestAddressVo() {
		return appMallHarvestAddressVo;
	}

	public void setAppMallHarvestAddressVo(
			PendingPaymentReceiveAddressEntity appMallHarvestAddressVo) {
		this.appMallHarvestAddressVo = appMallHarvestAddressVo;
	}

	public List<MineOrderListInfoEntity> getAppMallOrderSonColorNormsVoList() {
		return appMallOrderSonColorNormsVoList;
	}

	public void setAppMallOrderSonColorNormsVoList(
			List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList) {
		this.appMallOrderSonColorNormsVoList = appMallOrderSonColorNormsVoList;
	}
}

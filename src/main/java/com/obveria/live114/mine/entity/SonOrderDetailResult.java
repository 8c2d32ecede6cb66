/*
 * Extends Result with an order header, a receiving address and the item lines, the same three
 * properties as PendingPaymentOrderDetailResult.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class SonOrderDetailResult extends Result {

	/**
	 * Only this header type differs, SonOrderDetailInfoEntity instead of
	 * PendingPaymentOrderDetailInfoEntity. The address reuses PendingPaymentReceiveAddressEntity
	 * and the lines reuse MineOrderListInfoEntity.
	 */
	private SonOrderDetailInfoEntity appMallOrderVo;
	private PendingPaymentReceiveAddressEntity appMallHarvestAddressVo;
	private List<MineOrderListInfoEntity> appMallOrderSonColorNormsVoList;

	public SonOrderDetailInfoEntity getAppMallOrderVo() {
		return appMallOrderVo;
	}

	public void setAppMallOrderVo(SonOrderDetailInfoEntity appMallOrderVo) {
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

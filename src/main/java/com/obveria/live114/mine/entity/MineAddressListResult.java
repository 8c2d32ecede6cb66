/*
 * Extends Result with addressList, a List of MineAddressListEntity that the setter stores by
 * reference and that may be null or empty.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

import java.util.List;

public class MineAddressListResult extends Result {
	private List<MineAddressListEntity> addressList;

	public List<MineAddressListEntity> getAddressList() {
		return addressList;
	}

	public void setAddressList(List<MineAddressListEntity> addressList) {
		this.addressList = addressList;
	}

}

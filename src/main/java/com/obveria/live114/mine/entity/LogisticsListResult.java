/*
 * Extends Result with a single LogisticsListEntity held under appLogisticsVo, not a List, even
 * though the class name says list.
 */
package com.obveria.live114.mine.entity;

import com.obveria.live114.api.entity.Result;

public class LogisticsListResult extends Result {
	private LogisticsListEntity appLogisticsVo;

	public LogisticsListEntity getAppLogisticsVo() {
		return appLogisticsVo;
	}

	public void setAppLogisticsVo(LogisticsListEntity appLogisticsVo) {
		this.appLogisticsVo = appLogisticsVo;
	}

}

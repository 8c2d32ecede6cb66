package com.obveria.live114.mine.entity;

import java.util.List;

public class LogisticsListEntity {
	private String status;
	private String companyName;
	private String num;
	private List<LogisticsEntity> appLogisticsVoList;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public List<LogisticsEntity> getAppLogisticsVoList() {
		return appLogisticsVoList;
	}

	public void setAppLogisticsVoList(List<LogisticsEntity> appLogisticsVoList) {
		this.appLogisticsVoList = appLogisticsVoList;
	}
}

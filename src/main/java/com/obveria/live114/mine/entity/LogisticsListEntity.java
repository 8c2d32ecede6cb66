/*
 * Read-only logistics summary made of status, company name and number strings, plus a list of
 * LogisticsEntity trace entries, all exposed through getters only.
 */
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

	public String getCompanyName() {
		return companyName;
	}

	public String getNum() {
		return num;
	}

	public List<LogisticsEntity> getAppLogisticsVoList() {
		return appLogisticsVoList;
	}
}

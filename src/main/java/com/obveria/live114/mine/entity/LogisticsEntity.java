/*
 * Read-only holder for one logistics trace entry: its text and its time string.
 */
package com.obveria.live114.mine.entity;

public class LogisticsEntity {
	private String context;
	private String ftime;

	public String getContext() {
		return context;
	}

	public String getFtime() {
		return ftime;
	}
}

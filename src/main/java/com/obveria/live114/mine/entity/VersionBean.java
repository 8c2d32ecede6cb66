/*
 * Holds one colophon String and, unlike the result classes, does not extend Result.
 */
package com.obveria.live114.mine.entity;

public class VersionBean {
	private String colophon;

	public String getColophon() {
		return colophon;
	}

	public void setColophon(String colophon) {
		this.colophon = colophon;
	}

}

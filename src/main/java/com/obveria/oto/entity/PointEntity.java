/*
 * Points record bean with a name, an amount and an add time. point_num stays a string, so a sign
 * or a decimal point is kept as sent, and nothing is summed here.
 */
package com.obveria.oto.entity;

/**
 * 积分记录
 */
public class PointEntity {
	private String point_name;
	private String point_num;
	private String add_time;

	public String getPoint_name() {
		return point_name;
	}

	public void setPoint_name(String point_name) {
		this.point_name = point_name;
	}

	public String getPoint_num() {
		return point_num;
	}

	public void setPoint_num(String point_num) {
		this.point_num = point_num;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
}

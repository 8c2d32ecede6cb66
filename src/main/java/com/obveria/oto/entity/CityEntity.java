/*
 * Two-string bean pairing a city id with its name; the id is kept as a String, like the saved
 * city_id preference.
 */
package com.obveria.oto.entity;

/**
 * 城市
 */
public class CityEntity {
	private String city_id;
	private String city_name;

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
}

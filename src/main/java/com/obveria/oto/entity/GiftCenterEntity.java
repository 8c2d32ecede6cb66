/*
 * The outer class has no fields and only scopes the nested gift bean. The nested class is static,
 * so it can be created without an outer instance. Its color flag and result text are both strings,
 * so the exchangeable case is a text comparison of color with "1", not a numeric one.
 */
package com.obveria.oto.entity;

/**
 * 礼品中心
 */
public class GiftCenterEntity {

	/**
	 * 礼品：color 为 1 时可兑换，否则显示 result
	 */
	public static class GiftCenterSonEntity {
		private String img;
		private String mall_name;
		private String how_use;
		private String mall_integral;
		private String color;
		private String result;

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public String getMall_name() {
			return mall_name;
		}

		public void setMall_name(String mall_name) {
			this.mall_name = mall_name;
		}

		public String getHow_use() {
			return how_use;
		}

		public void setHow_use(String how_use) {
			this.how_use = how_use;
		}

		public String getMall_integral() {
			return mall_integral;
		}

		public void setMall_integral(String mall_integral) {
			this.mall_integral = mall_integral;
		}

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getResult() {
			return result;
		}

		public void setResult(String result) {
			this.result = result;
		}
	}
}

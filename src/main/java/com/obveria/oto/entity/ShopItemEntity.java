/*
 * Holds one shop record as a flat bean: every scalar value, numbers and coordinates included, is a
 * String, and five List fields carry PicEntity, HotelHouseEntity, ShopReviewEntity, String and
 * DishCate items. ShopFragment gets these objects from FastJsonUtils.getObjectsList and hands the
 * tapped one to the detail screen as a Serializable intent extra, so the whole object graph
 * travels by Java serialization. The getters and setters do no checking or copying, so callers
 * share the very values stored here.
 */
package com.obveria.oto.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商铺（酒店、订座、外卖、团购共用）
 */
public class ShopItemEntity implements Serializable {
	/**
	 * Fixed at 1; Java serialization compares it when reading an object back, so it must change if
	 * a field change makes earlier serialized forms incompatible.
	 */
	private static final long serialVersionUID = 1L;
	private String shop_id;
	private String shop_name;
	private String shop_pic;
	private String shop_tel;
	private String shop_address;
	private String shop_desc;
	/**
	 * shop_lat and shop_lng are kept as text; any code that needs numbers must parse them, and a
	 * null or malformed value fails there rather than when it is set.
	 */
	private String shop_lat;
	private String shop_lng;
	/**
	 * score, like rev_num, num and the price fields below, is stored as text with no range or
	 * format check, so "4.5" and "" are both accepted alike.
	 */
	private String score;
	private String rev_num;
	private String num;
	private String share_url;
	private String message_url;
	private String collection;
	private String shop_action;
	private String group_num;
	private String event_num;
	private String spike_num;
	private String cat_name;
	private String hotel_type;
	private String accept_time;
	private String shipping;
	private String timely;
	private String begin_price;
	private String shipp_price;
	private String pic;
	private String group_name;
	private String group_cate;
	private String now_price;
	private String group_id;
	/**
	 * The list fields are serialized along with the entity, so the list implementation assigned
	 * and its elements must be serializable, or sending this object as an intent extra throws.
	 */
	private List<PicEntity> pic_list;
	private List<HotelHouseEntity> goods_list;
	private List<ShopReviewEntity> review_index;
	/**
	 * Unlike pic_list, this list holds plain strings rather than PicEntity objects.
	 */
	private List<String> shop_pic_list;
	/**
	 * A list of DishCate items, separate from the single cat_name string above; either can be set
	 * without the other.
	 */
	private List<DishCate> cate;

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_pic() {
		return shop_pic;
	}

	public void setShop_pic(String shop_pic) {
		this.shop_pic = shop_pic;
	}

	public String getShop_tel() {
		return shop_tel;
	}

	public void setShop_tel(String shop_tel) {
		this.shop_tel = shop_tel;
	}

	public String getShop_address() {
		return shop_address;
	}

	public void setShop_address(String shop_address) {
		this.shop_address = shop_address;
	}

	public String getShop_desc() {
		return shop_desc;
	}

	public void setShop_desc(String shop_desc) {
		this.shop_desc = shop_desc;
	}

	public String getShop_lat() {
		return shop_lat;
	}

	public void setShop_lat(String shop_lat) {
		this.shop_lat = shop_lat;
	}

	public String getShop_lng() {
		return shop_lng;
	}

	public void setShop_lng(String shop_lng) {
		this.shop_lng = shop_lng;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getRev_num() {
		return rev_num;
	}

	public void setRev_num(String rev_num) {
		this.rev_num = rev_num;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}

	public String getCollection() {
		return collection;
	}

	public void setCollection(String collection) {
		this.collection = collection;
	}

	public String getShop_action() {
		return shop_action;
	}

	public void setShop_action(String shop_action) {
		this.shop_action = shop_action;
	}

	public String getGroup_num() {
		return group_num;
	}

	public void setGroup_num(String group_num) {
		this.group_num = group_num;
	}

	public String getEvent_num() {
		return event_num;
	}

	public void setEvent_num(String event_num) {
		this.event_num = event_num;
	}

	public String getSpike_num() {
		return spike_num;
	}

	public void setSpike_num(String spike_num) {
		this.spike_num = spike_num;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getHotel_type() {
		return hotel_type;
	}

	public void setHotel_type(String hotel_type) {
		this.hotel_type = hotel_type;
	}

	public String getAccept_time() {
		return accept_time;
	}

	public void setAccept_time(String accept_time) {
		this.accept_time = accept_time;
	}

	public String getShipping() {
		return shipping;
	}

	public void setShipping(String shipping) {
		this.shipping = shipping;
	}

	public String getTimely() {
		return timely;
	}

	public void setTimely(String timely) {
		this.timely = timely;
	}

	public String getBegin_price() {
		return begin_price;
	}

	public void setBegin_price(String begin_price) {
		this.begin_price = begin_price;
	}

	public String getShipp_price() {
		return shipp_price;
	}

	public void setShipp_price(String shipp_price) {
		this.shipp_price = shipp_price;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getGroup_cate() {
		return group_cate;
	}

	public void setGroup_cate(String group_cate) {
		this.group_cate = group_cate;
	}

	public String getNow_price() {
		return now_price;
	}

	public void setNow_price(String now_price) {
		this.now_price = now_price;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this entity; it is null until a list
	 * is set.
	 */
	public List<PicEntity> getPic_list() {
		return pic_list;
	}

	/**
	 * Keeps the caller's list by reference, without copying it.
	 */
	public void setPic_list(List<PicEntity> pic_list) {
		this.pic_list = pic_list;
	}

	public List<HotelHouseEntity> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<HotelHouseEntity> goods_list) {
		this.goods_list = goods_list;
	}

	public List<ShopReviewEntity> getReview_index() {
		return review_index;
	}

	public void setReview_index(List<ShopReviewEntity> review_index) {
		this.review_index = review_index;
	}

	public List<String> getShop_pic_list() {
		return shop_pic_list;
	}

	public void setShop_pic_list(List<String> shop_pic_list) {
		this.shop_pic_list = shop_pic_list;
	}

	public List<DishCate> getCate() {
		return cate;
	}

	public void setCate(List<DishCate> cate) {
		this.cate = cate;
	}
}

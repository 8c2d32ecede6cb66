/*
 * Shows the details of one takeout shop from a ShopItemEntity passed as the serializable "shop"
 * extra: picture, name, opening hours, minimum order and delivery fee, delivery time, address and
 * phone. Nothing is fetched; every view is filled once in onCreate from that entity.
 */
package com.obveria.oto.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.base.BaseActivity;
import com.obveria.oto.entity.ShopItemEntity;

/**
 * 外卖商家信息：营业时间、起送价与配送费、送达时间、地址与电话
 */
public class TakeoutShopDetail extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_takeout_shop_detail);
		bindExit();
		setHeadName("商家信息");
		// The caller must put a ShopItemEntity under "shop"; if the extra is absent, shop is null
		// and the getters below throw.
		ShopItemEntity shop = (ShopItemEntity) getIntent().getSerializableExtra("shop");
		ImageLoader.getInstance().displayImage(shop.getShop_pic(), (ImageView) findViewById(R.id.takeout_shop_img),
				ImageLoaderUtil.getPoints());
		((TextView) findViewById(R.id.takeout_shop_name_textview)).setText(shop.getShop_name());
		((TextView) findViewById(R.id.takeout_shop_time_textview)).setText("营业时间：" + shop.getAccept_time());
		((TextView) findViewById(R.id.takeout_shop_price_textview)).setText("起送价：￥" + shop.getBegin_price() + "  配送费：￥"
				+ shop.getShipp_price());
		((TextView) findViewById(R.id.takeout_shop_speed_textview)).setText("送达时间：" + shop.getShipping() + "  "
				+ shop.getTimely());
		((TextView) findViewById(R.id.takeout_shop_address_textview)).setText("地址：" + shop.getShop_address());
		((TextView) findViewById(R.id.takeout_shop_phone_textview)).setText("电话：" + shop.getShop_tel());
	}
}

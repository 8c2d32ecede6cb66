package com.obveria.oto.activity;

import android.support.v4.app.FragmentActivity;

import com.obveria.oto.entity.ShopCateEntity;

// SKELETON: to be written with its job
public class MainActivity extends FragmentActivity {
	public void setSelectShop(ShopCateEntity cate) {
	}
}

package com.obveria.oto.activity;

import com.obveria.oto.base.BaseActivity;

// SKELETON: to be written with its job
public class HotelSearchShopActivity extends BaseActivity {
}

package com.obveria.oto.fragment;

// SKELETON: to be written with its job
public class ShopFragment {
	public static int PAGE_COUNT = 6;
}

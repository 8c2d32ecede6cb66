/*
 * Hosts the local-life home screen. IndexFragment is added once under a tag, and setSelectShop
 * puts a category's ShopFragment on top of it. Looking up the tag first stops a recreated activity
 * from adding a second IndexFragment, since the fragment manager restores the existing one. The
 * category screen is added to the back stack with the index hidden, so pressing back removes it
 * and shows the index again.
 */
package com.obveria.oto.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.obveria.live114.R;
import com.obveria.oto.entity.ShopCateEntity;
import com.obveria.oto.fragment.IndexFragment;
import com.obveria.oto.fragment.ShopFragment;

/**
 * 本地生活首页：显示 IndexFragment；选择分类后显示该分类的商家，返回键回到首页
 */
public class MainActivity extends FragmentActivity {
	private static final String INDEX_TAG = "index";
	private IndexFragment indexFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_o2o_main);
		indexFragment = (IndexFragment) getSupportFragmentManager()
				.findFragmentByTag(INDEX_TAG);
		if (indexFragment == null) {
			indexFragment = IndexFragment.getInstance();
			getSupportFragmentManager().beginTransaction()
					.add(R.id.main_fragment_layout, indexFragment, INDEX_TAG).commit();
		}
	}

	/**
	 * 显示分类的商家列表
	 */
	public void setSelectShop(ShopCateEntity cate) {
		Bundle args = new Bundle();
		// The category id and name reach ShopFragment only through these argument keys.
		args.putString(ShopFragment.CATE_ID, cate.getCat_id());
		args.putString(ShopFragment.CATE_NAME, cate.getCat_name());
		ShopFragment shopFragment = new ShopFragment();
		shopFragment.setArguments(args);
		// Hiding instead of replacing keeps the index fragment and its state alive under the shop
		// list.
		getSupportFragmentManager().beginTransaction().hide(indexFragment)
				.add(R.id.main_fragment_layout, shopFragment)
				.addToBackStack(null).commit();
	}
}

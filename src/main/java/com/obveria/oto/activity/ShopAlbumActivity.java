/*
 * Shows the image URLs passed in the SHOP_ALBUM extra in a grid and loads each one with the image
 * loader. The adapter creates plain ImageViews of one fixed height and reuses them. On each bind
 * only the image changes.
 */
package com.obveria.oto.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.live114.R;
import com.obveria.oto.base.BaseActivity;

import java.util.ArrayList;

/**
 * 商家相册：SHOP_ALBUM 中的图片，每行三张
 */
public class ShopAlbumActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_album);
		bindExit();
		setHeadName("商家相册");
		ArrayList<String> pics = getIntent().getStringArrayListExtra("SHOP_ALBUM");
		// Converts 100dp to pixels. For example, a density of 2.0 gives 200 px.
		final int height = (int) (100 * getResources().getDisplayMetrics().density);
		GridView gridview = (GridView) findViewById(R.id.shop_album_gridview);
		// Resource 0 is passed because getView builds each ImageView itself.
		gridview.setAdapter(new ArrayAdapter<String>(this, 0, pics) {
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				// A new ImageView is made only when there is no recycled view to reuse.
				if (view == null) {
					view = new ImageView(getContext());
					// The cell fills its column's width at the fixed height, and center crop fills
					// it at any image ratio.
					view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
					((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				ImageLoader.getInstance().displayImage(getItem(position), (ImageView) view, ImageLoaderUtil.getPoints());
				return view;
			}
		});
	}
}

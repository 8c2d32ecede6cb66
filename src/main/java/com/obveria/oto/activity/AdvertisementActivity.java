/*
 * Shows a launch advertisement image saved earlier under the app's image folder; tapping it opens
 * the advertisement link stored in preferences in WebViewActivity.
 */
package com.obveria.oto.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.obveria.live114.R;
import com.obveria.oto.app.O2OApplication;
import com.obveria.oto.base.BaseActivity;

import java.io.File;

/**
 * 启动广告：显示下载好的广告图，点击打开广告链接
 */
public class AdvertisementActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advertisement);
		ImageView advertisement_img = (ImageView) findViewById(R.id.advertisement_img);
		File image = new File(O2OApplication.DEFAULT_IMAGE_FOLDER, "image_advertisement.jpg");
		// BitmapFactory.decodeFile returns null when the file is absent or unreadable, which
		// leaves the ImageView empty instead of failing.
		advertisement_img.setImageBitmap(BitmapFactory.decodeFile(image.getPath()));
		advertisement_img.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(AdvertisementActivity.this, WebViewActivity.class);
				intent.putExtra("WEB_TITLE", "详情");
				intent.putExtra("URL", O2OApplication.UserPF.readAdvertisementUrl());
				startActivity(intent);
				// Finishing right after starting the web page means Back from that page skips this
				// advertisement screen.
				finish();
			}
		});
	}
}

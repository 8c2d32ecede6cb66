/*
 * Shows a list dialog of share targets and, once one is picked, shares the given URL as a web link
 * through Umeng's ShareAction, with the app name as both title and text. One listener instance
 * reports every outcome as a toast.
 */
package com.obveria.oto.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.obveria.live114.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 可分享的 Activity：选择平台后用友盟分享链接
 */
public class BaseShareActivity extends BaseActivity {
	/**
	 * NAMES and MEDIAS are parallel arrays: the tapped row index picks the same index in MEDIAS,
	 * so row 2 "QQ好友" maps to SHARE_MEDIA.QQ; both must keep the same order and length.
	 */
	private static final String[] NAMES = { "微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博" };
	private static final SHARE_MEDIA[] MEDIAS = { SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
			SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA };

	public void beginShare(final String url) {
		new AlertDialog.Builder(this).setTitle("分享到")
				.setItems(NAMES, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						UMWeb web = new UMWeb(url);
						web.setTitle(getString(R.string.app_name));
						new ShareAction(BaseShareActivity.this).setPlatform(MEDIAS[which])
								.withText(getString(R.string.app_name)).withMedia(web)
								.setCallback(shareListener).share();
					}
				}).show();
	}

	// 分享结果
	private UMShareListener shareListener = new UMShareListener() {
		// The start event is ignored; only result, error and cancel show a toast.
		@Override
		public void onStart(SHARE_MEDIA platform) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(BaseShareActivity.this, " 分享成功啦", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(BaseShareActivity.this, " 分享失败啦", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(BaseShareActivity.this, " 分享取消了", Toast.LENGTH_SHORT).show();
		}
	};
}

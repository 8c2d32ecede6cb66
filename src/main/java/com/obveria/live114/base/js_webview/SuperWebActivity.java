/*
 * Hosts a web page whose address arrives as an Intent extra, with a header showing a shortened
 * page title. The base class reads the container, URL and title through these overrides, and the
 * back button steps back in web history or closes the screen.
 */
package com.obveria.live114.base.js_webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.library.BaseAgentWebActivity;
import com.obveria.live114.R;

public class SuperWebActivity extends BaseAgentWebActivity {
    @BindView(R.id.tv_super_title)
    TextView tvSuperTitle;
    private static final String EXTRA_WEB_URL = "super_web_url";

    public static void startSuperWebActivity(Context context, String webUrl) {
        // The URL travels in the Intent, so each activity instance loads the address it was
        // started with.
        context.startActivity(new Intent(context, SuperWebActivity.class).putExtra(EXTRA_WEB_URL, webUrl));
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // This container exists only after the activity_super_web layout has been set.
        return (ViewGroup) this.findViewById(R.id.ll_super_web);
    }

    @Override
    @Nullable
    protected String getUrl() {

        // Null when the activity was started without the extra.
        return getIntent().getStringExtra(EXTRA_WEB_URL);
    }

    @Override
    protected void setTitle(WebView view, String title) {
        // A title longer than ten characters becomes its first ten plus an ellipsis, so a
        // 15-character title shows as 13.
        if (tvSuperTitle != null && !TextUtils.isEmpty(title) && title.length() > 10) {
            title = title.substring(0, 10).concat("...");
        }
        tvSuperTitle.setText(title);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_web);
        // Binding follows setContentView because the annotated views live in that layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_super_back)
    public void onViewClicked() {
        if (mAgentWeb.getWebCreator().get().canGoBack()) {
            onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            this.finish();
        }
    }
}

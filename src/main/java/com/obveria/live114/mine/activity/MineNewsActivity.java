package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.home.utils.UiGoto;
import com.obveria.live114.mine.entity.MineNewsCountResult;
import com.obveria.live114.mine.event.SeeSuccessNoticeEvent;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;

import org.greenrobot.eventbus.Subscribe;

public class MineNewsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView tmTitleNameTv;
    @BindView(R.id.mine_news_new_friend_layout)
    LinearLayout mNewsNewFriendLayout;
    @BindView(R.id.mine_news_new_official_layout)
    LinearLayout mNewsNewOfficialLayout;
    @BindView(R.id.mine_news_new_thumbs_layout)
    LinearLayout mNewsNewThumbsLayout;
    @BindView(R.id.mine_news_newest_layout)
    LinearLayout mNewsNewestLayout;
    @BindView(R.id.mine_news_new_friend_no_read_tv)
    TextView mNewsNewFriendNoReadTv;
    @BindView(R.id.mine_news_new_official_no_read_tv)
    TextView mNewsNewOfficialNoReadTv;
    @BindView(R.id.mine_news_new_thumbs_no_read_tv)
    TextView mNewsNewThumbsNoReadTv;
    @BindView(R.id.mine_news_hf_no_read_tv)
    TextView mNewsHfNoReadTv;
    private String noReadMyFansCount;
    private String noReadThumbsUpUserCount;
    private String noReadOfficialInfoCount;
    private String noReadInteractiveMessageCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_news;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
        mNewsNewFriendLayout.setOnClickListener(this);
        mNewsNewOfficialLayout.setOnClickListener(this);
        mNewsNewThumbsLayout.setOnClickListener(this);
        mNewsNewestLayout.setOnClickListener(this);

        initData();
    }

    @Override
    public void initData() {
        tmTitleNameTv.setText("最新消息");


        getNewsCount();

    }

    private void setNoReadCount() {
        if (!TextUtils.isEmpty(noReadMyFansCount)) {
            mNewsNewFriendNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsNewFriendNoReadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noReadOfficialInfoCount)) {
            mNewsNewOfficialNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsNewOfficialNoReadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noReadThumbsUpUserCount)) {
            mNewsNewThumbsNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsNewThumbsNoReadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noReadInteractiveMessageCount)) {
            mNewsHfNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsHfNoReadTv.setVisibility(View.GONE);
        }

        mNewsNewFriendNoReadTv.setText(noReadMyFansCount);
        mNewsNewOfficialNoReadTv.setText(noReadOfficialInfoCount);
        mNewsNewThumbsNoReadTv.setText(noReadThumbsUpUserCount);
        mNewsHfNoReadTv.setText(noReadInteractiveMessageCount);

    }

    private void getNewsCount() {
        UserApiClient.getMineNewsCount(this, new CallBack<MineNewsCountResult>() {
            @Override
            public void onSuccess(MineNewsCountResult result) {
                if (result.getRetcode() == 0) {
                    noReadMyFansCount = result.getNoReadMyFansCount();
                    noReadThumbsUpUserCount = result.getNoReadThumbsUpUserCount();
                    noReadOfficialInfoCount = result.getNoReadOfficialInfoCount();
                    noReadInteractiveMessageCount = result.getNoReadInteractiveMessageCount();
                    setNoReadCount();
                }
            }
        });
    }
    /**
     * 所有消息均查看回调
     */
    @Subscribe
    public void onEventMainThread(SeeSuccessNoticeEvent event) {
        if (event.isSuccess()) {
            getNewsCount();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                if (PrefUtils.getInstance(this).getIsOpenAPP()) {
                    finish();
                } else {
                    UiGoto.gotoMain(this);
                    finish();
                }
                break;
            case R.id.mine_news_new_friend_layout:
                UserUiGoto.gotoMineNewsNewFriendList(this);
                break;
            case R.id.mine_news_new_official_layout:
                UserUiGoto.gotoNewsofficialList(this);
                break;
            case R.id.mine_news_new_thumbs_layout:
                UserUiGoto.gotoThumbsList(this);
                break;
            case R.id.mine_news_newest_layout:
                UserUiGoto.gotoNewestList(this);
                break;
        }
    }

    /**
     * 返回键：未从本应用打开时启动外部应用后关闭
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (PrefUtils.getInstance(this).getIsOpenAPP()) {
                finish();
            } else {
                try {
                    String packgeName = "com.hongding.xtb";
                    Intent intent = getPackageManager().getLaunchIntentForPackage(packgeName);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                }
            }
            isBack = true;
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;

    }
}

/*
 * Shows one topic's filtered news in a NewsTagFragment under a title bar with a back button and a
 * write button. initView reads the topic ID, name, banner image, resource type, resource URL and a
 * tag list from the launching intent, then hands them all to the fragment that createFragment
 * builds, so these fields must be filled before that call. The write button sends users who are
 * not logged in to the login screen and everyone else to the post screen for this topic.
 */
package com.obveria.live114.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.home.fragment.NewsTagFragment;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯标签页
 */
public class NewsTagActivity extends BaseActivity {

    @BindView(R.id.news_tag_back_img)
    ImageView mNewsTagBackImg;
    @BindView(R.id.news_tag_title_tv)
    TextView mNewsTagTitleTv;
    @BindView(R.id.news_tag_write_layout)
    LinearLayout mNewsTagWriteLayout;

    //话题筛选页面
    private NewsTagFragment newsTagFragment;
    //话题id
    private String topicId;
    //话题名称
    private String topicName;
    private String topicBannerImg;
    //资源类型
    private String resourceType;
    private String resourceUrl;

    //增加筛选
    private List<TopicTagEntity> tagVoList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news_tags_title;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            topicId = intent.getStringExtra("topicId");
            topicName = intent.getStringExtra("topicName");
            topicBannerImg = intent.getStringExtra("topicBannerImg");
            resourceType = intent.getStringExtra("resourceType");
            resourceUrl = intent.getStringExtra("resourceUrl");
            //传过来的数组
            tagVoList = (List<TopicTagEntity>) intent.getSerializableExtra("tagVoList");
        }

        //初始化fragment
        if (newsTagFragment == null) {
            // Reuses a fragment already in the container, such as one the fragment manager
            // restored, so a second copy is not added on top of it.
            newsTagFragment = (NewsTagFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (newsTagFragment == null) {
            newsTagFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, newsTagFragment).commit();
        }

        mNewsTagTitleTv.setText(topicName);

        mNewsTagBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mNewsTagWriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on every click, so a login made elsewhere takes effect
                // without reopening this screen.
                if (!PrefUtils.getInstance(NewsTagActivity.this).isLogin()) {
                    UserUiGoto.gotoLogin(NewsTagActivity.this);
                    return;
                }
                HomeUiGoto.gotoFbActivity(NewsTagActivity.this, "1", topicId, topicName);
            }
        });
    }

    public NewsTagFragment createFragment() {
        return NewsTagFragment.newInstance(topicId, topicName, topicBannerImg, resourceType, resourceUrl, tagVoList);
    }


    @Override
    public void initData() {
    }
}

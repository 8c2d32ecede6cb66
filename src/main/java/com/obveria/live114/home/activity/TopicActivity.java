/*
 * Lists the articles of one topic in a pull-to-refresh list whose header shows the topic's image,
 * name and description. initView reads the topic ID and teaching type from the intent, sets the
 * title, builds the list and header, and loads the first page. Refresh and load-more both go
 * through setDatas, which asks CommunityApiClient for a page described by a TopicDTO holding a
 * cursor and the topic ID. JCVideoPlayer playback is released when a row leaves the window and
 * when the activity pauses, and the back key is offered to the player first.
 */
package com.obveria.live114.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.community.adapter.ItemCommunityFragmentAdapter;
import com.obveria.live114.community.base.BaseCommunityActivity;
import com.obveria.live114.community.entity.CommunityArticleListEntity;
import com.obveria.live114.community.entity.TopicListResult;
import com.obveria.live114.community.utils.DensityUtil;
import com.obveria.live114.home.dto.TopicDTO;
import com.obveria.live114.home.utils.JCVideoPlayer;
import com.obveria.live114.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题文章列表页面
 */
public class TopicActivity extends BaseCommunityActivity {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.xrecycler_my_favorite)
    XRecyclerView mXrecyclerView;

    private Context context;
    private ItemCommunityFragmentAdapter itemCommunityFragmentAdapter;
    /**
     * Holds all loaded articles in display order; its last item supplies the cursor for load-more.
     */
    private List<CommunityArticleListEntity> entityList = new ArrayList<>();
    private String TOPIC_URL = "article/getTopicArticleList.do";
    private String topicID;
    private String teachType;
    private String teachID;
    private ImageView mHeaderImg;
    private TextView mTitle;
    private TextView mDes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        topicID = getIntent().getStringExtra("topicId");
        teachType = getIntent().getStringExtra("teachType");
        // Type "1" titles the page 单板教学 and "2" titles it 双板教学; anything else, including a missing
        // extra, gives 我的话题.
        if ("1".equals(teachType)) {
            titleNameTv.setText("单板教学");
        } else if ("2".equals(teachType)) {
            titleNameTv.setText("双板教学");
        } else {
            titleNameTv.setText("我的话题");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);//方向：垂直
        mXrecyclerView.setLayoutManager(layoutManager);
        mXrecyclerView.setRefreshProgressStyle(22);
        mXrecyclerView.setLaodingMoreProgressStyle(7);
        mXrecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // Inflated against the content view only to get layout parameters; false keeps it out of
        // that view so the list can add it as its header.
        View header = LayoutInflater.from(context).inflate(R.layout.layout_topic_header, (ViewGroup) findViewById(android.R.id.content), false);
        mXrecyclerView.addHeaderView(header);
        mHeaderImg = header.findViewById(R.id.iv_topic_header);
        mTitle = header.findViewById(R.id.tv_topic_des_title);
        mDes = header.findViewById(R.id.tv_topic_des);
        DensityUtil.setImageWH(context, mHeaderImg, 1, 0);
        mXrecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Any row leaving the window releases all videos, so no player keeps running off
                // screen.
                JCVideoPlayer.releaseAllVideos();
            }
        });
        mXrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // An empty cursor asks for the first page.
                setDatas(true, new TopicDTO("", topicID));
            }

            @Override
            public void onLoadMore() {
                // The order number of the last loaded item is the cursor for the next page.
                if (entityList.isEmpty()) {
                    mXrecyclerView.loadMoreComplete();
                    return;
                }
                setDatas(false, new TopicDTO(entityList.get(entityList.size() - 1).getOrderNumber(), topicID));
            }
        });
        setDatas(true, new TopicDTO("", topicID));
    }

    private void setDatas(boolean isRefresh, TopicDTO topicDTO) {
        CommunityApiClient.getTopicData(context, topicDTO, new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult result) {
                // Both the refresh and the load-more states are ended on every reply, whichever
                // one started the request.
                mXrecyclerView.refreshComplete();
                mXrecyclerView.loadMoreComplete();
                // A null article list leaves the header and the list as they were; the header is
                // filled from result.getTopic() only when the list is present.
                if (result.getTopicArticleList() != null) {
                    GlideUtils.loadImageView(context, result.getTopic().getTopicImg1(), mHeaderImg);
                    mTitle.setText(result.getTopic().getTopicName());
                    mDes.setText(result.getTopic().getTopicDes());
                    // A refresh replaces the contents and sets a fresh adapter: for example, a
                    // first page of 10 articles leaves entityList at 10 items, whatever it held
                    // before.
                    if (isRefresh) {
                        entityList.clear();
                        entityList.addAll(result.getTopicArticleList());
                        itemCommunityFragmentAdapter = new ItemCommunityFragmentAdapter(TopicActivity.this, context, entityList);
                        mXrecyclerView.setAdapter(itemCommunityFragmentAdapter);
                        itemCommunityFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // A load-more that returns items appends them and notifies the adapter
                        // made on the last refresh. An empty page instead marks the end of the
                        // list.
                        if (!result.getTopicArticleList().isEmpty()) {
                            entityList.addAll(result.getTopicArticleList());
                            itemCommunityFragmentAdapter.notifyDataSetChanged();
                        } else {
                            mXrecyclerView.noMoreLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // Ending both states on error lets the user pull or scroll to try again.
                mXrecyclerView.refreshComplete();
                mXrecyclerView.loadMoreComplete();
            }
        });
    }

    @OnClick(R.id.title_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Normal back handling runs only when backPress returns false.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing videos after super.onPause stops playback whenever the page goes to the
        // background.
        JCVideoPlayer.releaseAllVideos();
    }

}

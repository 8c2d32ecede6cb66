/*
 * Shows the articles of one topic in a pull-to-refresh list, under a header with a banner image, a
 * grid of tags and two tabs that choose the request type "0" or "1". newInstance packs the topic
 * data into arguments, onCreate unpacks them, and initView builds the header, wires the listeners
 * and loads the first page. Every load goes through setDatas, whose reply either replaces
 * articleList (refresh) or appends to it (load more); the last article's order number is the
 * cursor for the next page. The current tab is kept in the type field and reused by refresh, load
 * more and the refresh event.
 */
package com.obveria.live114.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.HomeApiClient;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.adapter.TopicListAdapter;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.home.adapter.NewsTagListAdapter;
import com.obveria.live114.home.dto.NewsTagListDTO;
import com.obveria.live114.home.entity.NewsTagListEntity;
import com.obveria.live114.home.entity.NewsTagListResult;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewsTagFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife in onCreateView and cleared again by unbind in onDestroyView, so it
     * can only be used while the view exists.
     */
    @BindView(R.id.xrecycler_home_one)
    XRecyclerView mXrecyclerHomeOne;
    Unbinder unbinder;


    private LinearLayout mNewsTagZxLayout, mNewsTagZrLayout;
    private TextView mNewsTagZxTv, mNewsTagZxLineTv, mNewsTagZrTv, mNewsTagZrLineTv;
    private GridView mActivityNewsTagGv;
    private ImageView mActivityNewsTagImg;
    private NewsTagListDTO newsTagListDTO;
    private NewsTagListAdapter newsTagListAdapter;

    private TopicListAdapter topicListAdapter;
    /**
     * Starts empty so initView's size check works when no arguments were set; onCreate replaces it
     * with the argument list, which must then be non-null or that size check throws.
     */
    private List<TopicTagEntity> tagVoList = new ArrayList<>();
    /**
     * Holds every article shown so far, across refresh and load-more pages; the adapter is built
     * on this same list, and its last element supplies the next cursor.
     */
    private List<NewsTagListEntity> articleList = new ArrayList<>();
    private List<NewsTagListEntity> articleListAll = new ArrayList<>();

    // the first load uses type "0", so that is also the default for refresh and load more
    private String topicId, type = "0", topicName, topicBannerImg, resourceType, resourceUrl;


    /**
     * Stores each value under the key that onCreate reads back. The tag list is put in as a
     * Serializable, so the list passed in must implement Serializable (ArrayList does), or the
     * cast throws here.
     */
    public static NewsTagFragment newInstance(String topicId, String topicName, String topicBannerImg, String resourceType, String resourceUrl, List<TopicTagEntity> tagVoList) {
        NewsTagFragment newsTagFragment = new NewsTagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        bundle.putString("topicBannerImg", topicBannerImg);
        bundle.putString("resourceType", resourceType);
        bundle.putString("resourceUrl", resourceUrl);
        bundle.putSerializable("tagVoList", (Serializable) tagVoList);
        newsTagFragment.setArguments(bundle);
        return newsTagFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every string field stays null and tagVoList keeps its empty list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            topicId = bundle.getString("topicId");
            topicName = bundle.getString("topicName");
            topicBannerImg = bundle.getString("topicBannerImg");
            resourceType = bundle.getString("resourceType");
            resourceUrl = bundle.getString("resourceUrl");
            tagVoList = (List<TopicTagEntity>) bundle.getSerializable("tagVoList");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_one;
    }


    @Override
    public void initView(View view) {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mXrecyclerHomeOne.setLayoutManager(layout);
        mXrecyclerHomeOne.setRefreshProgressStyle(22);//初始加载loading样式
        mXrecyclerHomeOne.setLaodingMoreProgressStyle(7);//加载loading样式
        mXrecyclerHomeOne.setArrowImageView(R.drawable.iconfont_downgrey);

        // The activity's content view is passed only so the header root gets proper layout params;
        // attachToRoot false keeps it out of that view, and addHeaderView places it above the
        // articles.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.common_magic_news_tag_one, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        mXrecyclerHomeOne.addHeaderView(header);

        //刷新：不传值 ，默认传0
        //加载：lastOrderNumber
        mXrecyclerHomeOne.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Any type other than "0" refreshes with "1", so only these two values are ever
                // sent from here; the empty cursor asks for the first page.
                if ("0".equals(type)) {
                    setDatas(true, "", "0", topicId);
                } else {
                    setDatas(true, "", "1", topicId);
                }
            }

            @Override
            public void onLoadMore() {
                // With no articles there is no cursor, and get(size - 1) would be get(-1), so the
                // load-more spinner is just stopped.
                if (articleList.isEmpty()) {
                    mXrecyclerHomeOne.loadMoreComplete();
                    return;
                }
                if ("0".equals(type)) {
                    // Example: with 20 articles loaded, the cursor is the order number of the
                    // 20th, and the reply is appended after it.
                    setDatas(false, articleList.get(articleList.size() - 1).getOrderNumber(), "0", topicId);
                } else {
                    setDatas(false, articleList.get(articleList.size() - 1).getOrderNumber(), "1", topicId);
                }

            }
        });

        // The first request is sent before the header views are looked up; its reply only touches
        // the recycler, not the header.
        setDatas(true, "", "0", topicId);

        mActivityNewsTagImg = header.findViewById(R.id.activity_news_tag_img);
        mActivityNewsTagGv = header.findViewById(R.id.activity_news_tag_gv);

        mNewsTagZxLayout = header.findViewById(R.id.activity_news_tag_zx_layout);
        mNewsTagZxTv = header.findViewById(R.id.activity_news_tag_zx_tv);
        mNewsTagZxLineTv = header.findViewById(R.id.activity_news_tag_zx_line_tv);

        mNewsTagZrLayout = header.findViewById(R.id.activity_news_tag_zr_layout);
        mNewsTagZrTv = header.findViewById(R.id.activity_news_tag_zr_tv);
        mNewsTagZrLineTv = header.findViewById(R.id.activity_news_tag_zr_line_tv);

        // Selecting this tab sets type to "0", colours it blue, greys the other tab and reloads
        // page one; later pulls, load-mores and refresh events then use "0" too.
        mNewsTagZxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                mNewsTagZxTv.setTextColor(getResources().getColor(R.color.blue));
                mNewsTagZxLineTv.setBackgroundColor(getResources().getColor(R.color.blue));

                mNewsTagZrTv.setTextColor(getResources().getColor(R.color.gray_33));
                mNewsTagZrLineTv.setBackgroundColor(getResources().getColor(R.color.white));

                setDatas(true, "", type, topicId);
            }
        });
        // Mirror of the other tab: type becomes "1", the highlight moves here and page one is
        // reloaded with the new type.
        mNewsTagZrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                mNewsTagZrTv.setTextColor(getResources().getColor(R.color.blue));
                mNewsTagZrLineTv.setBackgroundColor(getResources().getColor(R.color.blue));

                mNewsTagZxTv.setTextColor(getResources().getColor(R.color.gray_33));
                mNewsTagZxLineTv.setBackgroundColor(getResources().getColor(R.color.white));

                setDatas(true, "", type, topicId);
            }
        });

        mActivityNewsTagImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any resourceType other than "1", "2" or "3", null included, leaves the banner
                // tap with no effect.
                if ("1".equals(resourceType)) {//文章URL
                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), resourceUrl, "1");
                } else if ("2".equals(resourceType)) {//H5-url
                    HomeUiGoto.gotoBannerActivity(getActivity(), topicName, resourceUrl);
                } else if ("3".equals(resourceType)) {//商品详情接口URL
                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), resourceUrl);
                }
            }
        });

        mActivityNewsTagGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes tagVoList directly, which lines up because the grid's adapter
                // is built on that same list.
                HomeUiGoto.gotoTagsList(getActivity(), tagVoList.get(position).getTagId(), tagVoList.get(position).getTagName());
            }
        });


        // Universal Image Loader fetches and sets the banner asynchronously, using the shared
        // default display options.
        ImageLoader.getInstance().displayImage(topicBannerImg, mActivityNewsTagImg, ImageOptions.getDefaultOptions());


        //标记
        if (tagVoList.size() == 0) {
            // With no tags the grid is removed from the layout, taking no space in the header.
            mActivityNewsTagGv.setVisibility(View.GONE);
        } else {
            // The adapter must be set before the height helper runs, because that helper reads it
            // and returns early without one.
            newsTagListAdapter = new NewsTagListAdapter(getActivity(), tagVoList);
            mActivityNewsTagGv.setAdapter(newsTagListAdapter);
            setListViewHeightBasedOnChildren(mActivityNewsTagGv);
            newsTagListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initData() {

    }

    /**
     * Builds a fresh request each call. The type parameter shadows the field, so the request
     * carries the value passed in, which callers take from the tab state. isRefresh decides
     * whether the reply replaces or extends articleList.
     */
    private void setDatas(final boolean isRefresh, String lastOrderNumber, String type, String topicId) {
        newsTagListDTO = new NewsTagListDTO();
        newsTagListDTO.setLastOrderNumber(lastOrderNumber);
        newsTagListDTO.setTopicId(topicId);
        newsTagListDTO.setType(type);

        HomeApiClient.getNewsTagList(getActivity(), newsTagListDTO, new CallBack<NewsTagListResult>() {
            @Override
            public void onSuccess(NewsTagListResult result) {
                // The reply can arrive after onDestroyView; returning when there is no view avoids
                // touching a recycler field that unbind has already cleared.
                if (getView() == null) {
                    return;
                }
                // Both spinners are stopped whatever kind of request this was, so neither is left
                // running.
                mXrecyclerHomeOne.refreshComplete();
                mXrecyclerHomeOne.loadMoreComplete();
                // A null list changes nothing beyond stopping the spinners; the articles already
                // shown stay.
                if (result.getArticleList() != null) {
                    if (isRefresh) {
                        // A refresh calls reset on the recycler, then replaces articleList's
                        // contents in place and attaches a new adapter over it.
                        mXrecyclerHomeOne.reset();
                        articleList.clear();
                        articleList.addAll(result.getArticleList());
                        topicListAdapter = new TopicListAdapter(getActivity(), articleList);
                        mXrecyclerHomeOne.setAdapter(topicListAdapter);
                        topicListAdapter.notifyDataSetChanged();
                    } else {
                        // A non-empty page is appended and the current adapter notified; an empty
                        // page marks the end through noMoreLoading. The adapter exists here
                        // because articleList can only be non-empty after a refresh reply, which
                        // is where the adapter is created.
                        if (!result.getArticleList().isEmpty()) {
                            articleList.addAll(result.getArticleList());
                            topicListAdapter.notifyDataSetChanged();
                        } else {
                            mXrecyclerHomeOne.noMoreLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The base callback's handling runs first; then the spinners are stopped, and the
                // shown articles stay as they were.
                super.onError(errorCode, msg);
                if (getView() == null) {
                    return;
                }
                mXrecyclerHomeOne.refreshComplete();
                mXrecyclerHomeOne.loadMoreComplete();

            }


        });
    }


    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus event) {
        // A false flag does nothing; unlike onRefresh, the current type is passed exactly as it is
        // rather than mapped to "0" or "1".
        if (event.isRefresh()) {
            // Reloads the first page of the highlighted tab.
            setDatas(true, "", type, topicId);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 移动gridview适配高度的方法
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // Without an adapter there is nothing to measure, so the grid keeps its current height.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Items are taken as rows of four, so only the first item in each row is measured.
        int column = 4;//设置一行显示的列数
        int totalHeight = 0;
        // Example: with 9 tags, i takes 0, 4 and 8, giving three rows, and the total is the sum of
        // those three items' heights, which assumes items in one row are equally tall.
        for (int i = 0, len = listAdapter.getCount(); i < len; i += column) {
            // 计算每个item的高度
            View listItem = listAdapter.getView(i, null, listView);
            // Both specs are 0, which is MeasureSpec UNSPECIFIED, so each item reports its natural
            // size with no limit.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        // The params must be MarginLayoutParams, as the cast below requires; the grid becomes
        // exactly as tall as the summed row heights, with 10-pixel margins on every side and no
        // spacing between rows added.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;

        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the view returned by the base class fills the @BindView field; the Unbinder kept
        // here is released in onDestroyView.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound field is cleared, which is why the network callbacks check
        // getView() before using it.
        unbinder.unbind();
    }
}

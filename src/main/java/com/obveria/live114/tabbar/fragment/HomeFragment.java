/*
 * Builds the home tab: a pull-to-refresh, load-more article list whose header holds an image
 * carousel, a horizontal brand strip, three featured product images and rows of topic shortcuts.
 * initView wires the views and starts the article, topic, brand and product requests, while
 * initWidge starts the banner request. Each request fills its own part of the header or list from
 * its asynchronous callback. A refresh re-requests articles, banners, brands and products but not
 * topics, and load-more pages the article list using the last loaded article's order number as the
 * cursor. Scrolling fades the title bar in, and taps on banners, topics and product images open
 * other screens.
 */
package com.obveria.live114.tabbar.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.HomeApiClient;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.base.fragment.BaseFragment1;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.adapter.HomeTjListAdapter;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.community.utils.StatusBarUtil;
import com.obveria.live114.home.adapter.HPPRecycleViewAdapter;
import com.obveria.live114.home.adapter.HRecycleViewAdapter;
import com.obveria.live114.home.dto.BannerDTO;
import com.obveria.live114.home.dto.HomeNewsTagListDTO;
import com.obveria.live114.home.entity.HomeBanner;
import com.obveria.live114.home.entity.HomeBannerResult;
import com.obveria.live114.home.entity.HomeGetBrandListEntity;
import com.obveria.live114.home.entity.HomeGetBrandListResult;
import com.obveria.live114.home.entity.HomeGetQualityLifeEntity;
import com.obveria.live114.home.entity.HomeGetQualityLifeResult;
import com.obveria.live114.home.entity.NewsTagListEntity;
import com.obveria.live114.home.entity.NewsTagListResult;
import com.obveria.live114.home.event.NoticeHomeEvent;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.entity.TopicEntity;
import com.obveria.live114.mine.entity.TopicListResult;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own BGABanner adapter, so fillBannerItem renders each carousel page from the image
 * URL strings that loadBannerData hands to the banner.
 */
public class HomeFragment extends BaseFragment1 implements View.OnClickListener, BGABanner.Adapter<ImageView, String> {

    private XRecyclerView mXRecyclerView;
    private BGABanner commonHomeActivityImg;
    private RecyclerView mHGridViewPP;
    private LinearLayout mLifeMoreLayout;
    private ImageView mHomeLifeOneImg;
    private ImageView mHomeLifeTwoImg;
    private ImageView mHomeLifeThreeImg;
    private HRecycleViewAdapter hRecycleViewAdapter;
    private LinearLayout mRootLayout;
    private BannerDTO bannerDTO;
    private List<String> imgs;
    private List<String> tips;
    /**
     * Commodity ids behind the three product images; getQualityLife sets them and onClick reads
     * them.
     */
    private String oneId;
    private String twoId;
    private String threeId;
    private HomeTjListAdapter homeTjListAdapter;
    private LinearLayout titlebar;
    private TextView tv_home_title;
    private ImageView iv_titlebar_search;
    /**
     * Running total of the list's vertical scroll, summed from onScrolled deltas and floored at 0;
     * it drives the title bar alpha.
     */
    int mDistance = 0;
    /**
     * Scroll distance at which the bar reaches full opacity; because it is 255, the computed alpha
     * comes out at about the scroll distance itself.
     */
    int maxDistance = 255;
    private String bingChengQuanTopicId;
    /**
     * Lazily created shared instance; volatile so the double-checked lock in getInstance publishes
     * a fully built object to other threads.
     */
    private static volatile HomeFragment instance = null;

    /**
     * Backing list of the article adapter: cleared and refilled in place on refresh and appended
     * to on load-more.
     */
    private List<NewsTagListEntity> articleList = new ArrayList<>();
    private List<HomeGetBrandListEntity> brandList = new ArrayList<>();
    /**
     * Replaced by the server's list reference in getTopicData rather than copied into.
     */
    private List<TopicEntity> topicList = new ArrayList<>();

    /**
     * Returns one fragment for all callers; the second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static HomeFragment getInstance() {
        if (instance == null) {
            synchronized (HomeFragment.class) {
                if (instance == null) {
                    instance = new HomeFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.transparencyBar(getActivity());
        titlebar = (LinearLayout) view.findViewById(R.id.titlebar);
        tv_home_title = (TextView) view.findViewById(R.id.tv_home_title);
        //搜索
        iv_titlebar_search = (ImageView) view.findViewById(R.id.iv_titlebar_search);
        iv_titlebar_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mXRecyclerView = (XRecyclerView) view.findViewById(R.id.xrecycler_home_);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(mLinearLayoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLaodingMoreProgressStyle(7);
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // The header is inflated against the activity content view only to get proper layout
        // params; attachToRoot false keeps it detached until addHeaderView places it above the
        // articles.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_header, (ViewGroup) view.findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(header);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts the article list from an empty order number and reloads
                // banners, brands and products; topic rows are not rebuilt, since
                // dynamicAddMenuView appends new rows every time it runs.
                setDatas(true, new HomeNewsTagListDTO(""));
                setBannersImages();
                getBrandList();
                getQualityLife();
            }

            @Override
            public void onLoadMore() {
                // With nothing loaded there is no cursor to page from; returning here also means
                // setDatas(false, ...) only runs after a refresh has created homeTjListAdapter.
                if (articleList.isEmpty()) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                // The last article's order number becomes the cursor of the next page request.
                setDatas(false, new HomeNewsTagListDTO(articleList.get(articleList.size() - 1).getOrderNumber()));
            }
        });
        commonHomeActivityImg = (BGABanner) header.findViewById(R.id.common_home_activity_img);
        mHGridViewPP = (RecyclerView) header.findViewById(R.id.home_grid_scroll);
        mLifeMoreLayout = (LinearLayout) header.findViewById(R.id.life_more_layout);
        mHomeLifeOneImg = (ImageView) header.findViewById(R.id.home_life_one_img);
        mHomeLifeTwoImg = (ImageView) header.findViewById(R.id.home_life_two_img);
        mHomeLifeThreeImg = (ImageView) header.findViewById(R.id.home_life_three_img);
        mRootLayout = (LinearLayout) header.findViewById(R.id.root_layout);
        mLifeMoreLayout.setOnClickListener(this);
        mHomeLifeOneImg.setOnClickListener(this);
        mHomeLifeTwoImg.setOnClickListener(this);
        mHomeLifeThreeImg.setOnClickListener(this);
        // Title bar fade: e.g. scrolling down 100 px then up 40 px leaves mDistance at 60, giving
        // a black bar at alpha 60 of 255; past 255 px setTitleBarGg switches to the solid dark
        // grey colour.
        mXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float alpha;
                mDistance += dy;
                // Flooring at zero keeps the alpha passed to Color.argb from going negative.
                if (mDistance < 0) {
                    mDistance = 0;
                }
                alpha = mDistance * 1.0f / maxDistance;
                int i = (int) (255 * alpha);
                setTitleBarGg(i);
            }
        });
        // Initial load; banners are requested separately from initWidge.
        setDatas(true, new HomeNewsTagListDTO(""));
        getTopicData();
        getBrandList();
        getQualityLife();
    }

    //根据数据大小,动态布局
    private void dynamicAddMenuView(List<TopicEntity> topicList) {
        // Lays topics into two white rows appended to mRootLayout: up to 5 topics fill only row
        // one, 6 to 10 put indices 0–4 in row one and the rest in row two, and beyond 10 the extra
        // indices alternate, odd to row one and even to row two. Example with 13 topics: row one
        // gets 0–4 and 11 (6 items), row two gets 5–9, 10 and 12 (7 items). Earlier children are
        // not removed, so each call adds more rows.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundColor(Color.WHITE);

        LinearLayout linearLayout2 = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout2.setLayoutParams(layoutParams2);
        linearLayout2.setBackgroundColor(Color.WHITE);

        if (topicList.size() <= 5) {
            //只将第一行的内容给了出去,需要对第一行的内容进行整理,设置文字,图片路径等
            for (int i = 0; i < topicList.size(); i++) {
                sendMenuData(linearLayout, topicList, i);
            }
            //将布局添加到外部布局上
            mRootLayout.addView(linearLayout);
        } else if (topicList.size() <= 10) {
            //全部分到2行布局中
            for (int i = 0; i < topicList.size(); i++) {
                if (i < 5) {
                    sendMenuData(linearLayout, topicList, i);
                } else {
                    sendMenuData(linearLayout2, topicList, i);
                }
            }
            mRootLayout.addView(linearLayout);
            mRootLayout.addView(linearLayout2);
        } else {
            //全部分到2行布局中
            //先添加前10个
            for (int i = 0; i < 5; i++) {
                sendMenuData(linearLayout, topicList, i);
            }
            for (int i = 5; i < 10; i++) {
                sendMenuData(linearLayout2, topicList, i);
            }
            //再添加以后的
            for (int i = 10; i < topicList.size(); i++) {
                // Index 10 is even, so the overflow starts in the second row.
                if (i % 2 == 1) {
                    sendMenuData(linearLayout, topicList, i);
                } else {
                    sendMenuData(linearLayout2, topicList, i);
                }

            }
            mRootLayout.addView(linearLayout);
            mRootLayout.addView(linearLayout2);
        }
    }

    /**
     * 给文本框和图片设置显示的文字和图片,监听事件
     */
    private void sendMenuData(LinearLayout linearLayout, List<TopicEntity> topicList, int position) {
        // Unpacks one topic into the separate values setData needs, so each item's click handler
        // captures its own topic's data.
        setData(linearLayout, topicList.get(position).getTopicId(),
                topicList.get(position).getTopicName(), topicList.get(position).getTopicBannerImg(),
                topicList.get(position).getTopicIcon()
                , topicList.get(position).getTagVoList()
                , topicList.get(position).getTopicType()
                , topicList.get(position).getResourceType()
                , topicList.get(position).getResourceUrl()
        );
    }

    private void setData(LinearLayout linearLayout, String topicId, String
            name, String topicBannerImg, String topicIcon, List<TopicTagEntity> tagVoList, String topicType, String resourceType, String resourceUrl) {
        // Inflated with the row as parent only for layout params; the explicit addView below
        // appends it at the end of the row.
        ViewGroup mViews = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.home_scroll_item, linearLayout, false);
        TextView mMenuTextView = (TextView) mViews.findViewById(R.id.home_menu_name_tv);
        ImageView mMenuImg = (ImageView) mViews.findViewById(R.id.home_menu_name_img);
        ImageLoader.getInstance().displayImage(topicIcon, mMenuImg, ImageOptions.getAvatarOptions());
        mMenuTextView.setText(name);
        linearLayout.addView(mViews);
        mViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Topic type "0" only posts NoticeHomeEvent(true) on the default EventBus; type
                // "1" opens the tagged news list with this topic's data; any other type ignores
                // the tap.
                if ("0".equals(topicType)) {
                    //说明是冰城圈的话题
                    EventBus.getDefault().post(new NoticeHomeEvent(true));
                } else if ("1".equals(topicType)) {
                    HomeUiGoto.gotoNewsTagList(getActivity(), topicId, name, topicBannerImg, tagVoList, resourceType, resourceUrl);
                }
            }
        });
    }

    /**
     * 设置titleBar颜色渐变
     */
    private void setTitleBarGg(int i) {
        // Values 0–255 give a black bar and white title at that alpha; anything above pins both to
        // fully opaque, with the bar dark grey rather than black.
        if (i <= 255) {
            titlebar.setBackgroundColor(Color.argb(i, 0, 0, 0));
            tv_home_title.setTextColor(Color.argb(i, 255, 255, 255));
        } else {
            titlebar.setBackgroundColor(Color.argb(255, 35, 35, 35));
            tv_home_title.setTextColor(Color.argb(255, 255, 255, 255));
        }
    }

    /**
     * With isRefresh true the results replace articleList and a new adapter is set. With isRefresh false they are
     * appended to the existing adapter. A null article list leaves the list untouched.
     */
    private void setDatas(boolean isRefresh, HomeNewsTagListDTO homeNewsTagListDTO) {
        HomeApiClient.getHomeActicleList(getActivity(), homeNewsTagListDTO, new CallBack<NewsTagListResult>() {
            @Override
            public void onSuccess(NewsTagListResult newsTagListResult) {
                // One callback serves both refresh and load-more, so both spinners are stopped on
                // every response.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                if (newsTagListResult.getArticleList() != null) {
                    if (isRefresh) {
                        articleList.clear();
                        articleList.addAll(newsTagListResult.getArticleList());
                        // The new adapter wraps the same articleList, so later load-more appends
                        // followed by notifyDataSetChanged show up in it.
                        homeTjListAdapter = new HomeTjListAdapter(getActivity(), articleList);
                        mXRecyclerView.setAdapter(homeTjListAdapter);
                        homeTjListAdapter.notifyDataSetChanged();
                    } else {
                        if (!newsTagListResult.getArticleList().isEmpty()) {
                            articleList.addAll(newsTagListResult.getArticleList());
                            homeTjListAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page during load-more tells the XRecyclerView there is
                            // nothing more to load.
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // Stops both spinners so a failed request does not leave the list stuck refreshing
                // or loading.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });


    }

    private void getQualityLife() {
        HomeApiClient.getQualityLife(getActivity(), new CallBack<HomeGetQualityLifeResult>() {
            @Override
            public void onSuccess(HomeGetQualityLifeResult homeGetQualityLifeResult) {
                // Only a zero retcode with a non-null list is used; otherwise the server's message
                // is shown as a toast.
                if (homeGetQualityLifeResult.getRetcode() == 0 && homeGetQualityLifeResult.getQualityLifeList() != null) {
                    for (int i = 0; i < homeGetQualityLifeResult.getQualityLifeList().size(); i++) {
                        // Items map by index to the three slots: 0 to the first image, 1 to the
                        // second, and every later index to the third, so with four items the
                        // fourth overwrites the third slot and threeId ends as that item's
                        // commodity id. Fewer than three items leave the remaining images and ids
                        // unchanged.
                        if (i == 0) {
                            ImageLoader.getInstance().displayImage(homeGetQualityLifeResult.getQualityLifeList().get(i).getImgUrl(), mHomeLifeOneImg, ImageOptions.getDefaultOptions());
                            oneId = homeGetQualityLifeResult.getQualityLifeList().get(i).getCommodityId();
                        } else if (i == 1) {
                            ImageLoader.getInstance().displayImage(homeGetQualityLifeResult.getQualityLifeList().get(i).getImgUrl(), mHomeLifeTwoImg, ImageOptions.getDefaultOptions());
                            twoId = homeGetQualityLifeResult.getQualityLifeList().get(i).getCommodityId();
                        } else {
                            ImageLoader.getInstance().displayImage(homeGetQualityLifeResult.getQualityLifeList().get(i).getImgUrl(), mHomeLifeThreeImg, ImageOptions.getDefaultOptions());
                            threeId = homeGetQualityLifeResult.getQualityLifeList().get(i).getCommodityId();
                        }

                    }
                } else {
                    ToastUtil.showShort(getActivity(), homeGetQualityLifeResult.getMsg());
                }

            }
        });
    }

    private void getBrandList() {
        HomeApiClient.getBrandList(getActivity(), new CallBack<HomeGetBrandListResult>() {
            @Override
            public void onSuccess(HomeGetBrandListResult homeGetBrandListResult) {
                if (homeGetBrandListResult.getRetcode() == 0) {
                    // Only a successful, non-empty brand list replaces brandList, and the strip is
                    // rebuilt from it.
                    if (homeGetBrandListResult.getBrandList() != null && homeGetBrandListResult.getBrandList().size() != 0) {
                        brandList = homeGetBrandListResult.getBrandList();
                        setPPGridView(brandList);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initWidge() {
        // First banner request; onRefresh requests them again.
        setBannersImages();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        // The product ids are whatever getQualityLife last stored; until it fills a slot, that
        // slot's id is null and null is passed on.
        switch (v.getId()) {
            case R.id.life_more_layout:
                //全部品牌
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.home_life_one_img:
                //商品详情
                HomeUiGoto.gotoCommodityDetailActivity(getActivity(), oneId);
                break;
            case R.id.home_life_two_img:
                //商品详情
                HomeUiGoto.gotoCommodityDetailActivity(getActivity(), twoId);
                break;
            case R.id.home_life_three_img:
                //商品详情
                HomeUiGoto.gotoCommodityDetailActivity(getActivity(), threeId);
                break;
        }

    }

    private void setBannersImages() {
        bannerDTO = new BannerDTO();
        // The request always carries page type "0"; the carousel is replaced only on a zero
        // retcode with a non-empty list.
        bannerDTO.setPageType("0");
        HomeApiClient.getBannerData(getActivity(), bannerDTO, new CallBack<HomeBannerResult>() {
            @Override
            public void onSuccess(HomeBannerResult homeBannerResult) {
                if (homeBannerResult.getRetcode() == 0) {
                    if (homeBannerResult.getBannerList() != null && homeBannerResult.getBannerList().size() != 0) {
                        loadBannerData(commonHomeActivityImg, homeBannerResult.getBannerList());
                    }
                }
            }
        });

    }

    private void getTopicData() {
        ReleaseApiClient.getSubjectList(getActivity(), new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult topicListResult) {
                if (topicListResult.getRetcode() == 0) {
                    // Only a successful, non-empty topic list is used: it becomes topicList, its
                    // circle topic id is saved to preferences, which IceCityCircleFragmentOne
                    // reads back when opening the post screen, and the shortcut rows are built.
                    if (topicListResult.getTopicVoList() != null&&topicListResult.getTopicVoList().size()!= 0) {

                        topicList.clear();
                        topicList = topicListResult.getTopicVoList();
                        bingChengQuanTopicId = topicListResult.getBingChengQuanTopicId();
                        //话题列表的id(冰城圈话题)
                        PrefUtils.getInstance(getActivity()).setBCCircleStr(bingChengQuanTopicId);
                        dynamicAddMenuView(topicList);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // Failures show the message as a toast and leave any existing rows in place.
                ToastUtil.showShort(getActivity(), msg);
            }
        });
    }

    /**
     * 加载轮播图数据
     */
    private void loadBannerData(BGABanner bgaBanner, final List<HomeBanner> homeBanners) {
        // The URL list is built in homeBanners' order, so a clicked carousel position indexes
        // straight back into homeBanners.
        imgs = new ArrayList<>();
        tips = new ArrayList<>();
        for (int i = 0; i < homeBanners.size(); i++) {
            imgs.add(homeBanners.get(i).getImgUrl());
            tips.add(homeBanners.get(i).getType());
        }
        // 设置适配器
        bgaBanner.setAdapter(this);
        bgaBanner.setData(imgs, null);

        // 设置点击事件
        bgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Banner type "1" opens community details with the resource URL, "2" opens a
                // banner page with its title and URL, "3" uses the resource URL as a commodity id;
                // other types ignore the tap.
                if ("1".equals(homeBanners.get(position).getType())) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), homeBanners.get(position).getResourcesUrl(), "1");
                } else if ("2".equals(homeBanners.get(position).getType())) {
                    HomeUiGoto.gotoBannerActivity(getActivity(), homeBanners.get(position).getTitle(), homeBanners.get(position).getResourcesUrl());
                } else if ("3".equals(homeBanners.get(position).getType())) {
                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), homeBanners.get(position).getResourcesUrl());
                }

            }
        });
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Glide loads the page's image URL into the page view, bound to that view's context.
        Glide.with(itemView.getContext())
                .load(model)
                .into(itemView);
    }

    /**
     * 品牌宫格
     */
    private void setPPGridView(List<HomeGetBrandListEntity> datas) {
        // A fresh horizontal layout manager and adapter are set on every call, so the brand strip
        // scrolls sideways and always shows the latest list.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHGridViewPP.setLayoutManager(mLinearLayoutManager);
        HPPRecycleViewAdapter hppRecycleViewAdapter = new HPPRecycleViewAdapter(getActivity(), datas);
        mHGridViewPP.setAdapter(hppRecycleViewAdapter);

    }


}

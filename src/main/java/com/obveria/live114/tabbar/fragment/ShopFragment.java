/*
 * Builds the shop tab: a two-column list of hot-selling commodities below a scrolling header with
 * a banner carousel, a horizontal brand strip and three featured sections of fixed image slots.
 * initView binds the header views and click listeners, then sends the hot-list, featured-section
 * and brand requests; initWidge sends the banner request separately. Each callback fills its own
 * part of the screen. The featured callbacks also store commodity ids in fields, and onClick later
 * reads those fields to open the detail screen. Pull-to-refresh repeats only the hot-list and
 * featured requests, and getInstance hands out one shared fragment object.
 */
package com.obveria.live114.tabbar.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.HomeApiClient;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.base.fragment.BaseFragment1;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.community.utils.StatusBarUtil;
import com.obveria.live114.home.adapter.HPPRecycleViewAdapter;
import com.obveria.live114.home.adapter.HomeShopAdapter;
import com.obveria.live114.home.dto.BannerDTO;
import com.obveria.live114.home.entity.HomeBanner;
import com.obveria.live114.home.entity.HomeBannerResult;
import com.obveria.live114.home.entity.HomeGetBrandListEntity;
import com.obveria.live114.home.entity.HomeGetBrandListResult;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.shopping.entity.HomeHotShopEntity;
import com.obveria.live114.shopping.entity.HomeHotShopResult;
import com.obveria.live114.shopping.entity.HomeShopTSEntity;
import com.obveria.live114.shopping.entity.HomeShopTSOneEntity;
import com.obveria.live114.shopping.entity.HomeShopTSResult;
import com.obveria.live114.shopping.utils.ShopUiGoto;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BGABanner.Adapter so that the banner calls fillBannerItem to draw each page once
 * loadBannerData has passed this fragment as its adapter.
 */
public class ShopFragment extends BaseFragment1 implements View.OnClickListener, BGABanner.Adapter<ImageView, String> {


    /**
     * Reassigned on each pass of the featured-section loop, so once a response is handled it holds
     * the commodity list of the last section processed.
     */
    private List<HomeShopTSOneEntity> homeShopTSOneEntities = new ArrayList<>();
    private TextView mTitleNameTv;
    private LinearLayout mTitleShopNameRightLayout;
    private RecyclerView mHGridViewHotPP;
    private LinearLayout mShopHotPpMoreLayout;
    private BGABanner commonHomeActivityImg;
    private XRecyclerView mXRecyclerView;
    private HomeShopAdapter homeShopAdapter;
    private BannerDTO bannerDTO;
    /**
     * Replaced by the server's section list on each successful featured response; it is not merged
     * with earlier data.
     */
    private List<HomeShopTSEntity> homeShopTSEntities = new ArrayList<>();
    private LinearLayout shop_ts1_more_layout;
    private ImageView shop_ts1_one_img;
    private TextView shop_ts1_name_tv;
    private ImageView shop_ts1_two_img;
    private ImageView shop_ts1_three_img;
    private ImageView shop_ts1_four_img;
    /**
     * Commodity ids behind the four slots of the first featured section. They stay null until a
     * response fills that slot, so a tap before loading passes null to jumCommodityDetail.
     */
    private String firstOneId;
    private String firstTwoId;
    private String firstThreeId;
    private String firstFourId;
    private LinearLayout shop_ts2_more_layout;
    private ImageView shop_ts2_one_img;
    private TextView shop_ts2_name_tv;
    private ImageView shop_ts2_two_img;
    private ImageView shop_ts2_three_img;
    /**
     * Ids for the three slots of the second featured section, with the same null-until-loaded
     * rule.
     */
    private String secondOneId;
    private String secondTwoId;
    private String secondThreeId;
    private LinearLayout shop_ts3_more_layout;
    private ImageView shop_ts3_one_img;
    private TextView shop_ts3_name_tv;
    private ImageView shop_ts3_two_img;
    private ImageView shop_ts3_three_img;
    private ImageView shop_ts3_four_img;
    private ImageView shop_ts3_five_img;
    /**
     * Ids for the five slots of the third featured section, with the same null-until-loaded rule.
     */
    private String thirdOneId;
    private String thirdTwoId;
    private String thirdThreeId;
    private String thirdFourId;
    private String thirdFiveId;
    private List<HomeGetBrandListEntity> brandList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each banner load; imgs lines up index for index with the banner list
     * handed to the click delegate.
     */
    private List<String> imgs;
    private List<String> tips;
    private String tsNameOne;
    private String tsNameTwo;
    private String tsNameThree;
    /**
     * Backing list shared with homeShopAdapter, so it must be changed in place and followed by a
     * notify call for the grid to match.
     */
    private List<HomeHotShopEntity> hostCommodityList = new ArrayList<>();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built fragment to
     * other threads.
     */
    private static volatile ShopFragment instance = null;


    /**
     * The first call creates the fragment inside the lock and each later call returns that same
     * object; the second null check stops two threads that both passed the first check from
     * creating two fragments.
     */
    public static ShopFragment getInstance() {
        if (instance == null) {
            synchronized (ShopFragment.class) {
                if (instance == null) {
                    instance = new ShopFragment();
                }
            }
        }

        return instance;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop;
    }

    /**
     * The order matters here: the header must be inflated and its views found before the requests
     * start, because their callbacks write straight into those views.
     */
    @Override
    public void initView(View view) {


        StatusBarUtil.transparencyBar(getActivity());
        mXRecyclerView = view.findViewById(R.id.xrecycler_shop_xrv);
        //设置竖向
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // Position 0 spans both columns and every other position takes one, so positions 1 and 2
        // share a row, as do 3 and 4.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int postion) {
                return postion == 0 ? 2 : 1;
            }
        });

        mXRecyclerView.setLayoutManager(layoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新样式
        mXRecyclerView.setLaodingMoreProgressStyle(7);//设置上拉加载样式
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);//设置下拉刷新箭头

        //头布局
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shop_header, view.findViewById(android.R.id.content), false);
        // Added as a header view so the banner, brands and featured sections scroll with the
        // commodity grid.
        mXRecyclerView.addHeaderView(header);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
                // A refresh reloads the hot list in replace mode and the featured sections; brands
                // and banners are not fetched again.
                setDatas(true);
                getCharacteristicProductList();
            }

            @Override
            public void onLoadMore() {//上拉加载
                mXRecyclerView.noMoreLoading();// 热卖商品一次全部返回，没有下一页
            }
        });


        // These views are looked up in the inflated header rather than the fragment root, because
        // they live inside the header layout.
        commonHomeActivityImg = header.findViewById(R.id.common_shop_activity_img);
        mTitleNameTv = (TextView) header.findViewById(R.id.title_name_tv);
        mTitleShopNameRightLayout = (LinearLayout) header.findViewById(R.id.title_shop_name_right_layout);
        mTitleNameTv.setText("商城");
        // The cart entry and every featured slot share the single onClick below, which tells them
        // apart by view id.
        mTitleShopNameRightLayout.setOnClickListener(this);


        mHGridViewHotPP = header.findViewById(R.id.shop_grid_scroll);
        mShopHotPpMoreLayout = (LinearLayout) header.findViewById(R.id.shop_hot_pp_more_layout);
        mShopHotPpMoreLayout.setOnClickListener(this);


        shop_ts1_more_layout = header.findViewById(R.id.shop_ts1_more_layout);
        shop_ts1_one_img = header.findViewById(R.id.shop_ts1_one_img);
        shop_ts1_two_img = header.findViewById(R.id.shop_ts1_two_img);
        shop_ts1_three_img = header.findViewById(R.id.shop_ts1_three_img);
        shop_ts1_four_img = header.findViewById(R.id.shop_ts1_four_img);
        shop_ts1_name_tv = header.findViewById(R.id.shop_ts1_name_tv);
        shop_ts1_more_layout.setOnClickListener(this);
        shop_ts1_one_img.setOnClickListener(this);
        shop_ts1_two_img.setOnClickListener(this);
        shop_ts1_three_img.setOnClickListener(this);
        shop_ts1_four_img.setOnClickListener(this);


        shop_ts2_more_layout = header.findViewById(R.id.shop_ts2_more_layout);
        shop_ts2_one_img = header.findViewById(R.id.shop_ts2_one_img);
        shop_ts2_two_img = header.findViewById(R.id.shop_ts2_two_img);
        shop_ts2_three_img = header.findViewById(R.id.shop_ts2_three_img);
        shop_ts2_name_tv = header.findViewById(R.id.shop_ts2_name_tv);
        shop_ts2_more_layout.setOnClickListener(this);
        shop_ts2_one_img.setOnClickListener(this);
        shop_ts2_two_img.setOnClickListener(this);
        shop_ts2_three_img.setOnClickListener(this);


        shop_ts3_more_layout = header.findViewById(R.id.shop_ts3_more_layout);
        shop_ts3_one_img = header.findViewById(R.id.shop_ts3_one_img);
        shop_ts3_two_img = header.findViewById(R.id.shop_ts3_two_img);
        shop_ts3_three_img = header.findViewById(R.id.shop_ts3_three_img);
        shop_ts3_four_img = header.findViewById(R.id.shop_ts3_four_img);
        shop_ts3_five_img = header.findViewById(R.id.shop_ts3_five_img);
        shop_ts3_name_tv = header.findViewById(R.id.shop_ts3_name_tv);
        shop_ts3_more_layout.setOnClickListener(this);
        shop_ts3_one_img.setOnClickListener(this);
        shop_ts3_two_img.setOnClickListener(this);
        shop_ts3_three_img.setOnClickListener(this);
        shop_ts3_four_img.setOnClickListener(this);
        shop_ts3_five_img.setOnClickListener(this);


        // setDatas runs with true here so that the first response creates homeShopAdapter; the
        // brand strip is loaded only at this point.
        setDatas(true);
        getCharacteristicProductList();
        getBrandList();


    }

    /**
     * With isRefresh true the list is cleared, refilled and given a fresh adapter. With false the
     * items are appended to the existing adapter, which needs an earlier refresh to have created
     * homeShopAdapter. Only true is passed in this class.
     */
    private void setDatas(final boolean isRefresh) {
        ShopApiClient.getHomeHotShopDatas(getActivity(), new CallBack<HomeHotShopResult>() {
            @Override
            public void onSuccess(HomeHotShopResult result) {
                // Both indicators are stopped before the result is checked, so the spinner ends
                // whether the data is used or a toast is shown.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                // Data is used only when retcode is 0 and a list is present; any other case,
                // including retcode 0 with a null list, falls through to the toast.
                if (result.getRetcode() == 0 && result.getHostCommodityList() != null) {
                    if (isRefresh) {
                        hostCommodityList.clear();
                        hostCommodityList.addAll(result.getHostCommodityList());
                        // A new adapter is built on every refresh, bound to the same shared
                        // hostCommodityList.
                        homeShopAdapter = new HomeShopAdapter(getActivity(), hostCommodityList);
                        mXRecyclerView.setAdapter(homeShopAdapter);
                        homeShopAdapter.notifyDataSetChanged();

                    } else {
                        if (result.getHostCommodityList() != null) {
                            hostCommodityList.addAll(result.getHostCommodityList());
                            homeShopAdapter.notifyDataSetChanged();
                        } else {
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                } else {
                    // Shows the server's own message for a non-zero retcode or a missing list.
                    ToastUtil.showShort(getActivity(), result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                // The error path also stops both indicators so a failed refresh doesn't leave the
                // spinner running.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Maps the response sections by index: 0, 1 and 2 go to the three header blocks and any
     * further sections are ignored. If fewer than three arrive, the remaining blocks keep what
     * they showed before. A non-zero retcode, a null list or an empty list leaves all blocks
     * unchanged, and no error handler is given, so failures are silent here.
     */
    private void getCharacteristicProductList() {
        ShopApiClient.getCharacteristicProductList(getActivity(), new CallBack<HomeShopTSResult>() {
            @Override
            public void onSuccess(HomeShopTSResult result) {
                if (result.getRetcode() == 0 && result.getCharacteristicProductList() != null && result.getCharacteristicProductList().size() != 0) {
                    homeShopTSEntities = result.getCharacteristicProductList();
                    for (int i = 0; i < homeShopTSEntities.size(); i++) {
                        // Each section's commodity list is passed to the slot-filling method for
                        // that index.
                        homeShopTSOneEntities = homeShopTSEntities.get(i).getAppCharacteristicProductCommodityList();
                        if (i == 0) {
                            tsNameOne = homeShopTSEntities.get(i).getName();
                            setTSOneImageData(homeShopTSOneEntities);
                            shop_ts1_name_tv.setText(tsNameOne);
                        } else if (i == 1) {
                            tsNameTwo = homeShopTSEntities.get(i).getName();
                            setTSTwoImageData(homeShopTSOneEntities);
                            shop_ts2_name_tv.setText(tsNameTwo);
                        } else if (i == 2) {
                            tsNameThree = homeShopTSEntities.get(i).getName();
                            setTSThreeImageData(homeShopTSOneEntities);
                            shop_ts3_name_tv.setText(tsNameThree);

                        }
                    }


                }
            }
        });
    }

    /**
     * Only items 0 to 3 are shown, one per slot, and each slot's id is recorded for onClick. Items
     * beyond four are ignored, and a shorter list leaves the later slots as they were: with 2
     * items, slots one and two update while three and four keep their old image and id, or null.
     */
    private void setTSOneImageData(List<HomeShopTSOneEntity> homeShopTSOneEntities) {
        for (int i = 0; i < homeShopTSOneEntities.size(); i++) {
            if (i == 0) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_one_img, ImageOptions.getDefaultOptions());
                firstOneId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 1) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_two_img, ImageOptions.getDefaultOptions());
                firstTwoId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 2) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_three_img, ImageOptions.getDefaultOptions());
                firstThreeId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 3) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_four_img, ImageOptions.getDefaultOptions());
                firstFourId = homeShopTSOneEntities.get(i).getCommodityId();
            }
        }


    }

    /**
     * The same index-to-slot mapping for the second block, which has three slots, so items from
     * index 3 onward are ignored.
     */
    private void setTSTwoImageData(List<HomeShopTSOneEntity> homeShopTSOneEntities) {
        for (int i = 0; i < homeShopTSOneEntities.size(); i++) {
            if (i == 0) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts2_one_img, ImageOptions.getDefaultOptions());
                secondOneId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 1) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts2_two_img, ImageOptions.getDefaultOptions());
                secondTwoId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 2) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts2_three_img, ImageOptions.getDefaultOptions());
                secondThreeId = homeShopTSOneEntities.get(i).getCommodityId();
            }
        }


    }

    /**
     * The same mapping for the third block, which has five slots, so indices 0 to 4 are used and
     * the rest are ignored.
     */
    private void setTSThreeImageData(List<HomeShopTSOneEntity> homeShopTSOneEntities) {
        for (int i = 0; i < homeShopTSOneEntities.size(); i++) {
            if (i == 0) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_one_img, ImageOptions.getDefaultOptions());
                thirdOneId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 1) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_two_img, ImageOptions.getDefaultOptions());
                thirdTwoId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 2) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_three_img, ImageOptions.getDefaultOptions());
                thirdThreeId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 3) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_four_img, ImageOptions.getDefaultOptions());
                thirdFourId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 4) {
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_five_img, ImageOptions.getDefaultOptions());
                thirdFiveId = homeShopTSOneEntities.get(i).getCommodityId();
            }
        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Opens the commodity detail screen for the given id, which may still be null if its slot was
     * never filled.
     */
    private void jumCommodityDetail(String commodityId) {
        HomeUiGoto.gotoCommodityDetailActivity(getActivity(), commodityId);
    }


    @Override
    public void onClick(View v) {
        // The default label sits in the middle, but every case ends in break, so label order has
        // no effect on which branch runs.
        switch (v.getId()) {
            case R.id.shop_hot_pp_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;

            default:
                break;
            case R.id.title_shop_name_right_layout:
                // The cart needs a logged-in user; otherwise the login screen opens instead.
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {//判断是否登录
                    UserUiGoto.gotoLogin(getActivity());
                } else {
                    ShopUiGoto.gotoShopCar(getActivity());
                }
                break;

            // All three featured "more" links open the same classification screen as the brand
            // "more" link.
            case R.id.shop_ts1_more_layout:

                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_ts2_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_ts3_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            // Slot taps use the ids saved by the latest featured response, so they match the
            // images on screen only after a successful load.
            case R.id.shop_ts1_one_img:
                jumCommodityDetail(firstOneId);
                break;
            case R.id.shop_ts1_two_img:
                jumCommodityDetail(firstTwoId);
                break;
            case R.id.shop_ts1_three_img:
                jumCommodityDetail(firstThreeId);
                break;
            case R.id.shop_ts1_four_img:
                jumCommodityDetail(firstFourId);
                break;

            case R.id.shop_ts2_one_img:
                jumCommodityDetail(secondOneId);
                break;
            case R.id.shop_ts2_two_img:
                jumCommodityDetail(secondTwoId);
                break;
            case R.id.shop_ts2_three_img:
                jumCommodityDetail(secondThreeId);
                break;


            case R.id.shop_ts3_one_img:
                jumCommodityDetail(thirdOneId);
                break;
            case R.id.shop_ts3_two_img:
                jumCommodityDetail(thirdTwoId);
                break;
            case R.id.shop_ts3_three_img:
                jumCommodityDetail(thirdThreeId);
                break;
            case R.id.shop_ts3_four_img:
                jumCommodityDetail(thirdFourId);
                break;
            case R.id.shop_ts3_five_img:
                jumCommodityDetail(thirdFiveId);
                break;


        }
    }

    /**
     * Requests the banner list and fills the carousel only when retcode is 0 and the list is not
     * empty; otherwise the carousel keeps its earlier content.
     */
    private void setBannersImages() {

        bannerDTO = new BannerDTO();
        bannerDTO.setPageType("1");
        HomeApiClient.getBannerData(getActivity(), bannerDTO, new CallBack<HomeBannerResult>() {
            @Override
            public void onSuccess(HomeBannerResult result) {
                if (result.getRetcode() == 0 && result.getBannerList() != null && result.getBannerList().size() != 0) {
                    loadBannerData(commonHomeActivityImg, result.getBannerList());
                }
            }
        });

    }

    /**
     * Builds the URL list in the same order as homeBanners, so the position the banner reports in
     * a click indexes the matching HomeBanner. setAdapter(this) sends each URL to fillBannerItem,
     * and the null second argument shows no tip text.
     */
    private void loadBannerData(BGABanner banner, final List<HomeBanner> homeBanners) {
        imgs = new ArrayList<>();
        tips = new ArrayList<>();
        for (int i = 0; i < homeBanners.size(); i++) {
            imgs.add(homeBanners.get(i).getImgUrl());
            tips.add(homeBanners.get(i).getType());
        }
        banner.setAdapter(this);
        banner.setData(imgs, null);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Click handling depends on the banner type: "1" opens community details with
                // resourcesUrl, "2" opens the banner page with title and resourcesUrl, and "3"
                // treats resourcesUrl as a commodity id for the detail screen. Any other type does
                // nothing.
                if ("1".equals(homeBanners.get(position).getType())) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), homeBanners.get(position).getResourcesUrl());

                } else if ("2".equals(homeBanners.get(position).getType())) {
                    HomeUiGoto.gotoBannerActivity(getActivity(), homeBanners.get(position).getTitle(), homeBanners.get(position).getResourcesUrl());
                } else if ("3".equals(homeBanners.get(position).getType())) {
                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), homeBanners.get(position).getResourcesUrl());
                }


            }
        });
    }

    /**
     * Only the banner request starts here; the other requests start in initView.
     */
    @Override
    protected void initWidge() {
        setBannersImages();


    }


    /**
     * model is one URL from imgs, and Glide loads it into that page's ImageView using the view's
     * own context.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(itemView.getContext())
                .load(model)
                .into(itemView);
    }

    /**
     * Replaces brandList and rebuilds the horizontal strip only when the response holds at least
     * one brand; otherwise the strip stays as it was.
     */
    private void getBrandList() {
        HomeApiClient.getBrandList(getActivity(), new CallBack<HomeGetBrandListResult>() {
            @Override
            public void onSuccess(HomeGetBrandListResult result) {
                if (result.getRetcode() == 0 && result.getBrandList() != null && result.getBrandList().size() != 0) {
                    brandList = result.getBrandList();
                    setPPGridView(brandList);

                }
            }
        });


    }

    /**
     * Each call installs a new horizontal layout manager and adapter, so calling it again replaces
     * the strip rather than adding to it. OVER_SCROLL_NEVER turns off the edge glow at the ends.
     */
    private void setPPGridView(List<HomeGetBrandListEntity> brandList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHGridViewHotPP.setLayoutManager(layoutManager);
        mHGridViewHotPP.setOverScrollMode(View.OVER_SCROLL_NEVER);
        HPPRecycleViewAdapter hppRecycleViewAdapter = new HPPRecycleViewAdapter(getActivity(), brandList);
        mHGridViewHotPP.setAdapter(hppRecycleViewAdapter);
    }

    /**
     * The root view comes from the base class. ButterKnife binds it, and the returned unbinder is
     * kept for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is destroyed, so this fragment no longer
        // refers to the old view.
        unbinder.unbind();
    }
}

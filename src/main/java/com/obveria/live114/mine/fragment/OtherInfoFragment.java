/*
 * Shows another user's home page: a header with avatar, background, name, signature, counts and a
 * follow button, above a paged list of that user's articles. The user arrives as a serializable
 * LoginEntity in the arguments set by newInstance and is read back in onCreate. initView then
 * builds the header, asks for the first article page and fills the header from that entity.
 * Article pages come from setDates, with a CommunityIsFollowDTO holding the user id and the order
 * number of the last loaded article, or an empty cursor for the first page. The follow button
 * calls the follow or unfollow API according to isGzFlag, then updates the button and posts a
 * CommunityRefreshEventBus.
 */
package com.obveria.live114.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.utils.DeviceConfig;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.adapter.IceCityCirCleFragmentAdapter;
import com.obveria.live114.community.dto.CommunityIsFollowDTO;
import com.obveria.live114.community.entity.IceCityArticleListEntity;
import com.obveria.live114.community.entity.IceCityArticleListResult;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.dto.MineCancelFollowDTO;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.tabbar.fragment.MeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 他人主页
 */

public class OtherInfoFragment extends BaseFragment implements View.OnClickListener {

    private XRecyclerView mXRecyclerView;
    private ImageView mInfoHeaderImg;
    private TextView mInfoNameTv;
    private TextView mInfoAutographImg;
    private ImageView mInfoLeftImg, mInfoShareImg;
    private TextView mInfoFansNumTv, mInfoFollowNumTv, mInfoReleaseNumTv;
    /**
     * User whose page is shown. It is read from the arguments in onCreate, and initView calls
     * getUserBaseId on it, so the fragment must be created through newInstance with a non-null
     * entity.
     */
    private LoginEntity otherLoginEntity;
    /**
     * Built anew for each follow or unfollow request, carrying only the shown user's id.
     */
    private MineCancelFollowDTO mineCancelFollowDTO;//取关/关注
    private TextView mineIsFollowTv;//已关注
    /**
     * True when the shown user counts as followed. It is set from getIsFans and changed only after
     * a follow or unfollow reply with retcode 0; onClick reads it to choose which request to send.
     */
    private boolean isGzFlag;//是否关注
    private OtherHomePageDTO otherHomePageDTO;//其他人首页dto
    private ImageView mMineInfoBcImg;//背景
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;
    /**
     * Articles loaded since the last refresh. The adapter shows this same list, so it is changed
     * in place and the adapter is then notified.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();

    public static OtherInfoFragment newInstance(LoginEntity loginEntity) {
        OtherInfoFragment fragment = new OtherInfoFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreate.
        bundle.putSerializable("LoginEntityOtherHomePage", loginEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            otherLoginEntity = (LoginEntity) bundle.getSerializable("LoginEntityOtherHomePage");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_info_list;
    }

    @Override
    public void initView(View view) {
        mXRecyclerView = view.findViewById(R.id.mine_info_xrecycler);
        //设置布局管理器
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(gridLayoutManager);
        //设置进度条的样式
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLaodingMoreProgressStyle(7);
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        //为该view指定内容
        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.activity_other_home_page_top, (ViewGroup) view.findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(headview);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Refresh asks for the first page by passing an empty cursor.
                setDates(true, new CommunityIsFollowDTO(otherLoginEntity.getUserBaseId(), ""));
            }

            @Override
            public void onLoadMore() {

                // With nothing loaded there is no cursor to send, so the load-more spinner is
                // stopped and no request is made.
                if (entityList.isEmpty()) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                // The cursor is the order number of the last article loaded; with 10 articles
                // loaded, it is the 10th article's order number.
                setDates(false, new CommunityIsFollowDTO(otherLoginEntity.getUserBaseId(), entityList.get(entityList.size() - 1).getOrderNumber()));

            }
        });

        mInfoLeftImg = headview.findViewById(R.id.mine_info_left_img);
        mInfoShareImg = headview.findViewById(R.id.mine_info_share_img);

        mInfoHeaderImg = headview.findViewById(R.id.mine_info_header_img);
        mMineInfoBcImg = headview.findViewById(R.id.mine_info_bc_img);//背景
        mInfoLeftImg.setOnClickListener(this);
        mInfoShareImg.setOnClickListener(this);
        mInfoHeaderImg.setOnClickListener(this);
        mMineInfoBcImg.setOnClickListener(this);

        //名字
        mInfoNameTv = headview.findViewById(R.id.mine_info_name_tv);
        //个性签名
        mInfoAutographImg = headview.findViewById(R.id.mine_info_autograph_img);

        //粉丝
        mInfoFansNumTv = headview.findViewById(R.id.mine_info_fans_num_tv);

        //关注
        mInfoFollowNumTv = headview.findViewById(R.id.mine_info_follow_num_tv);

        //发布
        mInfoReleaseNumTv = headview.findViewById(R.id.mine_info_release_num_tv);

        //已经关注
        mineIsFollowTv = headview.findViewById(R.id.mine_is_follow_tv);

        mineIsFollowTv.setOnClickListener(this);

        // The first page is requested here; the reply arrives later, while the header is filled at
        // once from the passed entity.
        setDates(true, new CommunityIsFollowDTO(otherLoginEntity.getUserBaseId(), ""));

        setMineInfoData(otherLoginEntity);
    }

    @Override
    public void initData() {
    }

    /**
     * 他人信息页面
     */
    private void setMineInfoData(LoginEntity loginEntity) {
        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mInfoHeaderImg, ImageOptions.getAvatarOptions());
        // When the entity has no background URL, the local mine_bg image is used instead.
        if (!TextUtils.isEmpty(loginEntity.getBackgroundImg())) {
            ImageLoader.getInstance().displayImage(loginEntity.getBackgroundImg(), mMineInfoBcImg, ImageOptions.getAdImgOptions());
        } else {
            mMineInfoBcImg.setBackgroundResource(R.mipmap.mine_bg);
        }

        mInfoNameTv.setText(loginEntity.getNickName());
        mInfoAutographImg.setText(loginEntity.getPersonalSignature());

        //关注
        if (loginEntity.getAttentionCount().equals("")) {
            mInfoFollowNumTv.setText("0");
        } else {
            mInfoFollowNumTv.setText(loginEntity.getAttentionCount());
        }

        //粉丝
        if (loginEntity.getFansCount().equals("")) {
            mInfoFansNumTv.setText("0");
        } else {
            mInfoFansNumTv.setText(loginEntity.getFansCount());
        }

        //发布
        if (loginEntity.getMyPublishArticleListCount().equals("")) {
            mInfoReleaseNumTv.setText("0");
        } else {
            mInfoReleaseNumTv.setText(loginEntity.getMyPublishArticleListCount());
        }

        //是否关注
        if ("0".equals(loginEntity.getIsFans())) {
            mineIsFollowTv.setText("关注");
            mineIsFollowTv.setTextColor(getResources().getColor(R.color.white));
            mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_no_gz);
            isGzFlag = false;
        } else {//1 关注
            mineIsFollowTv.setText("已关注");
            mineIsFollowTv.setTextColor(getResources().getColor(R.color.colorAppTheme));
            mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_yes_gz);
            isGzFlag = true;
        }

    }


    //设置数据
    private void setDates(final boolean isRefresh, CommunityIsFollowDTO communityIsFollowDTO) {
        // With isRefresh true the reply replaces entityList and a new adapter is set; otherwise a
        // non-empty page is appended to the current list.
        CommunityApiClient.getArticleDatas(getActivity(), communityIsFollowDTO, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult iceCityArticleListResult) {
                // Both spinners are stopped on every success, whichever kind of request was made.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                // A null article list leaves both the list and the view unchanged.
                if (iceCityArticleListResult.getArticleList() != null) {
                    if (isRefresh) {
                        entityList.clear();
                        entityList.addAll(iceCityArticleListResult.getArticleList());
                        // Load-more uses this adapter later. It exists by then, because onLoadMore
                        // returns early while entityList is empty, and only a refresh fills an
                        // empty list.
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(getActivity(), getActivity(), entityList, "yes");
                        mXRecyclerView.setAdapter(iceCityCirCleFragmentAdapter);
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                    } else {
                        if (!iceCityArticleListResult.getArticleList().isEmpty()) {
                            entityList.addAll(iceCityArticleListResult.getArticleList());
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page on load-more tells the list view there is nothing more
                            // to load.
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the spinners are still stopped, so the list does not stay in its
                // loading state.
                super.onError(code, msg);
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_info_left_img://左
                getActivity().finish();
                break;
            case R.id.mine_info_share_img:
                // The share icon opens the collect window of the MeFragment instance, anchored at
                // the icon.
                MeFragment.getInstance().showCollectWindow(mInfoShareImg);
                break;
            case R.id.mine_is_follow_tv:
                // The current follow state decides whether the click unfollows or follows.
                if (isGzFlag) {
                    getCancelFollow(otherLoginEntity.getUserBaseId());
                } else {
                    getGoFollow(otherLoginEntity.getUserBaseId());
                }

                break;
            default:
                break;
        }
    }

    //关注
    private void getGoFollow(String userBaseId) {
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(userBaseId);
        UserApiClient.getGoFollow(getActivity(), mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Flag and button change only on retcode 0; with any other code the button keeps
                // its state.
                if (result.getRetcode() == 0) {
                    isGzFlag = true;
                    mineIsFollowTv.setText("已关注");
                    mineIsFollowTv.setTextColor(getResources().getColor(R.color.colorAppTheme));
                    mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_yes_gz);

                    //通知主页面刷新
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityRefreshEventBus);
                }

            }
        });
    }

    //取关
    private void getCancelFollow(String userBaseId) {
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(userBaseId);
        UserApiClient.getCancleFollow(getActivity(), mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Mirrors the follow path: flag and button switch to not followed only on retcode
                // 0, and then the refresh event is posted.
                if (result.getRetcode() == 0) {
                    isGzFlag = false;
                    mineIsFollowTv.setText("关注");
                    mineIsFollowTv.setTextColor(getResources().getColor(R.color.white));
                    mineIsFollowTv.setBackgroundResource(R.drawable.mine_home_no_gz);

                    //通知主页面刷新
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityRefreshEventBus);
                }

            }
        });
    }

    /**
     * 获取其他人主页数据
     *
     * @param otherUserId 其他人 id
     */
    private void getOtherHomePageData(String otherUserId) {
        // Asks the server for the user's profile by id, using DeviceConfig.context rather than the
        // activity. When the response is non-null, the header is filled again through
        // setMineInfoData.
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(otherUserId);
        UserApiClient.getOtherUserInfo(DeviceConfig.context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {

                if (result.getResponse() != null) {
                    setMineInfoData(result.getResponse());
                }
            }
        });
    }
}

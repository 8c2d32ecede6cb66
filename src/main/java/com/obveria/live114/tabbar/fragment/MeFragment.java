/*
 * Drives the profile tab: it binds the header and menu views, fetches the current user's profile
 * from the server and paints the avatar, nickname and follow and fans counts, and sends each menu
 * tap to another screen or to a share popup. Header refreshes come from initData, onResume and the
 * event subscribers, and each goes through getMineData. getMineData stores a successful result in
 * loginEntity and in PrefUtils before setUserData draws it. The login flag kept by PrefUtils, not
 * loginEntity, decides whether the header shows the profile or the not-logged-in prompt. Views are
 * bound in onCreateView and released in onDestroyView, so the view fields are null outside that
 * span.
 */
package com.obveria.live114.tabbar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.activity.MyFavoriteActivity;
import com.obveria.live114.community.eventbus.CommunityDetailsEventBus;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;
import com.obveria.live114.community.eventbus.GzNoticeEvent;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.eventbus.eventbus.UpdateInfoSaveEvent;
import com.obveria.live114.mine.utils.UMengShareUtils;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.widget.CustomPopWindow;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mine_head_imge)
    ImageView mHeadImge;
    @BindView(R.id.mine_head_name_tv)
    TextView mHeadNameTv;
    @BindView(R.id.mine_head_no_login_tv)
    TextView mHeadNoLoginTv;
    @BindView(R.id.mine_follow_tv)
    TextView mFollowTv;
    @BindView(R.id.mine_fans_tv)
    TextView mFansTv;
    @BindView(R.id.mine_head_info_layout)
    LinearLayout mHeadInfoLayout;
    @BindView(R.id.mine_persion_info_layout)
    LinearLayout mPersionInfoLayout;
    @BindView(R.id.mine_collection_layout)
    LinearLayout mCollectionLayout;
    @BindView(R.id.mine_order_layout)
    LinearLayout mOrderLayout;
    @BindView(R.id.mine_address_layout)
    LinearLayout mMineAddressLayout;
    @BindView(R.id.mine_news_layout)
    LinearLayout mNewsLayout;
    @BindView(R.id.mine_setting_img)
    ImageView mSettingImg;
    @BindView(R.id.mine_feedback_layout)
    LinearLayout mFeedbackLayout;
    @BindView(R.id.mine_Inviting_friends_layout)
    LinearLayout mInvitingFriendsLayout;
    @BindView(R.id.mine_payment_order_layout)
    LinearLayout mPaymentOrderLayout;
    @BindView(R.id.mine_wait_send_goods_order_layout)
    LinearLayout mWaitSendGoodsOrderLayout;
    @BindView(R.id.mine_wait_receive_goods_order_layout)
    LinearLayout mWaitReceiveGoodsOrderLayout;
    @BindView(R.id.mine_complete_order_layout)
    LinearLayout mCompleteOrderLayout;
    @BindView(R.id.mine_bc_layout)
    LinearLayout mMineBcLayout;
    /**
     * Set in onCreateView and used once in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile MeFragment instance = null;
    /**
     * Last profile returned with retcode 0; it stays null until the first successful fetch.
     */
    private LoginEntity loginEntity;
    /**
     * Built by showCollectWindow; the share-menu listeners read this field only when tapped, which
     * is after it has been assigned.
     */
    private CustomPopWindow sharePopWindow;

    /**
     * Lazily creates one shared fragment. The outer null check skips the lock once an object
     * exists, and the inner check inside the lock stops two threads from each creating one.
     * initView can later replace the stored object with whichever fragment set up its views.
     */
    public static MeFragment getInstance() {
        if (instance == null) {
            synchronized (MeFragment.class) {
                if (instance == null) {
                    instance = new MeFragment();
                }
            }
        }
        return instance;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root returned by super.onCreateView; the Unbinder handle is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        // the one the tab host attached, which other screens borrow for the share popup
        instance = this;

        // The fragment itself is the listener for all these rows, and onClick switches on the view
        // id, so a row added here also needs a matching case there.
        mPersionInfoLayout.setOnClickListener(this);
        mCollectionLayout.setOnClickListener(this);
        mOrderLayout.setOnClickListener(this);

        mNewsLayout.setOnClickListener(this);
        mSettingImg.setOnClickListener(this);
        mFeedbackLayout.setOnClickListener(this);
        mInvitingFriendsLayout.setOnClickListener(this);
        mMineAddressLayout.setOnClickListener(this);
        mPaymentOrderLayout.setOnClickListener(this);
        mWaitSendGoodsOrderLayout.setOnClickListener(this);
        mWaitReceiveGoodsOrderLayout.setOnClickListener(this);
        mCompleteOrderLayout.setOnClickListener(this);
        mMineBcLayout.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // false means the result repaints the header instead of opening the home page.
        getMineData(false);
    }

    /**
     * Coming back after logging in or out (from any screen), the header shows who is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When logged out no request is made, and setUserData then reads only the login flag, so a
        // loginEntity still null from no earlier fetch is never read.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            getMineData(false);
        } else {
            setUserData(loginEntity);
        }
    }

    /**
     * Delivered on the main thread; a false refresh flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityDetailsEventBus eventBus) {
        if (eventBus.isRefresh()) {
            getMineData(false);
        }
    }

    /**
     * With no threadMode, EventBus's default POSTING mode runs this on whichever thread posted the
     * event.
     */
    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus eventBus) {
        if (eventBus.isRefresh()) {
            getMineData(false);
        }
    }


    /**
     * 获取个人数据
     */
    private void getMineData(final boolean isMineHomePage) {

        // The request is asynchronous, so the fragment may have lost its views by the time
        // onSuccess runs.
        UserApiClient.getUserInfo(getContext(), new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Returns early once the fragment has no view or context, because the bound view
                // fields are null after onDestroyView.
                if (getView() == null || getContext() == null) {
                    return;
                }
                // Only retcode 0 with a non-null body counts. Anything else leaves loginEntity,
                // the stored prefs and the header unchanged.
                if (result.getRetcode() == 0&&result.getResponse()!=null) {
                    loginEntity = result.getResponse();
                    PrefUtils.getInstance(getContext()).setUserInfoData(result.getResponse());
                    // true (from the profile row) opens the home page with the fresh data and
                    // leaves the header alone; false repaints the header.
                    if (isMineHomePage) {
                        UserUiGoto.gotoMineHomePage(getContext(), loginEntity);
                    }else {
                        setUserData(loginEntity);
                    }
                }

            }

        });
    }

    /**
     * 设置用户信息
     *
     * @param loginEntity
     */
    private void setUserData(LoginEntity loginEntity) {
        // Called with a fetched profile from getMineData, or from onResume only when logged out.
        // The stored login flag chooses which header part is visible.
        if (!PrefUtils.getInstance(getActivity()).isLogin()) {
            mHeadNoLoginTv.setVisibility(View.VISIBLE);
            mHeadInfoLayout.setVisibility(View.GONE);
        } else {
            mHeadNoLoginTv.setVisibility(View.GONE);
            mHeadInfoLayout.setVisibility(View.VISIBLE);
            //用户头像
            ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mHeadImge, ImageOptions.getAvatarOptions());
            //用户昵称
            mHeadNameTv.setText(loginEntity.getNickName());
            //用户关注人数
            if (loginEntity.getAttentionCount().equals("")) {
                mFollowTv.setText("0");
            } else {
                mFollowTv.setText(loginEntity.getAttentionCount());
            }// 用户粉丝人数
            // Same rule for the fans count as for the follow count above.
            if (loginEntity.getFansCount().equals("")) {
                mFansTv.setText("0");
            } else {
                mFansTv.setText(loginEntity.getFansCount());
            }
        }

    }

    /**
     * 关注成功后返回事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(GzNoticeEvent event) {
        // A true flag refetches the profile so the header counts are current.
        if (event.isGzFlag())
            getMineData(false);
    }

    @Override
    public void onClick(View v) {
        // Each case maps one tapped row id to its action; an id with no case leaves the switch
        // without doing anything.
        switch (v.getId()) {
            case R.id.mine_Inviting_friends_layout:
                showCollectWindow(mInvitingFriendsLayout);
                break;
            case R.id.mine_address_layout:
                UserUiGoto.gotoAddressList(getActivity());
                break;
            case R.id.mine_collection_layout:
                startActivity(new Intent(getActivity(), MyFavoriteActivity.class));
                break;
            case R.id.mine_complete_order_layout:
                UserUiGoto.gotoCompleteOrder(getActivity());
                break;
            case R.id.mine_feedback_layout:
                UserUiGoto.gotoAboutContact(getActivity());
                break;
            case R.id.mine_news_layout:
                UserUiGoto.gotoMineNews(getActivity());
                break;
            case R.id.mine_order_layout:
                UserUiGoto.gotoMineOrder(getActivity());
                break;
            case R.id.mine_payment_order_layout:
                UserUiGoto.gotoMyPayment(getActivity());
                break;
            case R.id.mine_persion_info_layout:
                // Logged-in users get a fresh fetch with isMineHomePage true, so the home page
                // opens only after that request succeeds; other users go to login.
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    getMineData(true);
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_setting_img:
                UserUiGoto.gotoMineSetting(getActivity());
                break;
            case R.id.mine_wait_receive_goods_order_layout:
                UserUiGoto.gotoWaitReceiveGoods(getActivity());
                break;
            case R.id.mine_wait_send_goods_order_layout:
                UserUiGoto.gotoWaitSendGoods(getActivity());
                break;

        }
    }

    /**
     * 资料修改完成后刷新界面
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(UpdateInfoSaveEvent event) {
        // A true save flag refetches the profile so the header matches what was saved.
        if (event.isSave())
            getMineData(false);
    }

    //PupopWindow
    public void showCollectWindow(View view) {
        // Inflated with no parent because the popup, not this fragment's layout, hosts the view.
        // The listeners are wired before the window is built.
        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_share_pop, null);
        viewSetOnClickListener(contentView);
        // The CustomPopWindow that showAtLocation returns is stored so the share listeners can
        // dismiss it. The popup spans the full width, wraps its height, dims the background and
        // sits at the bottom of the window that holds view.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");

                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Wires one shared listener to the actions in the share layout. Report and cancel only close
     * the popup. Each share row closes it and then shares a link to its SHARE_MEDIA target through
     * UMengShareUtils.
     */
    public void viewSetOnClickListener(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share:
                        // In every share case the popup is dismissed before the share call starts.
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.SINA);
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QQ);
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QZONE);
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        // Hiding it keeps the collect action off this screen, even though it received the listener
        // on the line above.
        contentView.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Later network callbacks avoid them through the getView()
        // check in getMineData.
        unbinder.unbind();
    }
}

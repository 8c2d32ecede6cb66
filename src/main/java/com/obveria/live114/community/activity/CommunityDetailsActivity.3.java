package com.obveria.live114.community.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.adapter.CommunityDetailsAdapter;
import com.obveria.live114.community.api.CommunityDetailsApiClient;
import com.obveria.live114.community.dto.CommunityArticleCommentDTO;
import com.obveria.live114.community.dto.CommunityDetailsDTO;
import com.obveria.live114.community.dto.GetCommunityDetailsDTO;
import com.obveria.live114.community.entity.CommunityArticleEntity;
import com.obveria.live114.community.entity.CommunityCommentListEntity;
import com.obveria.live114.community.entity.CommunityCommentListResult;
import com.obveria.live114.community.eventbus.CommunityDetailsEventBus;
import com.obveria.live114.community.eventbus.SendSuccessNoticeEvent;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.utils.UMengShareUtils;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.GlideUtils;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.widget.CustomPopWindow;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityDetailsActivity extends BaseActivity {

    private CommunityDetailsAdapter communityDetailsAdapter;
    private List<CommunityCommentListEntity> communityCommentListEntities;
    private String content;
    private String articleUrl;
    private Context context;
    private CommunityArticleEntity mCommunityArticleEntity;
    private String commentStr;
    private String snowName;
    private int allNameId;
    private String allName;
    private OtherHomePageDTO otherHomePageDTO;
    private TextView mTvCommunityCollect;
    private CustomPopWindow sharePopWindow;
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;
    @BindView(R.id.iv_community_details_attention)
    ImageView ivCommunityDetailsAttention;
    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;

    /**
     * 动态添加卡片
     *
     * @param parent
     * @param contentNode
     */
    private void addRichView(LinearLayout parent, CommunityArticleEntity.ContentNodes contentNode) {
        //根据布局文件item_community_detail_fwb_list.xml生成一个卡片视图
        View mView = View.inflate(context, R.layout.item_community_detail_fwb_list, null);
        //赋值
        TextView mCommunityDetailFwbTv = mView.findViewById(R.id.item_community_detail_fwb_tv);
        ImageView mCommunityDetailFwbImg = mView.findViewById(R.id.item_community_detail_fwb_img);
        JZVideoPlayerStandard mCommunityDetailFwbVideo = mView.findViewById(R.id.item_community_detail_fwb_video);

        // Type "1" is text, "2" is image and "3" is video. Any other type adds the card without
        // this method hiding or filling any child.
        String contentNodeType = contentNode.getContentNodeType();
        if ("1".equals(contentNodeType)) {
            mCommunityDetailFwbTv.setText(contentNode.getContent());
            mCommunityDetailFwbImg.setVisibility(View.GONE);
            mCommunityDetailFwbVideo.setVisibility(View.GONE);
        } else if ("2".equals(contentNodeType)) {
            mCommunityDetailFwbTv.setVisibility(View.GONE);
            GlideUtils.loadImageView(context, contentNode.getUrl(), mCommunityDetailFwbImg);
            mCommunityDetailFwbVideo.setVisibility(View.GONE);
        } else if ("3".equals(contentNodeType)) {
            mCommunityDetailFwbTv.setVisibility(View.GONE);
            mCommunityDetailFwbImg.setVisibility(View.GONE);
            mCommunityDetailFwbVideo.setUp(contentNode.getUrl(), 0, "");
            // 全屏时横屏（传感器方向）
            JZVideoPlayer.FULLSCREEN_ORIENTATION = 6;
            GlideUtils.loadImageView(context, contentNode.getHeadImg(), mCommunityDetailFwbVideo.thumbImageView);
        }
        //将生成的卡片视图添加到parent容器中
        parent.addView(mView);
    }

    /**
     * With isRefresh true the comment list is replaced and a new adapter is set. With false the
     * page is appended to the existing list and adapter.
     */
    private void setDatas(final boolean isRefresh, CommunityDetailsDTO communityDetailsDTO) {
        CommunityDetailsApiClient.getCommonDetailsData(context,
                communityDetailsDTO, new CallBack<CommunityCommentListResult>() {

                    @Override
                    public void onSuccess(CommunityCommentListResult resultEntity) {
                        if (null != resultEntity.getCommentList()) {
                            //刷新数据
                            if (isRefresh) {
                                communityCommentListEntities.clear();
                                communityCommentListEntities.addAll(resultEntity.getCommentList());
                                communityDetailsAdapter = new CommunityDetailsAdapter(context, resultEntity.getCommentList());
                                xrecyclerCommunityDetails.setAdapter(communityDetailsAdapter);
                                communityDetailsAdapter.notifyDataSetChanged();
                            } else {
                                if (resultEntity.getCommentList() != null) {
                                    communityCommentListEntities.addAll(resultEntity.getCommentList());
                                    communityDetailsAdapter.notifyDataSetChanged();
                                } else {
                                    xrecyclerCommunityDetails.noMoreLoading();
                                }
                            }
                            // Both indicators are stopped whichever way the load was started, so
                            // the list never stays in a loading state.
                            xrecyclerCommunityDetails.refreshComplete();
                            xrecyclerCommunityDetails.loadMoreComplete();

                            // The listener is set again after every successful load because a
                            // refresh builds a new adapter instance, which starts with no
                            // listener.
                            communityDetailsAdapter.setOnItemClickListener(new CommunityDetailsAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.iv_community_comment_user_pic:
                                            // The adapter position is offset by 2 from the comment
                                            // list, so position 2 is the first comment and
                                            // position 5 reads entry 3. Keep this offset in step
                                            // with the list's header rows.
                                            getOtherHomePageData(communityCommentListEntities.get(position - 2).getSendUser()
                                                    .getUserBaseId() + "");
                                            break;
                                        case R.id.ll_common_details_item:
                                            allName = communityCommentListEntities.get(position - 2).getSendUser().getNikeName();
                                            // Tapping a comment row makes its author the reply
                                            // target. The hint shows "回复:" plus the nickname, and
                                            // allNameId is used when sending.
                                            ev_community_details_comment.setHint("回复:"+allName);
                                            allNameId = communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Errors stop both indicators too, so a failed refresh or load-more can be
                        // retried by pulling again.
                        super.onError(errorCode, errorMsg);
                        xrecyclerCommunityDetails.refreshComplete();
                        xrecyclerCommunityDetails.loadMoreComplete();
                    }
                });
    }

    private void initEvent() {
        // Only "1" shows the followed icon. Every other value shows the follow icon.
        if ("1".equals(mCommunityArticleEntity.getSnowAppUser().getIsFans())) {
            ivCommunityDetailsAttention.setImageResource(R.mipmap.yiguanzhu);
        } else {
            ivCommunityDetailsAttention.setImageResource(R.mipmap.guanzhu);
        }
    }

    /**
     * The caller picks the endpoint. The DTO carries only the article id, with the other three
     * fields empty.
     */
    private void postThumbsUP(String ThumbsUP_URL) {
        CommunityApiClient.setThumbs_Up(context, ThumbsUP_URL,
                new CommunityArticleCommentDTO(mCommunityArticleEntity.getArticleId(), "", "", "")
                , new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtils.showShort(context, result.getMsg());
                    }
                });
    }

    @OnClick({2131231210, 2131231212, 2131231794, 2131231209, 2131230992, 2131231196})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_community_details_back:
                finish();
                break;
            case R.id.iv_community_details_share:
                showCollectWindow(view);
                break;
            case R.id.tv_community_details_send:
                // Sending requires login. Otherwise the login screen opens and the typed text
                // stays in the field.
                if (PrefUtils.getInstance(context).isLogin()) {
                    setSendDatas(ev_community_details_comment);
                } else {
                    UserUiGoto.gotoLogin(context);
                }
                break;
        }
    }

    private void setSendDatas(final EditText mEditText) {
        // Base64.DEFAULT wraps lines and ends the output with a newline, so "hi" is sent as
        // "aGk=\n". The emptiness check below uses the raw trimmed text, not this encoded value.
        commentStr = Base64.encodeToString(mEditText.getText().toString().trim().getBytes(), Base64.DEFAULT);
        if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            ToastUtils.showShort(context, "亲！忘记了填写评论内容");
        } else {
            CommunityArticleCommentDTO communityArticleCommentDTO = new CommunityArticleCommentDTO();
            communityArticleCommentDTO.setComment(commentStr);
            communityArticleCommentDTO.setArticleId(mCommunityArticleEntity.getArticleId());
            // An allNameId of 0 means no comment row was tapped, so the comment goes to the
            // article with an empty receiver id. Otherwise the tapped author's id is sent as a
            // string.
            if(allNameId==0){
                //传 回复人 用户id
                communityArticleCommentDTO.setReceiveUserId("");
            }else {
                //传 回复人 用户id
                communityArticleCommentDTO.setReceiveUserId(allNameId+"");
            }
            communityArticleCommentDTO.setInitialUserIdLisk(snowName);
            CommunityApiClient.setArticleComment(context, communityArticleCommentDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // After a successful comment the list is reloaded from scratch, and other
                    // screens are told through SendSuccessNoticeEvent.
                    setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
                    EventBus.getDefault().post(new SendSuccessNoticeEvent(true));
                    mEditText.setText("");
                    // Restores the default hint after a reply hint was set by tapping a comment.
                    mEditText.setHint("填写评论");
                    hintKb();
                }
            });
        }
    }

    private void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() can return null when no view has focus, and a detached view has no
        // window token. Either case skips hiding.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 底部分享收藏弹窗
     */
    private void showCollectWindow(View view) {
        //设置布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        viewCollectOnClickListener(contentView);
        // sharePopWindow is replaced on every open. The click listeners wired above read the field
        // when clicked, and it is assigned before the popup can be shown, so they dismiss the
        // current window.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()//创建PopupWindow
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Closes the keyboard so it does not cover the bottom popup.
        hintKb();
    }

    private void viewCollectOnClickListener(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_community_report:
                        //举报
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:
                        // Collecting requires login. The popup is dismissed before the request,
                        // and the choice between collect and cancel is read from the local flag.
                        if (PrefUtils.getInstance(context).isLogin()) {
                            //收藏社区文章
                            sharePopWindow.dissmiss();
                            // Only "1" counts as collected here. Any other value sends a collect
                            // request.
                            if ("1".equals(mCommunityArticleEntity.getIsCollection())) {
                                setCancelCollectDatas();
                            } else {
                                setCollectDatas();
                            }
                        } else {
                            UserUiGoto.gotoLogin(context);
                        }
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share:
                        //隐藏弹窗
                        sharePopWindow.dissmiss();
                        //取消弹窗
                        sharePopWindow.dissmiss();
                        // content and articleUrl are fields and are filled only while empty, so
                        // the first text node and the first image node win and are kept for later
                        // shares. A video node always overwrites articleUrl with its head image.
                        for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                            if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())
                                    && TextUtils.isEmpty(content)) {
                                content = mCommunityArticleEntity.getContentNodes().get(i).getContent();
                            } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())
                                    && TextUtils.isEmpty(articleUrl)) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getUrl();
                            } else if ("3".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getHeadImg();
                            }
                            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(articleUrl)) {
                                break;
                            }
                        }
                        UMengShareUtils.UMShareLink(CommunityDetailsActivity.this,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                mCommunityArticleEntity.getArticleId(),
                                mCommunityArticleEntity.getSnowAppUser().getNickName(),
                                mCommunityArticleEntity.getTitle(),
                                content,
                                articleUrl);
                        break;
                    case R.id.ll_wx_share:
                        //取消弹窗
                        sharePopWindow.dissmiss();
                        for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                            if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())
                                    && TextUtils.isEmpty(content)) {
                                content = mCommunityArticleEntity.getContentNodes().get(i).getContent();
                            } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())
                                    && TextUtils.isEmpty(articleUrl)) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getUrl();
                            } else if ("3".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getHeadImg();
                            }
                            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(articleUrl)) {
                                break;
                            }
                        }
                        UMengShareUtils.UMShareLink(CommunityDetailsActivity.this,
                                SHARE_MEDIA.WEIXIN,
                                mCommunityArticleEntity.getArticleId(),
                                mCommunityArticleEntity.getSnowAppUser().getNickName(),
                                mCommunityArticleEntity.getTitle(),
                                content,
                                articleUrl);
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        // The collect label is kept in a field so its text can be set below from the collection
        // flag.
        mTvCommunityCollect = contentView.findViewById(R.id.tv_community_collect);
        mTvCommunityCollect.setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
        //判断 曾经收藏 还是收藏
        if ("0".equals(mCommunityArticleEntity.getIsCollection())) {
            mTvCommunityCollect.setText("收藏");
        } else {
            mTvCommunityCollect.setText("取消收藏");
        }
    }

    private void setCollectDatas() {
        CommunityApiClient.setCollectDatas(context, "article/collectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtils.showShort(context, result.getMsg());
                        // The flag changes only after the server confirms. The popup is rebuilt on
                        // each open from this flag, so the next label and click action follow it.
                        mCommunityArticleEntity.setIsCollection("1");
                    }
                });
    }

    private void setCancelCollectDatas() {
        CommunityApiClient.setCollectDatas(context, "article/cancelCollectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtils.showShort(context, result.getMsg());
                        // The reset to "0" happens only on success, so a failed cancel leaves the
                        // next popup offering 取消收藏 again.
                        mCommunityArticleEntity.setIsCollection("0");
                    }
                });
    }

    /**
     * Runs on the main thread because it starts view updates. It reloads both the comment list and
     * the article itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityDetailsEventBus event) {
        if (event.isRefresh()) {
            setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
            getDetailsDatas();
        }
    }

    private void getOtherHomePageData(String userId) {
        // The same DTO is reused for every lookup, and only its user id is overwritten per call.
        otherHomePageDTO.setUserId(userId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // A null response opens nothing.
                if (null != result.getResponse()) {
                    UserUiGoto.gotoOtherHomePage(context, result.getResponse());
                }
            }
        });
    }

    private void startImgViewPager(int imgPostion) {
        ArrayList<String> imgList = new ArrayList<>();
        // When the first node is text, image URLs are taken from index 1 on. For nodes [text, img,
        // img] the list holds 2 URLs from indices 1 and 2. Otherwise every node's URL is taken, so
        // imgPostion must index that list.
        if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
            for (int i = 0; i < (mCommunityArticleEntity.getContentNodes().size() - 1); i++) {
                imgList.add(mCommunityArticleEntity.getContentNodes().get(i + 1).getUrl());
            }
        } else {
            for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                imgList.add(mCommunityArticleEntity.getContentNodes().get(i).getUrl());
            }
        }

        ImgViewPagerActivity.startImgViewPagerActivity(context, imgPostion, imgList);
    }
}

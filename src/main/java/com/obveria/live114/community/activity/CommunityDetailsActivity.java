package com.obveria.live114.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.adapter.CommunityDetailsAdapter;
import com.obveria.live114.community.dto.CommunityDetailsDTO;
import com.obveria.live114.community.dto.CommunityDzListDTO;
import com.obveria.live114.community.dto.CommunityIsFollowDTO;
import com.obveria.live114.community.dto.GetCommunityDetailsDTO;
import com.obveria.live114.community.entity.CommunityArticleEntity;
import com.obveria.live114.community.entity.CommunityArticleResult;
import com.obveria.live114.community.entity.CommunityCommentListEntity;
import com.obveria.live114.community.entity.CommunityDzListResult;
import com.obveria.live114.community.entity.SnowAppUserEntity;
import com.obveria.live114.community.eventbus.GzNoticeEvent;
import com.obveria.live114.home.adapter.CommunityDetailDzAdapter;
import com.obveria.live114.home.adapter.CommunityDetailTagsAdapter;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.mine.eventbus.eventbus.AitMyFollowEvent;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.widget.CustomPopWindow;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_community_details_back)
    ImageView ivCommunityDetailsBack; //返回按钮
    @BindView(R.id.tv_community_details_title)
    TextView tvCommunityDetailsTitle; //标题
    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;  //发表 评论文本
    @BindView(R.id.tv_community_details_send)
    TextView tvCommunityDetailsSend; //发送评论
    @BindView(R.id.iv_community_details_attention)
    ImageView ivCommunityDetailsAttention; //关注
    @BindView(R.id.iv_community_details_share)
    ImageView ivCommunityDetailsShare;  //分享

    @BindView(R.id.iv_community_comment_detils_concern)
    ImageView ivCommunityCommentDetilsConcern;

    private Context context;
    private LinearLayoutManager layoutManager; //RecyclerView 管理器
    private static String mArticleId;
    private String commentStr; //评论字符串
    private CommunityDetailsAdapter communityDetailsAdapter; //全部评论 适配器
    private HeaderViewWeb viewHolderWeb;
    private CommunityDetailTagsAdapter communityDetailTagsAdapter;

    private String articleIdStr; //文章id
    private CommunityDetailDzAdapter communityDetailDzAdapter; //点赞适配器
    private TextView mTvCommunityCollect; //收藏
    private CustomPopWindow sharePopWindow; //分享
    private CommunityArticleEntity mCommunityArticleEntity;
    /**
     * Static, so a new page keeps the previous page's value until getDetailsDatas assigns one.
     * Article types outside 1 to 6 never assign it.
     */
    private static int headerLayout;
    private static String fromType; //来源类型
    private List<TopicTagEntity> tagList = new ArrayList<>(); //所有标签的集合
    private List<CommunityCommentListEntity> communityCommentListEntities = new ArrayList<>();
    private final int ZERO = 0;
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;
    private final int FOUR = 4;
    private final int FIVE = 5;
    private final int SIX = 6;
    private final int SEVEN = 7;
    private final int EIGHT = 8;
    private final int NINE = 9;
    private final int TEN = 10;
    private final int WEB = 11;

    private CommunityDzListDTO communityDzListDTO;
    private List<SnowAppUserEntity> thumbUpUserList;
    private String snowID;
    private String snowName;
    private OtherHomePageDTO otherHomePageDTO = new OtherHomePageDTO();
    private String articleUrl;

    private CommunityArticleEntity communityArticleEntityNew;
    private String allName;
    private int allNameId;
    private String content;
    private static String homeHtName; //话题名称


    /**
     * Stores the id in a static field rather than the Intent, so the page shows whichever article
     * the last starter call set. This overload leaves fromType and homeHtName as an earlier call
     * set them.
     */
    public static void startCommunityDetailsActivity(Context context, String mArticleId) {
        CommunityDetailsActivity.mArticleId = mArticleId;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }

    /**
     * Same as above. homeHtName keeps its earlier value.
     */
    public static void startCommunityDetailsActivity(Context context, String mArticleId, String mFromType) {
        CommunityDetailsActivity.mArticleId = mArticleId;
        CommunityDetailsActivity.fromType = mFromType;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }

    /**
     * homeHtName is read only when fromType is "jctj", for the topic line in setDzListAndSetTitle.
     */
    public static void startCommunityDetailsActivity(Context context, String mArticleId, String mFromType,String htName) {
        CommunityDetailsActivity.mArticleId = mArticleId;
        CommunityDetailsActivity.fromType = mFromType;
        CommunityDetailsActivity.homeHtName = htName;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_details;
    }

    @Override
    public void initView() {
        // Must run before getDetailsDatas, because the request and its callbacks use context.
        context = this;

        getDetailsDatas();

    }

    @Override
    public void initData() {

    }

    private boolean isZxFlag;

    //加载网络数据
    private void getDetailsDatas() {
        CommunityApiClient.getArticleDetails(context, new GetCommunityDetailsDTO(mArticleId), new CallBack<CommunityArticleResult>() {
            @Override
            public void onSuccess(final CommunityArticleResult result) {
                // A result without an article does nothing, and the list is never set up.
                if (result.getArticle() != null) {
                    mCommunityArticleEntity = new CommunityArticleEntity();
                    articleIdStr = result.getArticle().getArticleId();
                    tagList = result.getArticle().getTagList();
                    mCommunityArticleEntity = result.getArticle();

                    // Picks the header layout from the article type. Type 1 gives 0, types 3 and 6
                    // give TEN, and type 4 gives WEB. For types 2 and 5 the value is the content
                    // node count, less one when the first node has type "1". For example, four
                    // nodes starting with a type "1" node give 3.
                    switch (result.getArticle().getArticleType()) {
                        case "1":
                            headerLayout = ZERO;
                            break;
                        case "2":
                        case "5":
                            if (result.getArticle().getContentNodes().size() > 0) {
                                // Only the first node (i == 0) affects the result. An empty node
                                // list leaves headerLayout unchanged.
                                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                                    if (i == 0) {
                                        if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                            headerLayout = result.getArticle().getContentNodes().size() - 1;
                                        } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                            headerLayout = result.getArticle().getContentNodes().size();
                                        }
                                    }
                                }
                            }
                            break;
                        case "3":
                        case "6":
                            headerLayout = TEN;
                            break;
                        case "4":
                            headerLayout = WEB;
                            break;
                    }
                    initXRecycler(headerLayout);

                }
            }
        });

    }

    /**
     * 接收用户信息
     */
    public void onEventMainThread(AitMyFollowEvent event) {
        // Only events with snowFlag 0 are stored. Other values are ignored.
        if (event.getSnowFlag() == 0) {
            snowID = event.getSnowID();
            snowName = event.getSnowName();
        }
    }

    /**
     * "1" in isFans means the author is already followed, so the tap cancels the follow. The flag
     * is flipped before the request, so the next tap toggles back even if this request has not
     * returned. The two text views change only on success.
     */
    private void setAttenTion(CommunityArticleEntity mCommunityArticleEntity, final TextView jhTv, final TextView gzTv) {
        if ("1".equals(mCommunityArticleEntity.getIsFans())) {
            mCommunityArticleEntity.setIsFans("0");
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do", new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    jhTv.setVisibility(View.VISIBLE);
                    gzTv.setText("关注");
                    EventBus.getDefault().post(new GzNoticeEvent(true));

                }
            });
        } else {
            mCommunityArticleEntity.setIsFans("1");
            CommunityApiClient.setFollow(context, "appUser/goFollow.do", new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    jhTv.setVisibility(View.GONE);
                    gzTv.setText("已关注");
                    //关注状态更新
                    EventBus.getDefault().post(new GzNoticeEvent(true));

                }
            });
        }
    }

    /**
     * 动态设置 GridView 的高度
     */
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // Sizes the grid so it shows every row without scrolling inside the page.
        ListAdapter listAdapter = listView.getAdapter();   //得到GridView对应的adapter
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Must match the grid's column count. Only the first item of each row is measured, so all
        // items in a row are assumed to be the same height. For example, 9 items measure positions
        // 0, 4 and 8, giving three rows.
        int col = 4;
        for (int i = 0; i < listAdapter.getCount(); i = i + col) {       //listAdapter.getCount()返回数据项的数目,且i值增量为col
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each item reports its
            // natural size.
            listItem.measure(0, 0);                                        //计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();                   //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        //params.height最后得到整个GridView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);      //分别表示左上右下的边距
        listView.setLayoutParams(params);
    }


    /**
     * 个人信息 --- 介绍 --- 标签列表 --- 关注
     *
     * @param mCommunityArticleEntity
     * @param tagList
     */
    private void setTagsGznikeDec(final TextView mTvCommunityDetailsNikeDecTv, LinearLayout mCommunityDetailTagsLayout, final LinearLayout mCommunityDetailIsGzLayout, final TextView mCommunityDetailIsIhTv, final TextView mCommunityDetailIsGzTv, final CommunityArticleEntity mCommunityArticleEntity, List<TopicTagEntity> tagList, String fromType) {
        // An empty or null signature shows a placeholder text.
        if (TextUtils.isEmpty(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature())) {
            mTvCommunityDetailsNikeDecTv.setText("他什么都没留下......");
        } else {
            mTvCommunityDetailsNikeDecTv.setText(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature());
        }

        // The tag row is hidden when there are no tags, or when the page was opened from a tag
        // list ("tags").
        if (tagList.size() == 0 || "tags".equals(fromType)) {
            mCommunityDetailTagsLayout.setVisibility(View.GONE);
        }
        // When logged out, the follow views keep their layout defaults, and a tap goes to login
        // instead.
        if (PrefUtils.getInstance(context).isLogin()) {
            // The follow control is hidden on the user's own article.
            if (mCommunityArticleEntity.getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())) {
                mCommunityDetailIsGzLayout.setVisibility(View.GONE);
            } else {
                // The initial follow state comes from the author's user record. Taps toggle the
                // article's isFans flag instead.
                if ("0".equals(mCommunityArticleEntity.getSnowAppUser().getIsFans())) {
                    mCommunityDetailIsGzLayout.setVisibility(View.VISIBLE);
                } else {
                    mCommunityDetailIsIhTv.setVisibility(View.GONE);
                    mCommunityDetailIsGzTv.setText("已关注");
                }
            }

        }

        mCommunityDetailIsGzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    setAttenTion(mCommunityArticleEntity, mCommunityDetailIsIhTv, mCommunityDetailIsGzTv);
                } else {
                    UserUiGoto.gotoLogin(CommunityDetailsActivity.this);
                }
            }
        });
    }

    /**
     * 全部标签列表
     *
     * @param tagList
     * @param mCommunityDetailTagsGv
     * @param mCommunityDetailTitleTv
     * @param mCommunityDetailDecTv
     * @param mCommunityArticleEntity
     */
    private void tagsListAndJump(final List<TopicTagEntity> tagList, GridView mCommunityDetailTagsGv, TextView mCommunityDetailTitleTv, TextView mCommunityDetailDecTv, CommunityArticleEntity mCommunityArticleEntity, String fromType) {
        communityDetailTagsAdapter = new CommunityDetailTagsAdapter(this, tagList);
        mCommunityDetailTagsGv.setAdapter(communityDetailTagsAdapter);
        // The height is computed right after setting the adapter, because it reads item views from
        // the adapter.
        setListViewHeightBasedOnChildren(mCommunityDetailTagsGv);
        communityDetailTagsAdapter.notifyDataSetChanged();
        mCommunityDetailTagsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list the adapter was built from. Both must stay the
                // same list.
                HomeUiGoto.gotoTagsList(CommunityDetailsActivity.this, tagList.get(position).getTagId(), tagList.get(position).getTagName());
            }
        });

        // Both branches read the first content node, so the article needs at least one node.
        // Source "0" hides the title.
        if ("0".equals(fromType)) {
            mCommunityDetailTitleTv.setVisibility(View.GONE);
            mCommunityDetailDecTv.setText(mCommunityArticleEntity.getContentNodes().get(0).getContent());
        } else {
            mCommunityDetailTitleTv.setText(mCommunityArticleEntity.getTitle());
            mCommunityDetailDecTv.setText(mCommunityArticleEntity.getContentNodes().get(0).getContent());
        }
    }

    /**
     * 点赞列表 --- 话题名称 --- 加载标签图标文字
     *
     * @param articleIdStr
     * @param mCommonDzCountGv
     * @param mCommunityDetailFbyTv
     * @param mCommunityDetailFbyGoTv
     * @param mCommunityDetailFbyLayout
     * @param mCommunityDetailTagsLayout
     * @param mCommunityArticleEntity
     */
    private void setDzListAndSetTitle(String articleIdStr, final GridView mCommonDzCountGv, TextView mCommunityDetailFbyTv, TextView mCommunityDetailFbyGoTv, LinearLayout mCommunityDetailFbyLayout, LinearLayout mCommunityDetailTagsLayout, CommunityArticleEntity mCommunityArticleEntity, String fromType) {
        ///点赞
        communityDzListDTO = new CommunityDzListDTO();
        communityDzListDTO.setArticleId(articleIdStr);
        CommunityApiClient.getArticleDzList(CommunityDetailsActivity.this, communityDzListDTO, new CallBack<CommunityDzListResult>() {
            @Override
            public void onSuccess(CommunityDzListResult result) {
                // The grid is filled only for retcode 0 with a non-empty list. An empty list hides
                // it whatever the retcode. A null list leaves it as it is.
                if (result.getRetcode() == 0 && result.getThumbUpUserList() != null && result.getThumbUpUserList().size() != 0) {
                    thumbUpUserList = result.getThumbUpUserList();
                    communityDetailDzAdapter = new CommunityDetailDzAdapter(CommunityDetailsActivity.this, thumbUpUserList);
                    mCommonDzCountGv.setAdapter(communityDetailDzAdapter);
                    setListViewHeightBasedOnChildren(mCommonDzCountGv);
                    communityDetailDzAdapter.notifyDataSetChanged();
                } else if (result.getThumbUpUserList() != null && result.getThumbUpUserList().size() == 0) {
                    mCommonDzCountGv.setVisibility(View.GONE);
                }
            }
        });

        //话题信息
        if (mCommunityArticleEntity.getTopicVo() != null) {
            if ("0".equals(fromType)) {
                mCommunityDetailFbyTv.setText(mCommunityArticleEntity.getTopicVo().getTopicName());
            } else if ("1".equals(fromType)) {
                mCommunityDetailFbyGoTv.setVisibility(View.VISIBLE);
                mCommunityDetailFbyLayout.setVisibility(View.GONE);
            } else if ("jctj".equals(fromType)) {
                // This source shows the topic name passed to the starter, not the one in the
                // article.
                mCommunityDetailFbyTv.setText(homeHtName);
            } else if("tags".equals(fromType)){
                mCommunityDetailFbyTv.setText(mCommunityArticleEntity.getTopicVo().getTopicName());
            }
        } else {
            mCommunityDetailTagsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件 ---- 头像 ---- 分享 ---- 最新
     *
     * @param ivCommonUserPic
     * @param ivCommonShare
     * @param mCommonJcNewLayout
     * @param mIvCommonZzNewTv
     * @param mCommunityArticleEntity
     */
    private void headAndShareAndNewestClick(ImageView ivCommonUserPic, ImageView ivCommonShare, LinearLayout mCommonJcNewLayout, final TextView mIvCommonZzNewTv, final CommunityArticleEntity mCommunityArticleEntity) {
        ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    getOtherHomePageData(mCommunityArticleEntity.getSnowAppUser().getUserBaseId());
                } else {
                    UserUiGoto.gotoLogin(CommunityDetailsActivity.this);
                }
            }
        });

        ivCommonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollectWindow(v);
            }
        });

        // Each call resets the order to "newest", so the first tap asks for the earliest-first
        // order ("1").
        isZxFlag = true;
        mCommonJcNewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isZxFlag) {
                    isZxFlag = false;
                    mIvCommonZzNewTv.setText("最早");
                    // The label shows the order the next tap will switch to, not the current one.
                    setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "1"));
                } else {
                    mIvCommonZzNewTv.setText("最新");
                    setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
                    isZxFlag = true;
                }


            }
        });
    }

    /**
     * 点赞数量
     *
     * @param ivCommonGood
     * @param ivCommonThumbsUpCount
     * @param mCommunityArticleEntity
     */
    private void thumbsUpData(final ImageView ivCommonGood, final TextView ivCommonThumbsUpCount, final CommunityArticleEntity mCommunityArticleEntity) {
        // The Handler is created on the calling thread, normally the main thread. The count update
        // therefore runs after the click handler returns, on that thread.
        final Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // thumbsUpCount must be an integer string, or parseInt throws
                // NumberFormatException. Message 0 decrements and 1 increments. For example, "12"
                // becomes "11" or "13".
                int addThumbsUpCount = Integer.parseInt(mCommunityArticleEntity.getThumbsUpCount());
                switch (msg.what) {
                    case 0:
                        ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                        mCommunityArticleEntity.setThumbsUpCount(addThumbsUpCount - 1 + "");
                        break;
                    case 1:
                        ivCommonGood.setImageResource(R.mipmap.zan);
                        mCommunityArticleEntity.setThumbsUpCount(addThumbsUpCount + 1 + "");
                        break;
                }

                ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing by default.
                return false;
            }
        });

        ivCommonGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    // The count and icon change before the server call returns. isThumbsUp is
                    // flipped right away, so a quick second tap sends the opposite request.
                    if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {///0,自己未点赞，1 自己点过赞
                        mHandler.sendEmptyMessage(0);
                        postThumbsUP("article/cancelArticleThumbsUp.do");
                        mCommunityArticleEntity.setIsThumbsUp("0");
                    } else {
                        mHandler.sendEmptyMessage(1);
                        postThumbsUP("article/articleThumbsUp.do");
                        mCommunityArticleEntity.setIsThumbsUp("1");
                    }
                } else {
                    // Logged-out users are sent to login, and the count is left unchanged.
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
    }

}

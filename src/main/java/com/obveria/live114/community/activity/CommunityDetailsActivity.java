/*
 * Shows one community article with its comment list. initView reads the article id from the
 * Intent, and getDetailsDatas fetches the article, then picks a header code from the article type
 * and its content nodes. initXRecycler inflates the header layout for that code and binds it
 * through one of the HeaderView holders. It then attaches the like, follow, share, tag and picture
 * clicks and requests the first comment page. Comments pass through setDatas into one list shared
 * with the adapter: refresh replaces it and load-more appends after the last order number. The
 * static fields fromType, homeHtName and headerLayout are shared by every instance, and two
 * EventBus subscriber methods either reload the whole page or record a name sent with later
 * comments.
 */
package com.obveria.live114.community.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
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
import com.obveria.live114.community.dto.CommunityDzListDTO;
import com.obveria.live114.community.dto.CommunityIsFollowDTO;
import com.obveria.live114.community.dto.GetCommunityDetailsDTO;
import com.obveria.live114.community.entity.CommunityArticleEntity;
import com.obveria.live114.community.entity.CommunityArticleResult;
import com.obveria.live114.community.entity.CommunityCommentListEntity;
import com.obveria.live114.community.entity.CommunityCommentListResult;
import com.obveria.live114.community.entity.CommunityDzListResult;
import com.obveria.live114.community.entity.SnowAppUserEntity;
import com.obveria.live114.community.eventbus.CommunityDetailsEventBus;
import com.obveria.live114.community.eventbus.GzNoticeEvent;
import com.obveria.live114.community.eventbus.SendSuccessNoticeEvent;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.community.utils.ShapUtils;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.home.adapter.CommunityDetailDzAdapter;
import com.obveria.live114.home.adapter.CommunityDetailTagsAdapter;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.mine.eventbus.eventbus.AitMyFollowEvent;
import com.obveria.live114.mine.utils.UMengShareUtils;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.GlideUtils;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.widget.CustomPopWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区 详情界面
 *
 * Activity whose inner HeaderView classes each bind one variant of the post header. The variants
 * share the same ids for user picture, title, counts, tags, address and action icons, and differ
 * only in how many image views they bind.
 */
public class CommunityDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_community_details_back)
    ImageView ivCommunityDetailsBack; //返回按钮
    @BindView(R.id.tv_community_details_title)
    TextView tvCommunityDetailsTitle; //标题
    /**
     * Shows the chosen article header as a header view above the comment rows. setDatas gives it a
     * new adapter on every refresh, and its refresh and load-more gestures are handled by the
     * listener set at the end of initXRecycler.
     */
    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;  //发表 评论文本
    /**
     * Its background and text colour follow the text watcher added in initXRecycler. Any non-blank
     * text gives a blue fill with white text, and blank text gives a white fill with grey text.
     */
    @BindView(R.id.tv_community_details_send)
    TextView tvCommunityDetailsSend; //发送评论
    @BindView(R.id.iv_community_details_attention)
    ImageView ivCommunityDetailsAttention; //关注
    @BindView(R.id.iv_community_details_share)
    ImageView ivCommunityDetailsShare;  //分享

    @BindView(R.id.iv_community_comment_detils_concern)
    ImageView ivCommunityCommentDetilsConcern;

    /**
     * Set to this activity in initView before the first request. Every API call, image load and
     * inflation in this class passes it, so none of them may run before initView.
     */
    private Context context;
    private LinearLayoutManager layoutManager; //RecyclerView 管理器
    /**
     * Intent extra key shared by the three start helpers and initView. Its value is the article id
     * that the details request sends.
     */
    private static final String EXTRA_ARTICLE_ID = "articleId";
    /**
     * The id exactly as received in the Intent. It is used only for the details request, while
     * later requests take the id from the fetched article. If the extra is missing, getStringExtra
     * yields null and null is sent.
     */
    private String detailArticleId;
    private String commentStr; //评论字符串
    private CommunityDetailsAdapter communityDetailsAdapter; //全部评论 适配器
    /**
     * The only header holder kept in a field. It stays null until a web-style header is created.
     * Set only when the layout code is 11. It stays null for every other code.
     */
    private HeaderViewWeb viewHolderWeb;
    /**
     * Rebuilt each time a header is filled. It wraps the same tag list that the grid's item click
     * handler indexes, so a position maps straight to the tapped tag.
     */
    private CommunityDetailTagsAdapter communityDetailTagsAdapter;

    /**
     * Filled from the fetched article in getDetailsDatas. It is the id that setDzListAndSetTitle
     * sends when it asks for the users who liked the article.
     */
    private String articleIdStr; //文章id
    private CommunityDetailDzAdapter communityDetailDzAdapter; //点赞适配器
    private TextView mTvCommunityCollect; //收藏
    /**
     * Assigned by showCollectWindow from the builder chain that shows the popup. The popup's
     * single click handler dismisses through this field, and that only works because the field is
     * set before the popup can receive a tap.
     */
    private CustomPopWindow sharePopWindow; //分享
    /**
     * The article returned by the details request. Almost every method here reads it, and the
     * like, follow and collect handlers change its flags and its like count in place. All click
     * handlers that use it are attached after it is set.
     */
    private CommunityArticleEntity mCommunityArticleEntity;
    /**
     * Header code chosen in getDetailsDatas. It is 0 for no pictures, 1 to 9 for that many picture
     * slots, 10 for video and 11 for the web layout. Because it is static, a branch that assigns
     * nothing keeps the value left by an earlier article.
     */
    private static int headerLayout;
    /**
     * Static, so every instance shares it. The values tested here are "0", "1", "jctj" and "tags",
     * and any other value, null included, skips every branch that checks it.
     */
    private static String fromType; //来源类型
    private List<TopicTagEntity> tagList = new ArrayList<>(); //所有标签的集合
    /**
     * Backing list for the comment adapter, which is built on this same instance. Refreshes clear
     * and refill it in place and load-more appends to it, so the adapter must be notified after
     * each change. Load-more also reads the last entry of this list as its cursor.
     */
    private List<CommunityCommentListEntity> communityCommentListEntities = new ArrayList<>();
    /**
     * Header codes compared in initXRecycler's switch. ZERO to NINE name the number of picture
     * slots in the layout they select.
     */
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
    /**
     * Code for the video header layout, chosen for article types "3" and "6".
     */
    private final int TEN = 10;
    private final int WEB = 11;

    /**
     * Rebuilt on every like-list request. It carries only the article id.
     */
    private CommunityDzListDTO communityDzListDTO;
    /**
     * Users who liked the article, taken from the last like-list response with a zero retcode and
     * a non-empty list. It is also the data shown by the like grid's adapter.
     */
    private List<SnowAppUserEntity> thumbUpUserList;
    private String snowID;
    /**
     * snowID and snowName are filled by the AitMyFollowEvent subscriber when the event's flag is
     * 0. snowName is sent with each comment as the initial user field, and it stays null when no
     * such event has arrived.
     */
    private String snowName;
    /**
     * One instance reused for every profile lookup. Each call overwrites its user id before the
     * request, so only the latest tap's id is sent.
     */
    private OtherHomePageDTO otherHomePageDTO = new OtherHomePageDTO();
    /**
     * Picture for shares, cached across shares on this page. It is filled from the first image
     * node, or replaced by a video node's head image while the share loop is still running.
     */
    private String articleUrl;

    private CommunityArticleEntity communityArticleEntityNew;
    /**
     * Nickname of the comment author being replied to. It is shown as the input hint "回复:" plus
     * the name.
     */
    private String allName;
    /**
     * User id of the reply target. 0 means a plain comment, and setSendDatas sets it back to 0
     * after a successful send.
     */
    private int allNameId;
    /**
     * Share text cached across shares on this page: the content of the first text node met by a
     * share loop.
     */
    private String content;
    /**
     * Static, and set only by the four-argument start helper. It is displayed only when fromType
     * is "jctj".
     */
    private static String homeHtName; //话题名称


    /**
     * Passes the id in the Intent, so each page keeps the article it was started with. This
     * overload leaves fromType and homeHtName as an earlier call set them.
     */
    public static void startCommunityDetailsActivity(Context context, String mArticleId) {
        context.startActivity(new Intent(context, CommunityDetailsActivity.class).putExtra(EXTRA_ARTICLE_ID, mArticleId));
    }

    /**
     * Sets the shared static fromType before the page starts. The new page reads this value, and
     * so does any page of this class that is already open.
     */
    public static void startCommunityDetailsActivity(Context context, String mArticleId, String mFromType) {
        CommunityDetailsActivity.fromType = mFromType;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class).putExtra(EXTRA_ARTICLE_ID, mArticleId));
    }

    /**
     * Also stores the topic name as a static. setDzListAndSetTitle shows that name instead of the
     * article's own topic when fromType is "jctj".
     */
    public static void startCommunityDetailsActivity(Context context, String mArticleId, String mFromType,String htName) {
        CommunityDetailsActivity.fromType = mFromType;
        CommunityDetailsActivity.homeHtName = htName;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class).putExtra(EXTRA_ARTICLE_ID, mArticleId));
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_details;
    }

    /**
     * Runs the details request as soon as the id has been read. The header, the list and the
     * comments are all built later, in that request's success callback, so the screen stays
     * without content until it answers.
     */
    @Override
    public void initView() {
        context = this;
        detailArticleId = getIntent().getStringExtra(EXTRA_ARTICLE_ID);

        getDetailsDatas();

    }

    @Override
    public void initData() {

    }

    private boolean isZxFlag;

    //加载网络数据
    private void getDetailsDatas() {
        // Fetches the article, stores it and works out the header code, then builds the page. A
        // response without an article does nothing, and no error handler is given in this
        // callback, so a failure leaves the page unbuilt.
        CommunityApiClient.getArticleDetails(context, new GetCommunityDetailsDTO(detailArticleId), new CallBack<CommunityArticleResult>() {
            @Override
            public void onSuccess(final CommunityArticleResult result) {
                if (result.getArticle() != null) {
                    mCommunityArticleEntity = new CommunityArticleEntity();
                    articleIdStr = result.getArticle().getArticleId();
                    // Replaces the field's empty default with the server list. setTagsGznikeDec
                    // and tagsListAndJump read its size and items, so the response must carry a
                    // list and not null.
                    tagList = result.getArticle().getTagList();
                    mCommunityArticleEntity = result.getArticle();

                    // Type "1" takes the picture-less header, "3" and "6" the video header, and
                    // "4" the web header. Any other type string matches no case and keeps the
                    // earlier static value.
                    switch (result.getArticle().getArticleType()) {
                        case "1":
                            headerLayout = ZERO;
                            break;
                        case "2":
                        case "5":
                            // Types "2" and "5" count picture slots from the node list. An empty
                            // list skips this block and leaves headerLayout unchanged.
                            if (result.getArticle().getContentNodes().size() > 0) {
                                // The loop acts only at index 0, so only the first node decides. A
                                // leading text node ("1") is not a picture, so the code is the
                                // node count minus one. Example: nodes text, image, image, image
                                // give 4 - 1 = 3, the three-picture header, and four image nodes
                                // give 4. A first node of another type assigns nothing.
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
                    // Called inside the callback, so the header is built only after the article
                    // and tag list have been stored.
                    initXRecycler(headerLayout);

                }
            }
        });

    }

    /**
     * 接收用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AitMyFollowEvent event) {
        // Only events whose flag is 0 update the stored id and name. Events with any other flag
        // are ignored.
        if (event.getSnowFlag() == 0) {
            snowID = event.getSnowID();
            snowName = event.getSnowName();
        }
    }

    /**
     * Toggles following the article's author. The article's own isFans flag is flipped before the
     * request is sent, and the two text views change only in the success callback. A success in
     * either direction posts GzNoticeEvent(true).
     */
    private void setAttenTion(CommunityArticleEntity mCommunityArticleEntity, final TextView jhTv, final TextView gzTv) {
        // "1" means the author is already followed, so this tap unfollows. The endpoint path is
        // passed as a string, and the DTO carries the author id with an empty second field.
        if ("1".equals(mCommunityArticleEntity.getIsFans())) {
            mCommunityArticleEntity.setIsFans("0");
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do", new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // After an unfollow succeeds, the extra text is shown again and the label
                    // returns to "关注".
                    jhTv.setVisibility(View.VISIBLE);
                    gzTv.setText("关注");
                    EventBus.getDefault().post(new GzNoticeEvent(true));

                }
            });
        } else {
            // Any value other than "1", null included, is treated as not followed, so this tap
            // follows.
            mCommunityArticleEntity.setIsFans("1");
            CommunityApiClient.setFollow(context, "appUser/goFollow.do", new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // After a follow succeeds, the extra text is hidden and the label shows "已关注",
                    // the same state setTagsGznikeDec sets for an author already followed.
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
        ListAdapter listAdapter = listView.getAdapter();   //得到GridView对应的adapter
        // A grid with no adapter keeps the height it already has.
        if (listAdapter == null) {
            return;
        }
        // Running sum of row heights, which becomes the grid's fixed height. Vertical spacing
        // between rows is not added.
        int totalHeight = 0;
        // Four columns are assumed, so the loop measures only the first item of each row: index 0,
        // 4, 8 and so on. Example: 9 items measure items 0, 4 and 8, so the height is three row
        // heights. A grid with another column count would get a wrong height.
        int col = 4;
        for (int i = 0; i < listAdapter.getCount(); i = i + col) {       //listAdapter.getCount()返回数据项的数目,且i值增量为col
            // Each view is created fresh from the adapter, with no recycled view, and is used only
            // to be measured.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes unspecified specs in both directions, so each item reports its
            // natural height without a width limit.
            listItem.measure(0, 0);                                        //计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();                   //统计所有子项的总高度
        }
        // These are the grid's own layout params, edited in place. The cast on the next statement
        // needs them to be margin-type params, or it throws ClassCastException.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        //params.height最后得到整个GridView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);      //分别表示左上右下的边距
        // Assigning the params again makes the grid lay out with the new height and with the
        // 10-pixel margins set on every side just before. The grid then shows all of its rows
        // without scrolling.
        listView.setLayoutParams(params);
    }


    /**
     * 个人信息 --- 介绍 --- 标签列表 --- 关注
     *
     * @param mCommunityArticleEntity
     * @param tagList
     */
    private void setTagsGznikeDec(final TextView mTvCommunityDetailsNikeDecTv, LinearLayout mCommunityDetailTagsLayout, final LinearLayout mCommunityDetailIsGzLayout, final TextView mCommunityDetailIsIhTv, final TextView mCommunityDetailIsGzTv, final CommunityArticleEntity mCommunityArticleEntity, List<TopicTagEntity> tagList, String fromType) {
        // An empty or null signature shows a fixed placeholder. The author record from
        // getSnowAppUser is read throughout this method and must be present.
        if (TextUtils.isEmpty(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature())) {
            mTvCommunityDetailsNikeDecTv.setText("他什么都没留下......");
        } else {
            mTvCommunityDetailsNikeDecTv.setText(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature());
        }

        // Tags are hidden when there are none, or when fromType is "tags". setDzListAndSetTitle
        // may hide the same layout again when the article has no topic.
        if (tagList.size() == 0 || "tags".equals(fromType)) {
            mCommunityDetailTagsLayout.setVisibility(View.GONE);
        }
        // The follow controls are adjusted only for a logged-in user. A guest keeps the visibility
        // the layout declares, and a tap then leads to login.
        if (PrefUtils.getInstance(context).isLogin()) {
            // If the author is the viewer, the follow control is hidden. equals is called on the
            // author's id, so that id must not be null.
            if (mCommunityArticleEntity.getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())) {
                mCommunityDetailIsGzLayout.setVisibility(View.GONE);
            } else {
                // When the author record's isFans is "0", the follow control is shown. Any other
                // value, null included, hides the extra text and shows the followed label.
                if ("0".equals(mCommunityArticleEntity.getSnowAppUser().getIsFans())) {
                    mCommunityDetailIsGzLayout.setVisibility(View.VISIBLE);
                } else {
                    mCommunityDetailIsIhTv.setVisibility(View.GONE);
                    mCommunityDetailIsGzTv.setText("已关注");
                }
            }

        }

        // The listener checks login again at tap time, so logging in while the page is open takes
        // effect without a reload.
        mCommunityDetailIsGzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    // setAttenTion reads and flips the article's own isFans flag, while the
                    // visibility logic above reads the author record's flag.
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
        // Each call creates a new adapter over the same tag list. The grid is then sized with four
        // columns per row by setListViewHeightBasedOnChildren.
        communityDetailTagsAdapter = new CommunityDetailTagsAdapter(this, tagList);
        mCommunityDetailTagsGv.setAdapter(communityDetailTagsAdapter);
        setListViewHeightBasedOnChildren(mCommunityDetailTagsGv);
        communityDetailTagsAdapter.notifyDataSetChanged();
        // Item positions index the same list the adapter shows, so the tag id and name passed on
        // belong to the tapped tag.
        mCommunityDetailTagsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeUiGoto.gotoTagsList(CommunityDetailsActivity.this, tagList.get(position).getTagId(), tagList.get(position).getTagName());
            }
        });

        // fromType "0" hides the title row, and any other value shows the article title. Both
        // paths show the first content node's content as the description, so the article must have
        // at least one node or get(0) throws. In the web header the description view was already
        // hidden, so the text set here stays invisible.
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
        // The request carries only the article id that the details response supplied.
        communityDzListDTO.setArticleId(articleIdStr);
        // The call is asynchronous, so the grid is filled whenever the reply arrives, which may be
        // after the rest of the header is built.
        CommunityApiClient.getArticleDzList(CommunityDetailsActivity.this, communityDzListDTO, new CallBack<CommunityDzListResult>() {
            @Override
            public void onSuccess(CommunityDzListResult result) {
                // There are three outcomes. A zero retcode with users fills and sizes the grid. An
                // empty list hides the grid. A null list, or users with a non-zero retcode, leaves
                // the grid as inflated.
                if (result.getRetcode() == 0 && result.getThumbUpUserList() != null && result.getThumbUpUserList().size() != 0) {
                    thumbUpUserList = result.getThumbUpUserList();
                    // The adapter field is replaced on every successful reply, and it shows the
                    // list kept in thumbUpUserList.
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
            // When the article has a topic: "0" and "tags" show the topic's name, "1" shows the go
            // text and hides the topic row, and "jctj" shows the static name passed to the start
            // helper. Any other value, null included, changes nothing.
            if ("0".equals(fromType)) {
                mCommunityDetailFbyTv.setText(mCommunityArticleEntity.getTopicVo().getTopicName());
            } else if ("1".equals(fromType)) {
                mCommunityDetailFbyGoTv.setVisibility(View.VISIBLE);
                mCommunityDetailFbyLayout.setVisibility(View.GONE);
            } else if ("jctj".equals(fromType)) {
                mCommunityDetailFbyTv.setText(homeHtName);
            } else if("tags".equals(fromType)){
                mCommunityDetailFbyTv.setText(mCommunityArticleEntity.getTopicVo().getTopicName());
            }
        } else {
            // When there is no topic, the tag layout passed in is hidden, whatever
            // setTagsGznikeDec decided for the tags.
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
        // An avatar tap opens the author's profile through getOtherHomePageData for a logged-in
        // user. A guest is sent to the login page instead.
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

        // The header's share icon opens the same popup as the bottom share button.
        ivCommonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollectWindow(v);
            }
        });

        // Reset to newest-first every time a header is built. This matches the first page that
        // initXRecycler requests with "0".
        isZxFlag = true;
        mCommonJcNewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the order and reloads from the first page. Example: the first tap
                // sets isZxFlag to false, the label to "最早" and sends "1". The second tap restores
                // "最新" and sends "0".
                if (isZxFlag) {
                    isZxFlag = false;
                    mIvCommonZzNewTv.setText("最早");
                    // The label names the order now shown: "1" asks for the earliest comments first.
                    setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "1"));
                } else {
                    mIvCommonZzNewTv.setText("最新");
                    // The empty second argument means no cursor, so the list starts over from its
                    // first page.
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
        // The Handler uses the looper of the thread that builds the header, so the count update
        // runs on that thread after the click has returned. It parses the current count string, so
        // a count that is not numeric throws NumberFormatException.
        final Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int addThumbsUpCount = Integer.parseInt(mCommunityArticleEntity.getThumbsUpCount());
                // Message 0 removes a like (icon zan_cancel, count minus one), and message 1 adds
                // one (icon zan, count plus one). Example: a count of "12" with message 1 becomes
                // "13". The new count is stored back into the entity as a string.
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

                // The text view shows whatever the entity now holds, so the view and the entity
                // stay in step for later taps.
                ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                // Returning false lets the Handler also run its own handleMessage, which does
                // nothing by default.
                return false;
            }
        });

        // A guest is sent to login. For a logged-in user the icon and count change locally
        // whatever the server answers, and the flag is flipped after the request has been queued.
        ivCommonGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {///0,自己未点赞，1 自己点过赞
                        // Message 0 undoes the like locally, and then the cancel endpoint is
                        // called.
                        mHandler.sendEmptyMessage(0);
                        postThumbsUP("article/cancelArticleThumbsUp.do");
                        mCommunityArticleEntity.setIsThumbsUp("0");
                    } else {
                        // Message 1 adds the like locally, and then the like endpoint is called.
                        // The new flag makes the next tap take the cancel branch.
                        mHandler.sendEmptyMessage(1);
                        postThumbsUP("article/articleThumbsUp.do");
                        mCommunityArticleEntity.setIsThumbsUp("1");
                    }
                } else {
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
    }


    /**
     * Builds the page around the chosen header code. It adds a text watcher for the send button
     * and sets the list's layout and style, then inflates and fills the matching header. Every
     * header case calls the same helpers for follow state, tags, likes, topic, clicks and the like
     * button. Finally it sets the refresh and load-more listener and requests the first page,
     * newest first.
     */
    private void initXRecycler(final int headerLayout) {
        // The watcher only restyles the send button. The text itself is read later by
        // setSendDatas.
        ev_community_details_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is blank after trimming resets the button to white with grey text.
                // Only the fill colour and the text colour differ between the two states passed to
                // ShapUtils.
                if (s.toString().trim().length() > 0) {
                    ShapUtils.setShapBg(tvCommunityDetailsSend, "#606060", "#00b4ff", 10, 1);
                    tvCommunityDetailsSend.setTextColor(getResources().getColor(R.color.white));
                } else {
                    ShapUtils.setShapBg(tvCommunityDetailsSend, "#606060", "#ffffff", 10, 1);
                    tvCommunityDetailsSend.setTextColor(getResources().getColor(R.color.color_60));
                }
            }
        });
        //轮播图/视频/web
        layoutManager = new LinearLayoutManager(context);
        // Comments are listed vertically, one per row.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerCommunityDetails.setLayoutManager(layoutManager);
        xrecyclerCommunityDetails.setRefreshProgressStyle(22);
        xrecyclerCommunityDetails.setLaodingMoreProgressStyle(7);
        xrecyclerCommunityDetails.setArrowImageView(R.drawable.iconfont_downgrey);
        // Stays null when the code matches no case, and then no header is added.
        View header = null;
        switch (headerLayout) {
            case ZERO://零张图片
                // Inflating against the content view with attachToRoot set to false gives the
                // header proper layout params without attaching it there. The recycler then adds
                // it as its header.
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_zero_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                // The holder binds the header's views by id through ButterKnife.
                HeaderViewZero headerViewZero = new HeaderViewZero(header);
                // The zero-picture header shows the title and the creation time in its own rows,
                // and tvCommonHot also gets the title.
                headerViewZero.mCommunityDetailTitleTv.setText(mCommunityArticleEntity.getTitle());
                headerViewZero.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                headerViewZero.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                // The top spacer is hidden in every header variant.
                headerViewZero.vBaseMargingTop.setVisibility(View.GONE);
                // The author's head image is loaded with the avatar options, and the nickname,
                // comment count and like count follow.
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        headerViewZero.ivCommonUserPic, ImageOptions.getAvatarOptions());
                headerViewZero.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                headerViewZero.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                headerViewZero.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                // An empty or null address shows the placeholder "我从何来". The same rule is repeated
                // in every case below.
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    headerViewZero.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    headerViewZero.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    // Initial like icon: zan when the viewer has liked the article, and zan_cancel
                    // otherwise. thumbsUpData switches it on later taps.
                    headerViewZero.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    headerViewZero.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                // These helpers run in the same order in every case. Each one writes only to the
                // views of the holder passed in and reads the shared article entity.
                setTagsGznikeDec(headerViewZero.mTvCommunityDetailsNikeDecTv, headerViewZero.mCommunityDetailTagsLayout, headerViewZero.mCommunityDetailIsGzLayout,
                        headerViewZero.mCommunityDetailIsIhTv, headerViewZero.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, headerViewZero.mCommunityDetailTagsGv, headerViewZero.mCommunityDetailTitleTv, headerViewZero.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, headerViewZero.mCommonDzCountGv, headerViewZero.mCommunityDetailFbyTv,
                        headerViewZero.mCommunityDetailFbyGoTv, headerViewZero.mCommunityDetailFbyLayout, headerViewZero.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(headerViewZero.ivCommonUserPic, headerViewZero.ivCommonShare, headerViewZero.mCommonJcNewLayout,
                        headerViewZero.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(headerViewZero.ivCommonGood, headerViewZero.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case ONE://一张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_one_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewOne viewHolderOne = new HeaderViewOne(header);
                // One picture slot. When the first node is text, node 1 holds the picture; the
                // code was size minus one, so node 1 exists. Otherwise node 0 is loaded at index
                // 0. The loop repeats the text-first load on every pass, with the same result.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderOne.ivCommunityOneImg);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderOne.ivCommunityOneImg);
                        }
                    }
                }
                viewHolderOne.ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Positions passed to startImgViewPager are 1-based slot numbers, so the
                        // single slot opens the viewer at 1.
                        startImgViewPager(1);
                    }
                });
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderOne.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderOne.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                viewHolderOne.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderOne.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderOne.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderOne.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderOne.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderOne.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderOne.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderOne.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderOne.mTvCommunityDetailsNikeDecTv, viewHolderOne.mCommunityDetailTagsLayout, viewHolderOne.mCommunityDetailIsGzLayout,
                        viewHolderOne.mCommunityDetailIsIhTv, viewHolderOne.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderOne.mCommunityDetailTagsGv, viewHolderOne.mCommunityDetailTitleTv, viewHolderOne.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderOne.mCommonDzCountGv, viewHolderOne.mCommunityDetailFbyTv,
                        viewHolderOne.mCommunityDetailFbyGoTv, viewHolderOne.mCommunityDetailFbyLayout, viewHolderOne.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderOne.ivCommonUserPic, viewHolderOne.ivCommonShare, viewHolderOne.mCommonJcNewLayout,
                        viewHolderOne.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderOne.ivCommonGood, viewHolderOne.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case TWO://二张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_two_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewTow viewHolderTow = new HeaderViewTow(header);
                // With a leading text node, slots one and two take nodes 1 and 2 on every pass.
                // Otherwise index 0 fills slot one and index 1 fills slot two, and any later node
                // is ignored. Example: text, a, b shows a and b.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderTow.ivCommunityTowImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderTow.ivCommunityTowImgTwo);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderTow.ivCommunityTowImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderTow.ivCommunityTowImgTwo);
                        }
                    }
                }
                viewHolderTow.ivCommunityTowImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                // The second slot opens the viewer at position 2, which startImgViewPager maps to
                // the second picture URL.
                viewHolderTow.ivCommunityTowImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderTow.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderTow.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderTow.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderTow.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderTow.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderTow.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderTow.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderTow.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderTow.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderTow.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderTow.mTvCommunityDetailsNikeDecTv, viewHolderTow.mCommunityDetailTagsLayout, viewHolderTow.mCommunityDetailIsGzLayout,
                        viewHolderTow.mCommunityDetailIsIhTv, viewHolderTow.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderTow.mCommunityDetailTagsGv, viewHolderTow.mCommunityDetailTitleTv, viewHolderTow.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderTow.mCommonDzCountGv, viewHolderTow.mCommunityDetailFbyTv,
                        viewHolderTow.mCommunityDetailFbyGoTv, viewHolderTow.mCommunityDetailFbyLayout, viewHolderTow.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderTow.ivCommonUserPic, viewHolderTow.ivCommonShare, viewHolderTow.mCommonJcNewLayout,
                        viewHolderTow.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderTow.ivCommonGood, viewHolderTow.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case THREE://三张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_three_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewThree viewHolderThree = new HeaderViewThree(header);
                // With a leading text node, nodes 1 to 3 fill the three slots; header code 3 came
                // from four nodes, so node 3 exists. Otherwise indexes 0 to 2 fill slots one to
                // three. Example: image a, b, c gives a, b, c.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderThree.ivCommunityThreeImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderThree.ivCommunityThreeImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderThree.ivCommunityThreeImgThree);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderThree.ivCommunityThreeImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderThree.ivCommunityThreeImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderThree.ivCommunityThreeImgThree);
                        }
                    }
                }
                // Each slot opens the image viewer at its own 1-based number, from 1 to 3.
                viewHolderThree.ivCommunityThreeImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderThree.ivCommunityThreeImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderThree.ivCommunityThreeImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderThree.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderThree.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderThree.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderThree.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderThree.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderThree.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderThree.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderThree.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderThree.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderThree.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderThree.mTvCommunityDetailsNikeDecTv, viewHolderThree.mCommunityDetailTagsLayout, viewHolderThree.mCommunityDetailIsGzLayout,
                        viewHolderThree.mCommunityDetailIsIhTv, viewHolderThree.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderThree.mCommunityDetailTagsGv, viewHolderThree.mCommunityDetailTitleTv, viewHolderThree.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderThree.mCommonDzCountGv, viewHolderThree.mCommunityDetailFbyTv,
                        viewHolderThree.mCommunityDetailFbyGoTv, viewHolderThree.mCommunityDetailFbyLayout, viewHolderThree.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderThree.ivCommonUserPic, viewHolderThree.ivCommonShare, viewHolderThree.mCommonJcNewLayout,
                        viewHolderThree.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderThree.ivCommonGood, viewHolderThree.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case FOUR://四张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_four_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewFour viewHolderFour = new HeaderViewFour(header);
                // With a leading text node, nodes 1 to 4 fill the four slots. Otherwise indexes 0
                // to 3 fill them in order. Example: text, a, b, c, d shows a to d, since code 4
                // came from five nodes.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderFour.ivCommunityFourImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderFour.ivCommunityFourImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderFour.ivCommunityFourImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderFour.ivCommunityFourImgFour);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgThree);
                        } else if (i == 3) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgFour);
                        }
                    }
                }
                // Slots one to four open the viewer at positions 1 to 4.
                viewHolderFour.ivCommunityFourImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderFour.ivCommunityFourImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderFour.ivCommunityFourImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderFour.ivCommunityFourImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderFour.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderFour.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderFour.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderFour.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderFour.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderFour.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderFour.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderFour.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderFour.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderFour.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderFour.mTvCommunityDetailsNikeDecTv, viewHolderFour.mCommunityDetailTagsLayout, viewHolderFour.mCommunityDetailIsGzLayout,
                        viewHolderFour.mCommunityDetailIsIhTv, viewHolderFour.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderFour.mCommunityDetailTagsGv, viewHolderFour.mCommunityDetailTitleTv, viewHolderFour.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderFour.mCommonDzCountGv, viewHolderFour.mCommunityDetailFbyTv,
                        viewHolderFour.mCommunityDetailFbyGoTv, viewHolderFour.mCommunityDetailFbyLayout, viewHolderFour.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderFour.ivCommonUserPic, viewHolderFour.ivCommonShare, viewHolderFour.mCommonJcNewLayout,
                        viewHolderFour.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderFour.ivCommonGood, viewHolderFour.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case FIVE://五张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_five_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewFive viewHolderFive = new HeaderViewFive(header);
                // With a leading text node, nodes 1 to 5 fill the five slots. Otherwise indexes 0
                // to 4 fill them in order, and a sixth node would be ignored.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderFive.ivCommunityFiveImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderFive.ivCommunityFiveImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderFive.ivCommunityFiveImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderFive.ivCommunityFiveImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderFive.ivCommunityFiveImgFive);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgThree);
                        } else if (i == 3) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgFour);
                        } else if (i == 4) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgFive);
                        }
                    }
                }
                // Slots one to five open the viewer at positions 1 to 5.
                viewHolderFive.ivCommunityFiveImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderFive.ivCommunityFiveImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderFive.ivCommunityFiveImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderFive.ivCommunityFiveImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderFive.ivCommunityFiveImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderFive.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderFive.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                viewHolderFive.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderFive.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderFive.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderFive.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderFive.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderFive.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderFive.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderFive.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderFive.mTvCommunityDetailsNikeDecTv, viewHolderFive.mCommunityDetailTagsLayout, viewHolderFive.mCommunityDetailIsGzLayout,
                        viewHolderFive.mCommunityDetailIsIhTv, viewHolderFive.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderFive.mCommunityDetailTagsGv, viewHolderFive.mCommunityDetailTitleTv, viewHolderFive.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderFive.mCommonDzCountGv, viewHolderFive.mCommunityDetailFbyTv,
                        viewHolderFive.mCommunityDetailFbyGoTv, viewHolderFive.mCommunityDetailFbyLayout, viewHolderFive.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderFive.ivCommonUserPic, viewHolderFive.ivCommonShare, viewHolderFive.mCommonJcNewLayout,
                        viewHolderFive.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderFive.ivCommonGood, viewHolderFive.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case SIX://六张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_six_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewSix viewHolderSix = new HeaderViewSix(header);
                // With a leading text node, nodes 1 to 6 fill the six slots. Otherwise indexes 0
                // to 5 fill them in the same order. Example: six image nodes fill slots one to six
                // directly.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderSix.ivCommunitySixImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderSix.ivCommunitySixImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderSix.ivCommunitySixImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderSix.ivCommunitySixImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderSix.ivCommunitySixImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderSix.ivCommunitySixImgSix);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgThree);
                        } else if (i == 3) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgFour);
                        } else if (i == 4) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgFive);
                        } else if (i == 5) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgSix);
                        }
                    }
                }
                // Slots one to six open the viewer at positions 1 to 6.
                viewHolderSix.ivCommunitySixImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderSix.ivCommunitySixImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderSix.ivCommunitySixImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderSix.ivCommunitySixImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderSix.ivCommunitySixImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderSix.ivCommunitySixImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderSix.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderSix.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderSix.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderSix.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderSix.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderSix.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderSix.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderSix.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderSix.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderSix.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderSix.mTvCommunityDetailsNikeDecTv, viewHolderSix.mCommunityDetailTagsLayout, viewHolderSix.mCommunityDetailIsGzLayout,
                        viewHolderSix.mCommunityDetailIsIhTv, viewHolderSix.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderSix.mCommunityDetailTagsGv, viewHolderSix.mCommunityDetailTitleTv, viewHolderSix.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderSix.mCommonDzCountGv, viewHolderSix.mCommunityDetailFbyTv,
                        viewHolderSix.mCommunityDetailFbyGoTv, viewHolderSix.mCommunityDetailFbyLayout, viewHolderSix.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderSix.ivCommonUserPic, viewHolderSix.ivCommonShare, viewHolderSix.mCommonJcNewLayout,
                        viewHolderSix.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderSix.ivCommonGood, viewHolderSix.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case SEVEN://七张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_seven_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewSeven viewHolderSeven = new HeaderViewSeven(header);
                // With a leading text node, nodes 1 to 7 fill the seven slots. Otherwise indexes 0
                // to 6 fill them in order. Header code 7 means seven picture nodes after any
                // leading text.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderSeven.ivCommunitySevenImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderSeven.ivCommunitySevenImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderSeven.ivCommunitySevenImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderSeven.ivCommunitySevenImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderSeven.ivCommunitySevenImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderSeven.ivCommunitySevenImgSix);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(7).getUrl(), viewHolderSeven.ivCommunitySevenImgSeven);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgThree);
                        } else if (i == 3) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgFour);
                        } else if (i == 4) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgFive);
                        } else if (i == 5) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgSix);
                        } else if (i == 6) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgSeven);
                        }
                    }
                }
                // Slots one to seven open the viewer at positions 1 to 7.
                viewHolderSeven.ivCommunitySevenImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(7);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderSeven.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderSeven.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                viewHolderSeven.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderSeven.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderSeven.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderSeven.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderSeven.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderSeven.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderSeven.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderSeven.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderSeven.mTvCommunityDetailsNikeDecTv, viewHolderSeven.mCommunityDetailTagsLayout, viewHolderSeven.mCommunityDetailIsGzLayout,
                        viewHolderSeven.mCommunityDetailIsIhTv, viewHolderSeven.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderSeven.mCommunityDetailTagsGv, viewHolderSeven.mCommunityDetailTitleTv, viewHolderSeven.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderSeven.mCommonDzCountGv, viewHolderSeven.mCommunityDetailFbyTv,
                        viewHolderSeven.mCommunityDetailFbyGoTv, viewHolderSeven.mCommunityDetailFbyLayout, viewHolderSeven.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderSeven.ivCommonUserPic, viewHolderSeven.ivCommonShare, viewHolderSeven.mCommonJcNewLayout,
                        viewHolderSeven.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderSeven.ivCommonGood, viewHolderSeven.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case EIGHT://八张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_eight_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewEight viewHolderEight = new HeaderViewEight(header);
                // This loop tests every node's own type instead of only the first node's. A
                // non-text node at index i loads into the slot with the same 0-based position. A
                // text node at any index loads nodes 1 to 8 into all eight slots, which needs at
                // least nine nodes.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    //如果当前遍历到的文章属性不是图片
                    if (!"1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgThree);
                        } else if (i == 3) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgFour);
                        } else if (i == 4) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgFive);
                        } else if (i == 5) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgSix);
                        } else if (i == 6) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgSeven);
                        } else if (i == 7) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgEight);
                        }
                        //如果当前遍历到的文章属性是图片
                    } else if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                        // The text-node branch always reads fixed nodes 1 to 8, whatever index it
                        // was reached at.
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderEight.ivCommunityEightImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderEight.ivCommunityEightImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderEight.ivCommunityEightImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderEight.ivCommunityEightImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderEight.ivCommunityEightImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderEight.ivCommunityEightImgSix);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(7).getUrl(), viewHolderEight.ivCommunityEightImgSeven);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(8).getUrl(), viewHolderEight.ivCommunityEightImgEight);
                    }
                }
                // Slots one to eight open the viewer at positions 1 to 8.
                viewHolderEight.ivCommunityEightImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderEight.ivCommunityEightImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderEight.ivCommunityEightImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderEight.ivCommunityEightImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderEight.ivCommunityEightImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderEight.ivCommunityEightImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                viewHolderEight.ivCommunityEightImgSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(7);
                    }
                });
                viewHolderEight.ivCommunityEightImgEight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(8);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderEight.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderEight.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderEight.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderEight.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderEight.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderEight.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderEight.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderEight.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderEight.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderEight.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderEight.mTvCommunityDetailsNikeDecTv, viewHolderEight.mCommunityDetailTagsLayout, viewHolderEight.mCommunityDetailIsGzLayout,
                        viewHolderEight.mCommunityDetailIsIhTv, viewHolderEight.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList, fromType);
                tagsListAndJump(tagList, viewHolderEight.mCommunityDetailTagsGv, viewHolderEight.mCommunityDetailTitleTv, viewHolderEight.mCommunityDetailDecTv, mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderEight.mCommonDzCountGv, viewHolderEight.mCommunityDetailFbyTv,
                        viewHolderEight.mCommunityDetailFbyGoTv, viewHolderEight.mCommunityDetailFbyLayout, viewHolderEight.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderEight.ivCommonUserPic, viewHolderEight.ivCommonShare, viewHolderEight.mCommonJcNewLayout,
                        viewHolderEight.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderEight.ivCommonGood, viewHolderEight.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case NINE://九张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_nine_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewNine viewHolderNine = new HeaderViewNine(header);
                // Same rule as the eight-picture case, with nine slots. A non-text node at index i
                // fills the slot at the same position, and a text node loads nodes 1 to 9 into
                // every slot, which needs at least ten nodes.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    //如果当前遍历到的文章属性不是图片
                    if (!"1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgOne);
                        } else if (i == 1) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgTwo);
                        } else if (i == 2) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgThree);
                        } else if (i == 3) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgFour);
                        } else if (i == 4) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgFive);
                        } else if (i == 5) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgSix);
                        } else if (i == 6) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgSeven);
                        } else if (i == 7) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgEight);
                        } else if (i == 8) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgNine);
                        }
                        //如果当前遍历到的文章属性是图片
                    } else if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderNine.ivCommunityNineImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderNine.ivCommunityNineImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderNine.ivCommunityNineImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderNine.ivCommunityNineImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderNine.ivCommunityNineImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderNine.ivCommunityNineImgSix);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(7).getUrl(), viewHolderNine.ivCommunityNineImgSeven);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(8).getUrl(), viewHolderNine.ivCommunityNineImgEight);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(9).getUrl(), viewHolderNine.ivCommunityNineImgNine);
                    }
                }
                // Slots one to nine open the viewer at positions 1 to 9.
                viewHolderNine.ivCommunityNineImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderNine.ivCommunityNineImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderNine.ivCommunityNineImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderNine.ivCommunityNineImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderNine.ivCommunityNineImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderNine.ivCommunityNineImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                viewHolderNine.ivCommunityNineImgSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(7);
                    }
                });
                viewHolderNine.ivCommunityNineImgEight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(8);
                    }
                });
                viewHolderNine.ivCommunityNineImgNine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(9);
                    }
                });

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderNine.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderNine.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderNine.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderNine.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderNine.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderNine.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderNine.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderNine.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderNine.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderNine.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderNine.mTvCommunityDetailsNikeDecTv, viewHolderNine.mCommunityDetailTagsLayout, viewHolderNine.mCommunityDetailIsGzLayout,
                        viewHolderNine.mCommunityDetailIsIhTv, viewHolderNine.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, viewHolderNine.mCommunityDetailTagsGv, viewHolderNine.mCommunityDetailTitleTv, viewHolderNine.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderNine.mCommonDzCountGv, viewHolderNine.mCommunityDetailFbyTv,
                        viewHolderNine.mCommunityDetailFbyGoTv, viewHolderNine.mCommunityDetailFbyLayout, viewHolderNine.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(viewHolderNine.ivCommonUserPic, viewHolderNine.ivCommonShare, viewHolderNine.mCommonJcNewLayout,
                        viewHolderNine.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderNine.ivCommonGood, viewHolderNine.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case TEN://播放视频
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_play_video,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewTen viewHolderTen = new HeaderViewTen(header);
                List<CommunityArticleEntity.ContentNodes> contentNodesList = mCommunityArticleEntity.getContentNodes();
                // Only node 0 or node 1 is used. With a leading text node the video is node 1, and
                // otherwise it is node 0, set up on the first pass with an empty title. The node's
                // head image becomes the player's thumbnail.
                for (int i = 0; i < contentNodesList.size(); i++) {
                    if ("1".equals(contentNodesList.get(0).getContentNodeType())) {
                        viewHolderTen.jcCommunityPlayVideo.setUp(contentNodesList.get(1).getUrl(),0,"");
                        // Full screen follows the sensor in landscape. The value is a static on
                        // the player class, so it applies to every player.
                        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                        //获取缩略图
                        GlideUtils.loadImageView(context, contentNodesList.get(1).getHeadImg(), viewHolderTen.jcCommunityPlayVideo.thumbImageView);
                    } else {
                        if (i == 0) {
                        viewHolderTen.jcCommunityPlayVideo.setUp(contentNodesList.get(0).getUrl(),0,"");
                        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                            //获取缩略图
                            GlideUtils.loadImageView(context, contentNodesList.get(0).getHeadImg(), viewHolderTen.jcCommunityPlayVideo.thumbImageView);
                        }
                    }
                }

                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderTen.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderTen.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                // tvCommonHot gets the article title here, as in the picture headers.
                viewHolderTen.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                viewHolderTen.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderTen.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderTen.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderTen.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderTen.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderTen.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderTen.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderTen.mTvCommunityDetailsNikeDecTv, viewHolderTen.mCommunityDetailTagsLayout, viewHolderTen.mCommunityDetailIsGzLayout,
                        viewHolderTen.mCommunityDetailIsIhTv, viewHolderTen.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList, fromType);
                tagsListAndJump(tagList, viewHolderTen.mCommunityDetailTagsGv, viewHolderTen.mCommunityDetailTitleTv, viewHolderTen.mCommunityDetailDecTv, mCommunityArticleEntity, fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderTen.mCommonDzCountGv, viewHolderTen.mCommunityDetailFbyTv,
                        viewHolderTen.mCommunityDetailFbyGoTv, viewHolderTen.mCommunityDetailFbyLayout, viewHolderTen.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity, fromType);
                headAndShareAndNewestClick(viewHolderTen.ivCommonUserPic, viewHolderTen.ivCommonShare, viewHolderTen.mCommonJcNewLayout,
                        viewHolderTen.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderTen.ivCommonGood, viewHolderTen.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case WEB://Web类型，正文节点由代码逐个添加
                header = LayoutInflater.from(context).inflate(R.layout.item_community_details_web,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                viewHolderWeb = new HeaderViewWeb(header);
                viewHolderWeb.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderWeb.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderWeb.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderWeb.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderWeb.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                // The title and time are set here, but tagsListAndJump below rewrites the title,
                // or hides it when fromType is "0". It also writes text into the description view
                // hidden on the next line.
                viewHolderWeb.mCommunityDetailTitleTv.setText(mCommunityArticleEntity.getTitle());
                viewHolderWeb.mCommunityDetailDecTv.setVisibility(View.GONE);
                viewHolderWeb.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderWeb.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    viewHolderWeb.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderWeb.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderWeb.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //标签和话题
                setTagsGznikeDec(viewHolderWeb.mTvCommunityDetailsNikeDecTv, viewHolderWeb.mCommunityDetailTagsLayout, viewHolderWeb.mCommunityDetailIsGzLayout,
                        viewHolderWeb.mCommunityDetailIsIhTv, viewHolderWeb.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList, fromType);
                tagsListAndJump(tagList, viewHolderWeb.mCommunityDetailTagsGv, viewHolderWeb.mCommunityDetailTitleTv, viewHolderWeb.mCommunityDetailDecTv, mCommunityArticleEntity, fromType);
                setDzListAndSetTitle(articleIdStr, viewHolderWeb.mCommonDzCountGv, viewHolderWeb.mCommunityDetailFbyTv,
                        viewHolderWeb.mCommunityDetailFbyGoTv, viewHolderWeb.mCommunityDetailFbyLayout, viewHolderWeb.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity, fromType);
                headAndShareAndNewestClick(viewHolderWeb.ivCommonUserPic, viewHolderWeb.ivCommonShare, viewHolderWeb.mCommonJcNewLayout,
                        viewHolderWeb.mIvCommonZzNewTv, mCommunityArticleEntity);
                thumbsUpData(viewHolderWeb.ivCommonGood, viewHolderWeb.ivCommonThumbsUpCount, mCommunityArticleEntity);
                // Each content node becomes one card in the container, in list order. Text, image
                // and video cards are chosen by the node type inside addRichView.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    addRichView(viewHolderWeb.mCommunityDetailsFwbLl, mCommunityArticleEntity.getContentNodes().get(i));
                }
                break;
            // Any code without a case reaches here. No header is added, but the loading listener
            // is still set and the first page is still requested.
            default:
                break;
        }
        //下拉刷新和加载更多
        xrecyclerCommunityDetails.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the order the toggle last chose and starts without a cursor:
                // isZxFlag true sends "0", and false sends "1".
                setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", isZxFlag ? "0" : "1"));
            }

            @Override
            public void onLoadMore() {
                // The next page follows the last comment shown, in the order chosen.
                setDatas(false, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), communityCommentListEntities.isEmpty() ? ""
                        : communityCommentListEntities.get(communityCommentListEntities.size() - 1).getOrderNumber(), isZxFlag ? "0" : "1"));
            }
        });
        // First page, newest first, with no cursor. This matches isZxFlag's reset value in
        // headAndShareAndNewestClick.
        setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
    }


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
        // The three views are found in the freshly inflated card. Each card has its own text,
        // image and video views.
        ImageView mCommunityDetailFwbImg = mView.findViewById(R.id.item_community_detail_fwb_img);
        JZVideoPlayerStandard mCommunityDetailFwbVideo = mView.findViewById(R.id.item_community_detail_fwb_video);

        // Node types: "1" is text, "2" is an image and "3" is a video. Each type shows one of the
        // three views and hides the other two. Any other type leaves all three as the layout
        // declares them, with no content set.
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
            // A video card plays the node's URL with an empty title and uses the node's head image
            // as its thumbnail.
            mCommunityDetailFwbVideo.setUp(contentNode.getUrl(), 0, "");
            // 全屏时横屏（传感器方向）
            JZVideoPlayer.FULLSCREEN_ORIENTATION = 6;
            GlideUtils.loadImageView(context, contentNode.getHeadImg(), mCommunityDetailFwbVideo.thumbImageView);
        }
        //将生成的卡片视图添加到parent容器中
        parent.addView(mView);
    }

    /**
     * Requests one page of comments. With isRefresh true the list is replaced and a new adapter is
     * built; with false the page is appended, or an empty page marks the end of the list. Both
     * progress indicators are stopped after any reply, including an error.
     */
    private void setDatas(final boolean isRefresh, CommunityDetailsDTO communityDetailsDTO) {
        CommunityDetailsApiClient.getCommonDetailsData(context,
                communityDetailsDTO, new CallBack<CommunityCommentListResult>() {

                    @Override
                    public void onSuccess(CommunityCommentListResult resultEntity) {
                        // A null comment list counts as no data, and only the indicators are
                        // stopped.
                        if (null != resultEntity.getCommentList()) {
                            //刷新数据
                            if (isRefresh) {
                                xrecyclerCommunityDetails.reset();
                                // The list is cleared and refilled in place, since the new adapter
                                // and the load-more cursor both read this same list.
                                communityCommentListEntities.clear();
                                communityCommentListEntities.addAll(resultEntity.getCommentList());
                                communityDetailsAdapter = new CommunityDetailsAdapter(context, communityCommentListEntities);
                                xrecyclerCommunityDetails.setAdapter(communityDetailsAdapter);
                                communityDetailsAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page on load-more tells the list there is nothing more
                                // to load. This path notifies an adapter built by an earlier
                                // refresh, so a refresh must have succeeded first.
                                if (!resultEntity.getCommentList().isEmpty()) {
                                    communityCommentListEntities.addAll(resultEntity.getCommentList());
                                    communityDetailsAdapter.notifyDataSetChanged();
                                } else {
                                    xrecyclerCommunityDetails.noMoreLoading();
                                }
                            }
                            // Both are called whichever gesture started the request, so neither
                            // indicator is left running.
                            xrecyclerCommunityDetails.refreshComplete();
                            xrecyclerCommunityDetails.loadMoreComplete();

                            // The listener is set again after each reply. It reads the shared list
                            // at tap time, so it always sees the current comments.
                            communityDetailsAdapter.setOnItemClickListener(new CommunityDetailsAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.iv_community_comment_user_pic:
                                            // Adapter positions run 2 ahead of list indexes, so
                                            // position 2 is the first comment. The numeric user id
                                            // is turned into a string by appending an empty
                                            // string.
                                            getOtherHomePageData(communityCommentListEntities.get(position - 2).getSendUser()
                                                    .getUserBaseId() + "");
                                            break;
                                        case R.id.ll_common_details_item:
                                            // Tapping a comment row makes its author the reply
                                            // target. The hint shows the name, and the id is kept
                                            // for setSendDatas.
                                            allName = communityCommentListEntities.get(position - 2).getSendUser().getNikeName();
                                            ev_community_details_comment.setHint("回复:"+allName);
                                            allNameId = communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        } else {
                            xrecyclerCommunityDetails.refreshComplete();
                            xrecyclerCommunityDetails.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // After the base error handling, both indicators are stopped so the list
                        // does not stay in a loading state.
                        super.onError(errorCode, errorMsg);
                        xrecyclerCommunityDetails.refreshComplete();
                        xrecyclerCommunityDetails.loadMoreComplete();
                    }
                });
    }

    private void initEvent() {
        if ("1".equals(mCommunityArticleEntity.getSnowAppUser().getIsFans())) {
            ivCommunityDetailsAttention.setImageResource(R.mipmap.yiguanzhu);
        } else {
            ivCommunityDetailsAttention.setImageResource(R.mipmap.guanzhu);
        }
    }

    /**
     * Sends a like or unlike to the given endpoint with the article id and three empty fields. On
     * success only the server's message is shown as a toast; the local count and icon were already
     * changed by thumbsUpData.
     */
    private void postThumbsUP(String thumbsUpUrl) {
        CommunityApiClient.setThumbs_Up(context, thumbsUpUrl,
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
        // Only the back, share and send views are handled here. Any other view id does nothing.
        switch (view.getId()) {
            case R.id.iv_community_details_back:
                finish();
                break;
            case R.id.iv_community_details_share:
                // The bottom share button opens the same popup as the header's share icon.
                showCollectWindow(view);
                break;
            case R.id.tv_community_details_send:
                // A guest is sent to login instead of sending the comment.
                if (PrefUtils.getInstance(context).isLogin()) {
                    setSendDatas(ev_community_details_comment);
                } else {
                    UserUiGoto.gotoLogin(context);
                }
                break;
        }
    }

    /**
     * Encodes the trimmed comment as Base64 of the string's bytes in the platform's default
     * charset. It then posts the comment with the article id, the reply target and the stored
     * name. Blank text shows a toast and sends nothing.
     */
    private void setSendDatas(final EditText mEditText) {
        // Encoded before the emptiness check, so for blank input the result is computed and never
        // used.
        commentStr = Base64.encodeToString(mEditText.getText().toString().trim().getBytes(), Base64.DEFAULT);
        if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            ToastUtils.showShort(context, "亲！忘记了填写评论内容");
        } else {
            CommunityArticleCommentDTO communityArticleCommentDTO = new CommunityArticleCommentDTO();
            communityArticleCommentDTO.setComment(commentStr);
            communityArticleCommentDTO.setArticleId(mCommunityArticleEntity.getArticleId());
            // allNameId 0 means there is no reply target, and the receiver id is sent empty.
            // Otherwise the id is sent as text, for example 57 becomes "57".
            if(allNameId==0){
                //传 回复人 用户id
                communityArticleCommentDTO.setReceiveUserId("");
            }else {
                //传 回复人 用户id
                communityArticleCommentDTO.setReceiveUserId(allNameId+"");
            }
            // snowName is null when no AitMyFollowEvent with flag 0 has arrived.
            communityArticleCommentDTO.setInitialUserIdLisk(snowName);
            CommunityApiClient.setArticleComment(context, communityArticleCommentDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    // After a send, the list reloads newest first with no cursor, whatever order
                    // the toggle shows, and SendSuccessNoticeEvent(true) is posted.
                    setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
                    EventBus.getDefault().post(new SendSuccessNoticeEvent(true));
                    mEditText.setText("");
                    // Restores the default hint and the reply target after a reply.
                    mEditText.setHint("填写评论");
                    allNameId = 0;
                    // The keyboard is hidden last, after the input has been cleared.
                    hintKb();
                }
            });
        }
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists. Otherwise it does nothing.
     */
    private void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
        // The listeners are attached before the popup exists. They reach it through
        // sharePopWindow, which the builder chain below assigns before any tap can arrive.
        viewCollectOnClickListener(contentView);
        // The popup is full width and as tall as its content, dims the background and is shown at
        // the bottom of the window holding the given view. Dismissing it only logs.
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
        // The keyboard is hidden as the popup opens.
        hintKb();
    }

    /**
     * Builds one click listener that serves every popup item by switching on the clicked id.
     * Report, cancel, QQ, Qzone and Sina only dismiss the popup. Collect toggles the collection
     * state, and the two WeChat items share the article. It also sets the collect label from the
     * current flag.
     */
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
                        // A guest is sent to login, and the popup then stays open.
                        if (PrefUtils.getInstance(context).isLogin()) {
                            //收藏社区文章
                            sharePopWindow.dissmiss();
                            // "1" means the article is collected, so a tap cancels the collection.
                            // Any other value, null included, collects it.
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
                        // shares. A video node reached before the loop stops overwrites articleUrl
                        // with its head image.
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
                            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(articleUrl)) {
                                break;
                            }
                        }
                        // Shares to WeChat Moments with the article id, the author's nickname, the
                        // title and the cached text and picture. Either of the last two is null if
                        // no matching node exists.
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
                        // Same node scan as the Moments branch, filling the same cached fields, so
                        // a later share on this page reuses them.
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
                            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(articleUrl)) {
                                break;
                            }
                        }
                        // Same share call, aimed at a WeChat chat instead of Moments.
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
        // The collect item is kept in a field, and its label is set at the end of this method.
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

    /**
     * Collects the article. The flag becomes "1" only on success, so the next popup shows the
     * cancel label and a tap cancels.
     */
    private void setCollectDatas() {
        CommunityApiClient.setCollectDatas(context, "article/collectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtils.showShort(context, result.getMsg());
                        mCommunityArticleEntity.setIsCollection("1");
                    }
                });
    }

    /**
     * Reverse of setCollectDatas. On success the flag becomes "0" and the server's message is
     * shown.
     */
    private void setCancelCollectDatas() {
        CommunityApiClient.setCollectDatas(context, "article/cancelCollectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        ToastUtils.showShort(context, result.getMsg());
                        mCommunityArticleEntity.setIsCollection("0");
                    }
                });
    }

    /**
     * A refresh event reloads the first comment page, newest first, and then fetches the whole
     * article again. The success of that fetch runs initXRecycler again for the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommunityDetailsEventBus event) {
        if (event.isRefresh()) {
            setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
            getDetailsDatas();
        }
    }

    /**
     * Looks up the user's profile and opens the other-user page only when the response carries
     * one. An empty response does nothing.
     */
    private void getOtherHomePageData(String userId) {
        otherHomePageDTO.setUserId(userId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (null != result.getResponse()) {
                    UserUiGoto.gotoOtherHomePage(context, result.getResponse());
                }
            }
        });
    }

    private void startImgViewPager(int imgPostion) {
        ArrayList<String> imgList = new ArrayList<>();
        // Builds the URL list for the image viewer. A leading text node is skipped, so list index
        // k holds node k+1. Example: text, a, b, c gives [a, b, c], and slot position 2 reaches
        // the viewer unchanged alongside that list.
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

    /**
     * Downloads and decodes an image on the calling thread. A malformed URL returns null. An I/O
     * error is logged and gives null, and a stream that BitmapFactory cannot decode also gives
     * null.
     */
    public Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;

        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Returns null when the URL could not be parsed, before any connection is opened.
        if (fileUrl == null) {
            return null;
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // The bitmap is decoded straight from the response stream, which is then closed.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;

    }


    /**
     * Lets the video player take the back press first, for example to leave full screen. Only when
     * the player does not consume it does the activity handle it.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the page leaves the foreground, so playback stops when
        // the page is covered or closed.
        JZVideoPlayer.releaseAllVideos();
        if (viewHolderWeb != null) ;
    }


    /**
     * Holder for the web-style header. It has no picture slots; instead it binds the container
     * that addRichView fills with one card per content node. The remaining fields share ids with
     * the other holders, so the same helper methods can fill them.
     */
    public class HeaderViewWeb {
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        /**
         * A TextView holding the like count, which thumbsUpData rewrites after each tap.
         */
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        //===========================item的布局还是冲这里开始==========================
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        /**
         * Extra text next to the follow label. It is hidden once the author is followed and shown
         * again after an unfollow.
         */
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        /**
         * Shown only when fromType is "1" and the article has a topic. The topic row is hidden at
         * the same time.
         */
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        /**
         * Container for the rich content cards. It starts empty in the layout and grows by one
         * view per content node.
         */
        @BindView(R.id.iv_community_details_fwb_ll)
        LinearLayout mCommunityDetailsFwbLl;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        /**
         * Order label toggled between "最新" and "最早" by taps on the layout bound next.
         */
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        //===========================item的布局到这里结束==========================

        public HeaderViewWeb(View itemView) {
            // ButterKnife fills each annotated field from the header view. A required id missing
            // from the inflated layout makes this call fail.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the video header. Its extra binding is the player that the video case sets up
     * with the URL and thumbnail of the chosen node.
     */
    public class HeaderViewTen {
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        //===========================item的布局还是冲这里开始==========================
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * Standard player from the JZ library. Its thumbImageView receives the node's head image,
         * and the static full-screen orientation applies to it.
         */
        @BindView(R.id.jc_community_play_video)
        JZVideoPlayerStandard jcCommunityPlayVideo;

        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        /**
         * Grid of users who liked the article. It is filled and sized by setDzListAndSetTitle when
         * the like list is not empty, and hidden when it is empty.
         */
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        //===========================item的布局到这里结束==========================

        public HeaderViewTen(View itemView) {
            // Binds the video header's views. Every id listed here must exist in the video header
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the nine-picture header. Slots one to nine map to viewer positions 1 to 9, and
     * the remaining fields are the shared header views.
     */
    public class HeaderViewNine {
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        //===========================item的布局还是冲这里开始==========================
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * First of nine picture slots, declared in display order. Slot n is filled from a node
         * chosen by the rule in the nine-picture case.
         */
        @BindView(R.id.iv_community_nine_img_one)
        ImageView ivCommunityNineImgOne;
        @BindView(R.id.iv_community_nine_img_two)
        ImageView ivCommunityNineImgTwo;
        @BindView(R.id.iv_community_nine_img_three)
        ImageView ivCommunityNineImgThree;
        @BindView(R.id.iv_community_nine_img_four)
        ImageView ivCommunityNineImgFour;
        @BindView(R.id.iv_community_nine_img_five)
        ImageView ivCommunityNineImgFive;
        @BindView(R.id.iv_community_nine_img_six)
        ImageView ivCommunityNineImgSix;
        @BindView(R.id.iv_community_nine_img_seven)
        ImageView ivCommunityNineImgSeven;
        @BindView(R.id.iv_community_nine_img_eight)
        ImageView ivCommunityNineImgEight;
        @BindView(R.id.iv_community_nine_img_nine)
        ImageView ivCommunityNineImgNine;

        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;


        //===========================item的布局到这里结束==========================

        public HeaderViewNine(View itemView) {
            // Binds the nine-picture header's views from the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the eight-picture header, with slots one to eight bound by id next to the shared
     * views.
     */
    public class HeaderViewEight {
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        //===========================item的布局还是冲这里开始==========================
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * First of eight slots; tapping slot n opens the viewer at position n.
         */
        @BindView(R.id.iv_community_eight_img_one)
        ImageView ivCommunityEightImgOne;
        @BindView(R.id.iv_community_eight_img_two)
        ImageView ivCommunityEightImgTwo;
        @BindView(R.id.iv_community_eight_img_three)
        ImageView ivCommunityEightImgThree;
        @BindView(R.id.iv_community_eight_img_four)
        ImageView ivCommunityEightImgFour;
        @BindView(R.id.iv_community_eight_img_five)
        ImageView ivCommunityEightImgFive;
        @BindView(R.id.iv_community_eight_img_six)
        ImageView ivCommunityEightImgSix;
        @BindView(R.id.iv_community_eight_img_seven)
        ImageView ivCommunityEightImgSeven;
        @BindView(R.id.iv_community_eight_img_eight)
        ImageView ivCommunityEightImgEight;


        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;


        //===========================item的布局到这里结束==========================

        public HeaderViewEight(View itemView) {
            // Binds the eight-picture header's views; a required id missing from the layout fails
            // here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the seven-picture header, used when the header code is 7.
     */
    public class HeaderViewSeven {
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        //===========================item的布局还是冲这里开始==========================
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * First of seven slots. A leading text node shifts every slot to the next node.
         */
        @BindView(R.id.iv_community_seven_img_one)
        ImageView ivCommunitySevenImgOne;
        @BindView(R.id.iv_community_seven_img_two)
        ImageView ivCommunitySevenImgTwo;
        @BindView(R.id.iv_community_seven_img_three)
        ImageView ivCommunitySevenImgThree;
        @BindView(R.id.iv_community_seven_img_four)
        ImageView ivCommunitySevenImgFour;
        @BindView(R.id.iv_community_seven_img_five)
        ImageView ivCommunitySevenImgFive;
        @BindView(R.id.iv_community_seven_img_six)
        ImageView ivCommunitySevenImgSix;
        @BindView(R.id.iv_community_seven_img_seven)
        ImageView ivCommunitySevenImgSeven;


        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;


        //===========================item的布局到这里结束==========================

        public HeaderViewSeven(View itemView) {
            // Binds the seven-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the six-picture header. Its slots are filled from nodes 0 to 5, or 1 to 6 after a
     * leading text node.
     */
    public class HeaderViewSix {
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        //===========================item的布局还是冲这里开始==========================
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * First of six slots, each opening the viewer at its own 1-based number.
         */
        @BindView(R.id.iv_community_six_img_one)
        ImageView ivCommunitySixImgOne;
        @BindView(R.id.iv_community_six_img_two)
        ImageView ivCommunitySixImgTwo;
        @BindView(R.id.iv_community_six_img_three)
        ImageView ivCommunitySixImgThree;
        @BindView(R.id.iv_community_six_img_four)
        ImageView ivCommunitySixImgFour;
        @BindView(R.id.iv_community_six_img_five)
        ImageView ivCommunitySixImgFive;
        @BindView(R.id.iv_community_six_img_six)
        ImageView ivCommunitySixImgSix;


        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;


        //===========================item的布局到这里结束==========================

        public HeaderViewSix(View itemView) {
            // Binds the six-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the four-picture header. Its fields are declared in a different order from the
     * larger holders, but ButterKnife binds by id, so the order has no effect.
     */
    public class HeaderViewFour {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        /**
         * First of four slots, loaded from node 0, or from node 1 after a leading text node.
         */
        @BindView(R.id.iv_community_four_img_one)
        ImageView ivCommunityFourImgOne;
        @BindView(R.id.iv_community_four_img_two)
        ImageView ivCommunityFourImgTwo;
        @BindView(R.id.iv_community_four_img_three)
        ImageView ivCommunityFourImgThree;
        @BindView(R.id.iv_community_four_img_four)
        ImageView ivCommunityFourImgFour;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;

        public HeaderViewFour(View itemView) {
            // Binds the four-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the three-picture header, chosen when three picture nodes follow any leading
     * text.
     */
    public class HeaderViewThree {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        /**
         * First of three slots; tapping slots one to three opens the viewer at positions 1 to 3.
         */
        @BindView(R.id.iv_community_three_img_one)
        ImageView ivCommunityThreeImgOne;
        @BindView(R.id.iv_community_three_img_two)
        ImageView ivCommunityThreeImgTwo;
        @BindView(R.id.iv_community_three_img_three)
        ImageView ivCommunityThreeImgThree;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;

        public HeaderViewThree(View itemView) {
            // Binds the three-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the two-picture header, used for header code 2.
     */
    public class HeaderViewTow {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        /**
         * First of the two slots. The second is bound on the next field.
         */
        @BindView(R.id.iv_community_tow_img_one)
        ImageView ivCommunityTowImgOne;
        @BindView(R.id.iv_community_tow_img_two)
        ImageView ivCommunityTowImgTwo;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;

        public HeaderViewTow(View itemView) {
            // Binds the two-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the one-picture header. It binds a single image slot that opens the viewer at
     * position 1.
     */
    public class HeaderViewOne {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        /**
         * The single picture slot, loaded from node 0, or from node 1 after a leading text node.
         */
        @BindView(R.id.iv_community_one_img)
        ImageView ivCommunityOneImg;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;

        public HeaderViewOne(View itemView) {
            // Binds the one-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header without pictures. Along with the web holder, it is one of the two
     * whose time view initXRecycler fills.
     */
    public class HeaderViewZero {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        /**
         * Shows the article's creation time as the server sends it, without any reformatting.
         */
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;

        public HeaderViewZero(View itemView) {
            // Binds the picture-less header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the five-picture header, used for header code 5.
     */
    public class HeaderViewFive {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        /**
         * First of five slots; tapping slot n opens the viewer at position n.
         */
        @BindView(R.id.iv_community_five_img_one)
        ImageView ivCommunityFiveImgOne;
        @BindView(R.id.iv_community_five_img_two)
        ImageView ivCommunityFiveImgTwo;
        @BindView(R.id.iv_community_five_img_three)
        ImageView ivCommunityFiveImgThree;
        @BindView(R.id.iv_community_five_img_four)
        ImageView ivCommunityFiveImgFour;
        @BindView(R.id.iv_community_five_img_five)
        ImageView ivCommunityFiveImgFive;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_is_jh_tv)
        TextView mCommunityDetailIsIhTv;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;

        public HeaderViewFive(View itemView) {
            // Binds the five-picture header's views from its layout.
            ButterKnife.bind(this, itemView);
        }
    }
}

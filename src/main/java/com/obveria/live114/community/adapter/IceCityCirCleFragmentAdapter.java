/*
 * Feeds a RecyclerView with community articles, choosing one of twelve row layouts for each
 * article and wiring each row's buttons to network calls and screen changes. getItemViewType turns
 * an article's type and its count of content nodes into a view code; onCreateViewHolder inflates
 * the matching layout into a ButterKnife-bound holder; onBindViewHolder fills the shared header,
 * text and counters, loads the row's media, and hands the row's views to a fixed set of helpers.
 * Thumbs-up, collection and follow actions change the in-memory entities and send a request
 * through CommunityApiClient, so the caller's list is the one state that every helper reads and
 * changes. The mineFlag given at construction and the isActivity flag set later decide whether a
 * row shows follow or delete controls and whether uncollecting removes it. The current popup and
 * dialog are kept in fields (sharePopWindow, diyDialog) so that click handlers wired earlier can
 * close the latest one.
 */
package com.obveria.live114.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.community.activity.CommunityDetailsActivity;
import com.obveria.live114.community.activity.ImgViewPagerActivity;
import com.obveria.live114.community.dto.CommunityArticleCommentDTO;
import com.obveria.live114.community.dto.CommunityIsFollowDTO;
import com.obveria.live114.community.dto.DeleteArticleDTO;
import com.obveria.live114.community.dto.GetCommunityDetailsDTO;
import com.obveria.live114.community.entity.IceCityArticleListEntity;
import com.obveria.live114.community.eventbus.DeleteArticlesEvent;
import com.obveria.live114.community.eventbus.GzNoticeEvent;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.community.utils.ToastUtils;
import com.obveria.live114.home.adapter.IceCityCommonAdapter;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;
import com.obveria.live114.mine.utils.DiyDialog;
import com.obveria.live114.mine.utils.UMengShareUtils;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.GlideUtils;
import com.obveria.live114.utils.NoScrollListView;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holders are told apart only by their Java class: onBindViewHolder tests instanceof against each
 * holder class in turn. Every holder carries the same common views (title, avatar, counters,
 * description, comment list, follow and delete controls) plus its own picture, video or link
 * views, so the shared helpers accept any holder's views.
 */
public class IceCityCirCleFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View codes for rows with zero to nine pictures. For article types "2" and "5" the code is
     * the content-node count minus one. Node 0 is read as the description text and nodes 1 onward
     * as pictures, so the code equals the number of picture nodes.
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
    private final int TEN = 10;
    /**
     * TEN marks the video row (article types "3" and "6") and WEB the link row (type "4"); these
     * two are fixed codes, not node counts.
     */
    private final int WEB = 11;
    private int positiontOne;
    /**
     * Comment-list adapter from the latest setCommonDataList call. Each bind replaces it, so it
     * only ever refers to the row bound last, not to any particular row.
     */
    private IceCityCommonAdapter iceCityCommonAdapter;
    /**
     * Assigned a fresh request object in getOtherHomePageData before each profile lookup.
     */
    private OtherHomePageDTO otherHomePageDTO;
    /**
     * Assigned a fresh request object in getDeleteMineArticle before each delete request.
     */
    private DeleteArticleDTO deleteArticleDTO;
    /**
     * Line count of a description, measured by the latest pre-draw pass in controlDesTitleText.
     * One field serves every row, so it holds only the last value measured, whichever row that
     * was.
     */
    private int textLines;
    /**
     * Page marker from the second constructor. "yes" hides the follow controls. "del" hides them,
     * shows the delete text and makes the detail links pass "mine". The default empty string takes
     * the logged-in follow path in setGzAndDeleteView.
     */
    private String mineFlag = "";
    /**
     * When this is not "0", cancelling a collection also removes the row. It starts as "0", so by
     * default the row stays; setIsActivity changes it.
     */
    private String isActivity = "0";
    /**
     * Delete-confirmation dialog from the latest refundDialog call. getDeleteMineArticle closes
     * whichever dialog this field holds when the server accepts the delete.
     */
    private DiyDialog diyDialog;
    /**
     * Buttons of that dialog. They are found again each time refundDialog inflates a new dialog
     * view.
     */
    private Button mDialogDeleteSureBtn;
    private Button mDialogDeleteCancelBtn;

    /**
     * Rows shown by the adapter. Both constructors replace this empty list with the caller's list
     * by reference, so delDataPos and the state setters change the caller's list as well.
     */
    private List<IceCityArticleListEntity> entities = new ArrayList<>();
    /**
     * Current share popup. showCollectWindow assigns it, and the popup's click handler dismisses
     * through this field when a button is tapped.
     */
    private CustomPopWindow sharePopWindow;
    /**
     * Used to inflate layouts, load images, make API calls, check login and start activities.
     */
    private Context context;
    private TextView collectTv;
    /**
     * Running sum used by setListViewHeightBasedOnChildren. That method resets it to zero at the
     * start of each call, so no earlier value leaks into a new measurement.
     */
    int totalHeight = 0;

    /**
     * Keeps the caller's list without copying it, so getItemCount and every bind read that list
     * directly. mineFlag stays "", so logged-in users see follow controls on other people's
     * articles.
     */
    public IceCityCirCleFragmentAdapter(Activity activity, Context context, List<IceCityArticleListEntity> entities) {
        this.context = context;
        this.entities = entities;
        // mActivity is declared further down in the class but is assigned here; the share calls
        // and the nested comment adapter read it.
        this.mActivity = activity;
    }

    /**
     * Same as the first constructor plus a page marker. See mineFlag for how "yes" and "del"
     * change each row's controls and detail links.
     */
    public IceCityCirCleFragmentAdapter(Activity activity, Context context, List<IceCityArticleListEntity> entities, String mineFlag) {
        this.context = context;
        this.entities = entities;
        this.mActivity = activity;
        // Read on every bind through setGzAndDeleteView and setThumbsUpAndJumperDetail; no setter
        // changes it afterwards.
        this.mineFlag = mineFlag;
    }

    /**
     * "1" makes cancelling a collection remove the row (the favourites list).
     */
    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void delDataPos(int pos) {
        // Removes the row at pos from the shared list. pos must lie in 0..size-1, or List.remove
        // throws IndexOutOfBoundsException.
        entities.remove(pos);
        // A full refresh rather than notifyItemRemoved, so every visible row rebinds. Rebinding
        // sets new listeners that capture the rows' new positions.
        notifyDataSetChanged();
    }

    /***
     * 设置点赞状态
     * @param pos
     */
    public void goThumbsUp(int pos, String isThumbsUp) {
        // Stores only the flag. The caller keeps the count in step through addThumbsUpCount or
        // subtractThumbsUpCount, and setThumbsUpAndJumperDetail picks the icon from this flag on
        // the next bind.
        entities.get(pos).setIsThumbsUp(isThumbsUp);
        notifyDataSetChanged();
    }

    /***
     * 设置收藏状态
     * @param pos
     */
    public void goIsCollect(int pos, String isCollection) {
        // Changes only the local flag. The next showCollectWindow reads it to label the collect
        // button and to choose between collecting and cancelling.
        entities.get(pos).setIsCollection(isCollection);
        notifyDataSetChanged();
    }

    /***
     * 增加点赞数量
     * @param pos
     */
    public void addThumbsUpCount(int pos) {
        // The count is stored as a String, so it is parsed, increased and turned back into text:
        // "12" becomes "13". A null or non-numeric count makes Integer.parseInt throw
        // NumberFormatException.
        int thumbsUpCount = Integer.parseInt(entities.get(pos).getThumbsUpCount());
        entities.get(pos).setThumbsUpCount((thumbsUpCount + 1) + "");
        notifyDataSetChanged();
    }

    /***
     * 减少点赞数量
     * @param pos
     */
    public void subtractThumbsUpCount(int pos) {
        // Parses and decreases the text count the same way: "13" becomes "12". The same parse
        // exception applies to a null or non-numeric count.
        int thumbsUpCount = Integer.parseInt(entities.get(pos).getThumbsUpCount());
        entities.get(pos).setThumbsUpCount((thumbsUpCount - 1) + "");
        notifyDataSetChanged();
    }


    /**
     * Maps each article to a view code. Type "1" gives ZERO. Types "2" and "5" give the
     * content-node count minus one, so text plus three pictures (four nodes) gives THREE. Types
     * "3" and "6" give TEN, and "4" gives WEB. A null type, any other type string, or a "2"/"5"
     * article with no nodes falls back to ZERO.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = ZERO;
        // A switch on a null String throws NullPointerException, so a missing type is filtered out
        // here and keeps the ZERO default.
        if (entities.get(position).getArticleType() != null) {
            switch (entities.get(position).getArticleType()) {
                case "1":
                    viewType = ZERO;
                    break;
                case "2":
                case "5":
                    // Keeps an empty node list from producing -1, which no branch of
                    // onCreateViewHolder would match.
                    if (entities.get(position).getContentNodes().size() > 0) {
                        // Example: one text node and one picture node give 2 - 1 = 1, which is
                        // ONE, the single-picture layout.
                        viewType = entities.get(position).getContentNodes().size() - 1;
                    }
                    break;
                case "3":
                case "6":
                    // Video articles share one layout, whatever their node count.
                    viewType = TEN;
                    break;
                case "4":
                    // Link articles use their own layout, which ignores content nodes for its
                    // picture.
                    viewType = WEB;
                    break;
            }
        }
        return viewType;

    }

    /**
     * Inflates with the parent for layout params and attachToRoot false, because RecyclerView adds
     * the row itself. Each code selects its own layout and its own holder class, and the holder
     * binds its views in its constructor.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The branches test the same constants that getItemViewType returns, so the two methods
        // must change together.
        if (viewType == ZERO) {
            viewHolder = new ViewHolderZero(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_zero_img, parent, false));
        } else if (viewType == ONE) {
            viewHolder = new ViewHolderOne(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_one_img, parent, false));
        } else if (viewType == TWO) {
            viewHolder = new ViewHolderTow(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_two_img, parent, false));
        } else if (viewType == THREE) {
            viewHolder = new ViewHolderThree(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_three_img, parent, false));
        } else if (viewType == FOUR) {
            viewHolder = new ViewHolderFour(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_four_img, parent, false));
        } else if (viewType == FIVE) {
            viewHolder = new ViewHolderFive(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_five_img, parent, false));
        } else if (viewType == SIX) {
            viewHolder = new ViewHolderSix(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_six_img, parent, false));
        } else if (viewType == SEVEN) {
            viewHolder = new ViewHolderSeven(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_seven_img, parent, false));
        } else if (viewType == EIGHT) {
            viewHolder = new ViewHolderEight(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_eight_img, parent, false));
        } else if (viewType == NINE) {
            viewHolder = new ViewHolderNine(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_nine_img, parent, false));
        } else if (viewType == TEN) {
            // The video row's layout hosts a JZVideoPlayerStandard, which ViewHolderTen binds as
            // jcCommunityPlayVideo.
            viewHolder = new ViewHolderTen(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_play_video, parent, false));
        } else if (viewType == WEB) {
            // The link row's layout has a single picture view for the article's list image.
            viewHolder = new ViewHolderWeb(
                    LayoutInflater.from(context).inflate(
                            R.layout.item_community_web, parent, false));
        }

        // A code outside ZERO..WEB matches no branch, so viewHolder stays null and null is
        // returned.
        return viewHolder;
    }

    public class ViewHolderZero extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        /**
         * Typed as plain ListView here and in ViewHolderOne, while the other holders use
         * NoScrollListView. setCommonDataList takes a ListView, so it accepts both.
         */
        @BindView(R.id.iv_common_list_lv)
        ListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        /**
         * Made visible only on "del" pages by setGzAndDeleteView. Its click opens the delete
         * confirmation for this row's article.
         */
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderZero(View itemView) {
            super(itemView);
            // Binding in the constructor runs the view lookups once per created view; later binds
            // reuse the fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Single-picture row. Node 1 is loaded into ivCommunityOneImg.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Receives node 1's url when the article has exactly two nodes.
         */
        @BindView(R.id.iv_community_one_img)
        ImageView ivCommunityOneImg;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        ListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderOne(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Two-picture row, loaded from nodes 1 and 2.
     */
    public class ViewHolderTow extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_community_tow_img_one)
        ImageView ivCommunityTowImgOne;
        @BindView(R.id.iv_community_tow_img_two)
        ImageView ivCommunityTowImgTwo;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        /**
         * From this holder on, the comment list is declared as NoScrollListView.
         */
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderTow(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Three-picture row, loaded from nodes 1 to 3.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * The three picture views map in order to nodes 1, 2 and 3, and open the viewer at 1, 2
         * and 3.
         */
        @BindView(R.id.iv_community_three_img_one)
        ImageView ivCommunityThreeImgOne;
        @BindView(R.id.iv_community_three_img_two)
        ImageView ivCommunityThreeImgTwo;
        @BindView(R.id.iv_community_three_img_three)
        ImageView ivCommunityThreeImgThree;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Four-picture row, loaded from nodes 1 to 4 when the article has five nodes.
     */
    public class ViewHolderFour extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Picture views one to four take nodes 1 to 4 in the same order.
         */
        @BindView(R.id.iv_community_four_img_one)
        ImageView ivCommunityFourImgOne;
        @BindView(R.id.iv_community_four_img_two)
        ImageView ivCommunityFourImgTwo;
        @BindView(R.id.iv_community_four_img_three)
        ImageView ivCommunityFourImgThree;
        @BindView(R.id.iv_community_four_img_four)
        ImageView ivCommunityFourImgFour;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;

        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderFour(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Five-picture row, loaded from nodes 1 to 5 when the article has six nodes.
     */
    public class ViewHolderFive extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Picture views one to five map to nodes 1 to 5.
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
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderFive(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Six-picture row. Unlike the rows for one to five pictures, its bind loads nodes 1 to 6
     * without a size check; it relies on getItemViewType sending only seven-node articles here.
     */
    public class ViewHolderSix extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Picture views one to six map to nodes 1 to 6.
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
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderSix(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Seven-picture row, loaded from nodes 1 to 7 without a size check; SEVEN comes only from an
     * eight-node article.
     */
    public class ViewHolderSeven extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Picture views one to seven map to nodes 1 to 7.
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
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderSeven(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Eight-picture row, loaded from nodes 1 to 8 when the article has nine nodes.
     */
    public class ViewHolderEight extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Picture views one to eight map to nodes 1 to 8.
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
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderEight(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Nine-picture row, the largest picture row, loaded from nodes 1 to 9 when the article has ten
     * nodes.
     */
    public class ViewHolderNine extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Picture views one to nine map to nodes 1 to 9.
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
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderNine(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Video row. Node 1 supplies both the stream url and, through getHeadImg, the cover image.
     */
    public class ViewHolderTen extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * The player view whose thumbImageView receives the cover.
         */
        @BindView(R.id.jc_community_play_video)
        JZVideoPlayerStandard jcCommunityPlayVideo;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderTen(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Link row. It shows the article's list image, title and description instead of reading
     * content nodes.
     */
    public class ViewHolderWeb extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        /**
         * Filled from getListImage, not from any content node.
         */
        @BindView(R.id.iv_community_web_img)
        ImageView ivCommunityWebImg;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_is_jh_tv)
        TextView mIvCommonIsJhTv;
        @BindView(R.id.iv_common_is_gz_layout)
        LinearLayout mIvCommonIsGzLayout;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;

        public ViewHolderWeb(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills a recycled holder for the row at position. Each branch sets the header and counters,
     * loads its own media, then calls controlDesTitleText, setCommonDataList, setGzAndDeleteView,
     * setThumbsUpAndJumperDetail and shareAndHeardView before wiring the share button.
     * setOnClickListener replaces the listeners left by the row this holder showed before, so each
     * click acts on the current position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Text-only row. Node 0 supplies the description, so even a type "1" article needs at
        // least one content node. This branch never changes tvCommonDesTitle's visibility, so it
        // keeps the layout's setting.
        if (holder instanceof ViewHolderZero) {
            ((ViewHolderZero) holder).tvCommonHot.setText(entities.get(position).getTitle());
            // The avatar goes through Universal Image Loader with avatar options, while content
            // pictures elsewhere go through GlideUtils.
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderZero) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderZero) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderZero) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderZero) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderZero) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            ((ViewHolderZero) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            ((ViewHolderZero) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            // Runs after the description text is set, because its pre-draw pass counts the lines
            // of whatever text the view holds at that moment.
            controlDesTitleText(((ViewHolderZero) holder).tvCommonDesTitle, ((ViewHolderZero) holder).mTvCommunityMoreLayout, ((ViewHolderZero) holder).mIvCommonSeeMoreTv, position);
            // Rebuilds the nested comment list for this article and sizes it to its content.
            setCommonDataList(((ViewHolderZero) holder).mIvCommonListLv, position);
            // The list and flag passed in are the adapter's own fields. Which controls appear
            // depends on mineFlag and on login state.
            setGzAndDeleteView(((ViewHolderZero) holder).mIvCommonIsGzLayout, ((ViewHolderZero) holder).mIVCommonDeleteTv, ((ViewHolderZero) holder).mIvCommonIsJhTv,
                    ((ViewHolderZero) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            // Sets the thumbs icon and the click paths to details, comments and thumbs-up.
            setThumbsUpAndJumperDetail(entities, ((ViewHolderZero) holder).ivCommonGood, ((ViewHolderZero) holder).tvCommonDesTitle, ((ViewHolderZero) holder).llCommonDetails, ((ViewHolderZero) holder).ivCommonGoodLayout, ((ViewHolderZero) holder).ivCommonMsg, mineFlag, position);
            // Avatar and nickname lead to the author's profile; the comment area leads to details.
            shareAndHeardView(entities, ((ViewHolderZero) holder).ivCommonUserPic, ((ViewHolderZero) holder).tvCommonTitle, ((ViewHolderZero) holder).mIvCommonListLayout, position);
            ((ViewHolderZero) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the bottom popup for sharing or collecting this row's article.
                    showCollectWindow(position, view);
                }
            });
        } else if (holder instanceof ViewHolderOne) {
            // getItemViewType sends only two-node articles of types "2" and "5" here, so the check
            // holds for them. With any other count the load is skipped and the view keeps its
            // previous image.
            if (entities.get(position).getContentNodes().size() == 2) {
                // Node 1 is the single picture; node 0 was read as the description.
                GlideUtils.loadImageView(context,
                        entities.get(position).getContentNodes().get(1).getUrl(),
                        ((ViewHolderOne) holder).ivCommunityOneImg);
            }
            ((ViewHolderOne) holder).ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picture numbers are 1-based and equal to content-node indexes.
                    // startImgViewPager passes the number on unchanged as the starting picture.
                    startImgViewPager(position, 1);
                }
            });
            /**标题*/
            ((ViewHolderOne) holder).tvCommonHot.setText(entities.get(position).getTitle());
            /**载入用户头像*/
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderOne) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            /**用户名*/
            ((ViewHolderOne) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            /**发表文章时间*/
            ((ViewHolderOne) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            /**评论数*/
            ((ViewHolderOne) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            /**文章简介*/
            ((ViewHolderOne) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderOne) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderOne) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderOne) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderOne) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderOne) holder).tvCommonDesTitle, ((ViewHolderOne) holder).mTvCommunityMoreLayout, ((ViewHolderOne) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderOne) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderOne) holder).mIvCommonIsGzLayout, ((ViewHolderOne) holder).mIVCommonDeleteTv, ((ViewHolderOne) holder).mIvCommonIsJhTv,
                    ((ViewHolderOne) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            /**设置点赞状态*/
            setThumbsUpAndJumperDetail(entities, ((ViewHolderOne) holder).ivCommonGood, ((ViewHolderOne) holder).tvCommonDesTitle, ((ViewHolderOne) holder).llCommonDetails,
                    ((ViewHolderOne) holder).ivCommonGoodLayout, ((ViewHolderOne) holder).ivCommonMsg, mineFlag, position);
            /**share and heardImg goOtherHomePage*/
            shareAndHeardView(entities, ((ViewHolderOne) holder).ivCommonUserPic, ((ViewHolderOne) holder).tvCommonTitle, ((ViewHolderOne) holder).mIvCommonListLayout, position);
            /**document share*/
            ((ViewHolderOne) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderTow) {
            // Two pictures need three nodes: node 1 goes to the first view and node 2 to the
            // second.
            if (entities.get(position).getContentNodes().size() == 3) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderTow) holder).ivCommunityTowImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderTow) holder).ivCommunityTowImgTwo);
            }
            ((ViewHolderTow) holder).ivCommunityTowImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First picture opens the viewer at 1, matching node 1.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderTow) holder).ivCommunityTowImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Second picture opens the viewer at 2, matching node 2.
                    startImgViewPager(position, 2);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderTow) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderTow) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderTow) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderTow) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderTow) holder).tvCommonHot.setText(entities.get(position).getTitle());
            // In the picture branches, the visibility check runs before the description text is
            // set. It reads the entity, not the view, so this order gives the same result.
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderTow) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderTow) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderTow) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderTow) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderTow) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderTow) holder).tvCommonDesTitle, ((ViewHolderTow) holder).mTvCommunityMoreLayout, ((ViewHolderTow) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderTow) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderTow) holder).mIvCommonIsGzLayout, ((ViewHolderTow) holder).mIVCommonDeleteTv, ((ViewHolderTow) holder).mIvCommonIsJhTv,
                    ((ViewHolderTow) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            // Receives the description view after its visibility and text are final for this bind.
            setThumbsUpAndJumperDetail(entities, ((ViewHolderTow) holder).ivCommonGood, ((ViewHolderTow) holder).tvCommonDesTitle, ((ViewHolderTow) holder).llCommonDetails,
                    ((ViewHolderTow) holder).ivCommonGoodLayout, ((ViewHolderTow) holder).ivCommonMsg, mineFlag, position);
            // Same profile and comment-area wiring as every other branch.
            shareAndHeardView(entities, ((ViewHolderTow) holder).ivCommonUserPic, ((ViewHolderTow) holder).tvCommonTitle, ((ViewHolderTow) holder).mIvCommonListLayout, position);
            ((ViewHolderTow) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderThree) {
            // Three pictures need four nodes, loaded into views one to three from nodes 1 to 3.
            if (entities.get(position).getContentNodes().size() == 4) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderThree) holder).ivCommunityThreeImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderThree) holder).ivCommunityThreeImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderThree) holder).ivCommunityThreeImgThree);
            }
            ((ViewHolderThree) holder).ivCommunityThreeImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each of the three pictures passes its own node index, 1 to 3.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderThree) holder).ivCommunityThreeImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderThree) holder).ivCommunityThreeImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderThree) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderThree) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderThree) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderThree) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderThree) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderThree) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderThree) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderThree) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderThree) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderThree) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderThree) holder).tvCommonDesTitle, ((ViewHolderThree) holder).mTvCommunityMoreLayout, ((ViewHolderThree) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderThree) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderThree) holder).mIvCommonIsGzLayout, ((ViewHolderThree) holder).mIVCommonDeleteTv, ((ViewHolderThree) holder).mIvCommonIsJhTv,
                    ((ViewHolderThree) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            // The description view also serves as a link to details, as in the other branches.
            setThumbsUpAndJumperDetail(entities, ((ViewHolderThree) holder).ivCommonGood, ((ViewHolderThree) holder).tvCommonDesTitle, ((ViewHolderThree) holder).llCommonDetails,
                    ((ViewHolderThree) holder).ivCommonGoodLayout, ((ViewHolderThree) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderThree) holder).ivCommonUserPic, ((ViewHolderThree) holder).tvCommonTitle, ((ViewHolderThree) holder).mIvCommonListLayout, position);
            ((ViewHolderThree) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderFour) {
            // Four pictures need five nodes; each view's click below passes its own node index.
            if (entities.get(position).getContentNodes().size() == 5) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgFour);
            }
            ((ViewHolderFour) holder).ivCommunityFourImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes 1 to 4 follow the node order of the loads above.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderFour) holder).ivCommunityFourImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderFour) holder).ivCommunityFourImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderFour) holder).ivCommunityFourImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 4);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderFour) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderFour) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderFour) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderFour) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderFour) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderFour) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderFour) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderFour) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderFour) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderFour) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderFour) holder).tvCommonDesTitle, ((ViewHolderFour) holder).mTvCommunityMoreLayout, ((ViewHolderFour) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderFour) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderFour) holder).mIvCommonIsGzLayout, ((ViewHolderFour) holder).mIVCommonDeleteTv, ((ViewHolderFour) holder).mIvCommonIsJhTv,
                    ((ViewHolderFour) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderFour) holder).ivCommonGood, ((ViewHolderFour) holder).tvCommonDesTitle, ((ViewHolderFour) holder).llCommonDetails,
                    ((ViewHolderFour) holder).ivCommonGoodLayout, ((ViewHolderFour) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderFour) holder).ivCommonUserPic, ((ViewHolderFour) holder).tvCommonTitle, ((ViewHolderFour) holder).mIvCommonListLayout, position);
            ((ViewHolderFour) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderFive) {
            // Five pictures need six nodes, nodes 1 to 5.
            if (entities.get(position).getContentNodes().size() == 6) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgFour);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgFive);
            }

            ((ViewHolderFive) holder).ivCommunityFiveImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes 1 to 5 follow the load order above.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 5);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderFive) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderFive) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderFive) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderFive) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderFive) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderFive) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderFive) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderFive) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderFive) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderFive) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderFive) holder).tvCommonDesTitle, ((ViewHolderFive) holder).mTvCommunityMoreLayout, ((ViewHolderFive) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderFive) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderFive) holder).mIvCommonIsGzLayout, ((ViewHolderFive) holder).mIVCommonDeleteTv, ((ViewHolderFive) holder).mIvCommonIsJhTv,
                    ((ViewHolderFive) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderFive) holder).ivCommonGood, ((ViewHolderFive) holder).tvCommonDesTitle, ((ViewHolderFive) holder).llCommonDetails,
                    ((ViewHolderFive) holder).ivCommonGoodLayout, ((ViewHolderFive) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderFive) holder).ivCommonUserPic, ((ViewHolderFive) holder).tvCommonTitle, ((ViewHolderFive) holder).mIvCommonListLayout, position);
            ((ViewHolderFive) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderSix) {
            // No size check: nodes 1 to 6 are read directly. This holds because getItemViewType
            // gives SIX only for seven-node articles.
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgOne);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgTwo);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgThree);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgFour);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgFive);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgSix);
            ((ViewHolderSix) holder).ivCommunitySixImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes 1 to 6 match the six loads above.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 6);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderSix) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderSix) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderSix) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderSix) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderSix) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderSix) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderSix) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderSix) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderSix) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderSix) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderSix) holder).tvCommonDesTitle, ((ViewHolderSix) holder).mTvCommunityMoreLayout, ((ViewHolderSix) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderSix) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderSix) holder).mIvCommonIsGzLayout, ((ViewHolderSix) holder).mIVCommonDeleteTv, ((ViewHolderSix) holder).mIvCommonIsJhTv,
                    ((ViewHolderSix) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderSix) holder).ivCommonGood, ((ViewHolderSix) holder).tvCommonDesTitle, ((ViewHolderSix) holder).llCommonDetails,
                    ((ViewHolderSix) holder).ivCommonGoodLayout, ((ViewHolderSix) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderSix) holder).ivCommonUserPic, ((ViewHolderSix) holder).tvCommonTitle, ((ViewHolderSix) holder).mIvCommonListLayout, position);
            ((ViewHolderSix) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderSeven) {
            // Reads nodes 1 to 7 the same way without a check. SEVEN comes only from an eight-node
            // article, so index 7 exists.
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgOne);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgTwo);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgThree);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgFour);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgFive);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgSix);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(7).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgSeven);
            ((ViewHolderSeven) holder).ivCommunitySevenImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes 1 to 7 match the seven loads above.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 6);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 7);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderSeven) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderSeven) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderSeven) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderSeven) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderSeven) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderSeven) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderSeven) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderSeven) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderSeven) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderSeven) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderSeven) holder).tvCommonDesTitle, ((ViewHolderSeven) holder).mTvCommunityMoreLayout, ((ViewHolderSeven) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderSeven) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderSeven) holder).mIvCommonIsGzLayout, ((ViewHolderSeven) holder).mIVCommonDeleteTv, ((ViewHolderSeven) holder).mIvCommonIsJhTv,
                    ((ViewHolderSeven) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderSeven) holder).ivCommonGood, ((ViewHolderSeven) holder).tvCommonDesTitle, ((ViewHolderSeven) holder).llCommonDetails,
                    ((ViewHolderSeven) holder).ivCommonGoodLayout, ((ViewHolderSeven) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderSeven) holder).ivCommonUserPic, ((ViewHolderSeven) holder).tvCommonTitle, ((ViewHolderSeven) holder).mIvCommonListLayout, position);
            ((ViewHolderSeven) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderEight) {
            // Eight pictures need nine nodes, nodes 1 to 8.
            if (entities.get(position).getContentNodes().size() == 9) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgFour);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgFive);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgSix);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(7).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgSeven);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(8).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgEight);
            }
            ((ViewHolderEight) holder).ivCommunityEightImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes follow node order, so the first picture opens the viewer at 1.
                    startImgViewPager(position, 1);

                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 6);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgEight.setOnClickListener(new View.OnClickListener() {
                // The eighth listener is attached before the seventh. Each passes its own fixed
                // index, so the result still follows node order.
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 8);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 7);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderEight) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderEight) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderEight) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderEight) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderEight) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderEight) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderEight) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderEight) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderEight) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderEight) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderEight) holder).tvCommonDesTitle, ((ViewHolderEight) holder).mTvCommunityMoreLayout, ((ViewHolderEight) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderEight) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderEight) holder).mIvCommonIsGzLayout, ((ViewHolderEight) holder).mIVCommonDeleteTv, ((ViewHolderEight) holder).mIvCommonIsJhTv,
                    ((ViewHolderEight) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderEight) holder).ivCommonGood, ((ViewHolderEight) holder).tvCommonDesTitle, ((ViewHolderEight) holder).llCommonDetails,
                    ((ViewHolderEight) holder).ivCommonGoodLayout, ((ViewHolderEight) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderEight) holder).ivCommonUserPic, ((ViewHolderEight) holder).tvCommonTitle, ((ViewHolderEight) holder).mIvCommonListLayout, position);
            ((ViewHolderEight) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderNine) {
            // Nine pictures need ten nodes, nodes 1 to 9.
            if (entities.get(position).getContentNodes().size() == 10) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgFour);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgFive);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgSix);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(7).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgSeven);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(8).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgEight);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(9).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgNine);
            }

            ((ViewHolderNine) holder).ivCommunityNineImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes follow node order, so the first picture opens the viewer at 1.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 6);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgNine.setOnClickListener(new View.OnClickListener() {
                // The ninth listener is attached before the seventh and eighth. Each passes a
                // fixed index, so the order of attachment does not matter.
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 9);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 7);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(position, 8);
                }
            });
            /**文章简介为空是不显示*/
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(0).getContent())) {
                ((ViewHolderNine) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderNine) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            /**文章点赞数*/
            ((ViewHolderNine) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            /**文章发送地址*/
            ((ViewHolderNine) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            ((ViewHolderNine) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderNine) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderNine) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderNine) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderNine) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderNine) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderNine) holder).tvCommonDesTitle, ((ViewHolderNine) holder).mTvCommunityMoreLayout, ((ViewHolderNine) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderNine) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderNine) holder).mIvCommonIsGzLayout, ((ViewHolderNine) holder).mIVCommonDeleteTv, ((ViewHolderNine) holder).mIvCommonIsJhTv,
                    ((ViewHolderNine) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderNine) holder).ivCommonGood, ((ViewHolderNine) holder).tvCommonDesTitle, ((ViewHolderNine) holder).llCommonDetails,
                    ((ViewHolderNine) holder).ivCommonGoodLayout, ((ViewHolderNine) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderNine) holder).ivCommonUserPic, ((ViewHolderNine) holder).tvCommonTitle, ((ViewHolderNine) holder).mIvCommonListLayout, position);
            ((ViewHolderNine) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderTen) {
            ((ViewHolderTen) holder).jcCommunityPlayVideo.setUp(
                    entities.get(position).getContentNodes().get(1).getUrl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL
                    , "");
            // A static field of JZVideoPlayer, so this write applies to every player in the app,
            // not only this row. It is repeated on every video bind.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = 6;
            // The cover comes from node 1's headImg, while setUp above took node 1's url as the
            // stream. A video article therefore needs at least two nodes.
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getHeadImg(), ((ViewHolderTen) holder).jcCommunityPlayVideo.thumbImageView);
            ((ViewHolderTen) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderTen) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderTen) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderTen) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderTen) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderTen) holder).tvCommonDesTitle.setText(entities.get(position).getContentNodes().get(0).getContent());
            ((ViewHolderTen) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            ((ViewHolderTen) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderTen) holder).tvCommonDesTitle, ((ViewHolderTen) holder).mTvCommunityMoreLayout, ((ViewHolderTen) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderTen) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderTen) holder).mIvCommonIsGzLayout, ((ViewHolderTen) holder).mIVCommonDeleteTv, ((ViewHolderTen) holder).mIvCommonIsJhTv,
                    ((ViewHolderTen) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            setThumbsUpAndJumperDetail(entities, ((ViewHolderTen) holder).ivCommonGood, ((ViewHolderTen) holder).tvCommonDesTitle, ((ViewHolderTen) holder).llCommonDetails,
                    ((ViewHolderTen) holder).ivCommonGoodLayout, ((ViewHolderTen) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderTen) holder).ivCommonUserPic, ((ViewHolderTen) holder).tvCommonTitle, ((ViewHolderTen) holder).mIvCommonListLayout, position);
            ((ViewHolderTen) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        } else if (holder instanceof ViewHolderWeb) {
            // Uses the article's listImage. This branch reads no content nodes, so a link article
            // may have none.
            GlideUtils.loadImageView(context, entities.get(position).getListImage(), ((ViewHolderWeb) holder).ivCommunityWebImg);
            ((ViewHolderWeb) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(), ((ViewHolderWeb) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderWeb) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderWeb) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderWeb) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderWeb) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            ((ViewHolderWeb) holder).tvCommonDes.setText(entities.get(position).getDescription());
            // The title fills both tvCommonHot and tvCommonDesTitle here. "".equals returns false
            // for null, and the null test follows it, so both an empty title and a null title hide
            // the view.
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderWeb) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderWeb) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            // Here the null test must come first, because equals is then called on the description
            // itself.
            if (entities.get(position).getDescription() == null || entities.get(position).getDescription().equals("")) {
                ((ViewHolderWeb) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderWeb) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderWeb) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            ((ViewHolderWeb) holder).tvCommonAddress.setText(entities.get(position).getSendAddress());
            /**控制TextView多于3行时显示查看更多*/
            controlDesTitleText(((ViewHolderWeb) holder).tvCommonDesTitle, ((ViewHolderWeb) holder).mTvCommunityMoreLayout, ((ViewHolderWeb) holder).mIvCommonSeeMoreTv, position);
            /**文章的评论列表*/
            setCommonDataList(((ViewHolderWeb) holder).mIvCommonListLv, position);
            /**是否是我的文章判断是否显示关注和删除控件*/
            setGzAndDeleteView(((ViewHolderWeb) holder).mIvCommonIsGzLayout, ((ViewHolderWeb) holder).mIVCommonDeleteTv, ((ViewHolderWeb) holder).mIvCommonIsJhTv,
                    ((ViewHolderWeb) holder).mIvCommonIsGzTv, entities, mineFlag, position);
            // tvCommonDesTitle, which holds the title in this row, also opens the article details.
            setThumbsUpAndJumperDetail(entities, ((ViewHolderWeb) holder).ivCommonGood, ((ViewHolderWeb) holder).tvCommonDesTitle, ((ViewHolderWeb) holder).llCommonDetails,
                    ((ViewHolderWeb) holder).ivCommonGoodLayout, ((ViewHolderWeb) holder).ivCommonMsg, mineFlag, position);
            shareAndHeardView(entities, ((ViewHolderWeb) holder).ivCommonUserPic, ((ViewHolderWeb) holder).tvCommonTitle, ((ViewHolderWeb) holder).mIvCommonListLayout, position);
            ((ViewHolderWeb) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCollectWindow(position, view);
                        }
                    }
            );
        }
    }


    /***
     * 点赞或者取消点赞
     * @param pos
     */
    private void setThumbsUP(int pos) {
        // Logged-out users are sent to login, and nothing changes locally or on the server.
        if (!PrefUtils.getInstance(context).isLogin()) {
            UserUiGoto.gotoLogin(context);
        } else {
            // Only the exact string "1" counts as thumbed up. Null or any other value takes the
            // add path below.
            if ("1".equals(entities.get(pos).getIsThumbsUp())) {
                // Flag and count change before the request is sent, and each setter calls
                // notifyDataSetChanged, so the list refreshes twice. Example: a thumbed row with
                // count "5" becomes unthumbed with "4", and cancelArticleThumbsUp.do is requested.
                goThumbsUp(pos, "0");
                subtractThumbsUpCount(pos);
                postThumbsUP("article/cancelArticleThumbsUp.do", pos);
            } else {
                // Add path: an unthumbed row with count "5" becomes thumbed with "6", and
                // articleThumbsUp.do is requested.
                goThumbsUp(pos, "1");
                addThumbsUpCount(pos);
                postThumbsUP("article/articleThumbsUp.do", pos);
            }
        }
    }

    /***
     * 实现点赞的网络接口
     * @param thumbsUpUrl  传递点赞的地址
     */
    private void postThumbsUP(String thumbsUpUrl, int pos) {
        // Only the article id is filled in the DTO; the other three fields are sent as empty
        // strings. onSuccess does nothing, so the row shows only the local change made by
        // setThumbsUP.
        CommunityApiClient.setThumbs_Up(context, thumbsUpUrl, new CommunityArticleCommentDTO(entities.get(pos).getArticleId(), "", "", ""), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
            }
        });
    }

    /***
     * 分享和收藏的弹出窗
     * @param pos
     * @param view
     */
    private void showCollectWindow(int pos, View view) {
        // 设置布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        // Listeners are wired before sharePopWindow is assigned. This works because the handler
        // reads the field only when a button is tapped, after create() has run.
        viewSetOnClickListener(contentView, pos);

        // Builds a full-width, content-high popup with a dimmed background and shows it through
        // the tapped view with Gravity.BOTTOM and no offset. A new popup is built on every share
        // tap.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissal only logs; no adapter state is reset when the popup closes.
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Activity passed to the constructors. The share calls and the nested comment adapter take it
     * instead of context.
     */
    private Activity mActivity;

    /***
     * 弹出窗点击事件
     * @param contentView
     * @param pos
     */
    private void viewSetOnClickListener(View contentView, final int pos) {
        // One listener serves every button in the popup and tells them apart by view id. pos is
        // fixed when the popup opens.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_wx_share:
                        // Each share branch dismisses the popup first and then collects what to
                        // share.
                        sharePopWindow.dissmiss();
                        String content = "";
                        String articleUrl = "";
                        // The session share scans every node and keeps the last one of each kind.
                        // Type "1" gives the text, "2" the picture url, and "3" a video's headImg.
                        // Example: text "a", image u1, image u2 gives content "a" and url u2.
                        for (int i = 0; i < entities.get(pos).getContentNodes().size(); i++) {
                            if ("1".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())) {
                                content = entities.get(pos).getContentNodes().get(i).getContent();
                            } else if ("2".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = entities.get(pos).getContentNodes().get(i).getUrl();
                            } else if ("3".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = entities.get(pos).getContentNodes().get(i).getHeadImg();
                            }
                        }
                        // Shares a link built from the article id, the author's nickname, the
                        // title, the text and the picture. An article without text or picture
                        // nodes passes the empty starting values for those.
                        UMengShareUtils.UMShareLink(mActivity, SHARE_MEDIA.WEIXIN, entities.get(pos).getArticleId(),
                                entities.get(pos).getSnowAppUser().getNickName(), entities.get(pos).getTitle(),
                                content, articleUrl);
                        break;
                    // ll_zone_share, ll_qq_share, ll_sina_share and tv_community_report only
                    // dismiss the popup; none of them sends anything.
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();

                        String content3 = "";
                        String articleUrl3 = "";
                        // Moments share keeps the first text and the first picture url, but a
                        // video node reached before the loop stops overwrites with its headImg.
                        // Example: text "a", image u1, image u2 gives content "a" and url u1,
                        // unlike the session share above.
                        for (int i = 0; i < entities.get(pos).getContentNodes().size(); i++) {
                            if ("1".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())
                                    && TextUtils.isEmpty(content3)) {
                                content3 = entities.get(pos).getContentNodes().get(i).getContent();
                            } else if ("2".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())
                                    && TextUtils.isEmpty(articleUrl3)) {
                                articleUrl3 = entities.get(pos).getContentNodes().get(i).getUrl();
                            } else if ("3".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())) {
                                articleUrl3 = entities.get(pos).getContentNodes().get(i).getHeadImg();
                            }
                            if (!TextUtils.isEmpty(content3) && !TextUtils.isEmpty(articleUrl3)) {
                                break;
                            }
                        }
                        // Same link share sent to WEIXIN_CIRCLE, using the text and url chosen by
                        // the loop above.
                        UMengShareUtils.UMShareLink(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, entities.get(pos).getArticleId(),
                                entities.get(pos).getSnowAppUser().getNickName(), entities.get(pos).getTitle(),
                                content3, articleUrl3);
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:
                        // Login is checked before the popup is dismissed, so a logged-out tap
                        // leaves the popup open and opens login.
                        if (PrefUtils.getInstance(context).isLogin()) {
                            sharePopWindow.dissmiss();
                            // getIsCollection must not be null here, because equals is called on
                            // it. "1" means the article is already collected.
                            if (entities.get(pos).getIsCollection().equals("1")) {
                                // The request is sent before the local flag flips. setCollectDatas
                                // shows the server's message when the reply arrives.
                                setCollectDatas("article/cancelCollectionArticle.do", pos);
                                goIsCollect(pos, "0");
                                // With isActivity at "0" the row stays and only shows as
                                // uncollected; any other value also removes it. goIsCollect runs
                                // on pos before delDataPos shifts the later rows down, so both act
                                // on the same article.
                                if (!isActivity.equals("0")) {
                                    delDataPos(pos);
                                }
                            } else {
                                // Collect path: requests collectionArticle.do and then marks the
                                // row "1". The row is never removed on this path.
                                setCollectDatas("article/collectionArticle.do", pos);
                                goIsCollect(pos, "1");
                            }
                        } else {
                            // Logged-out collect taps leave the popup open and go to login.
                            UserUiGoto.gotoLogin(context);
                        }
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        // The report button shares the common handler, where it only dismisses the popup.
        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        // The button label comes from the flag at open time: collected rows read "取消收藏" in red,
        // others read "收藏" in gray. This also needs a non-null collection flag.
        if (entities.get(pos).getIsCollection().equals("1")) {
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setText("取消收藏");
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setTextColor(context.getResources().getColor(R.color.red));
        } else {
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setText("收藏");
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setTextColor(context.getResources().getColor(R.color.gray_33));
        }
        collectTv = (TextView) contentView.findViewById(R.id.tv_community_collect);
        // Every button id in the popup layout that should react is registered with the same
        // handler here; the handler's switch does the rest.
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
    }

    /***
     * 设置收藏文章请求数据接口
     * @param isCollect  收藏和取消收藏两种状态
     */
    private void setCollectDatas(String isCollect, int pos) {
        // isCollect is the endpoint path, not a flag: the caller passes either the collect path or
        // the cancel path. The request carries only the article id.
        CommunityApiClient.setCollectDatas(context, isCollect, new GetCommunityDetailsDTO(entities.get(pos).getArticleId()), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Shows the server's message for both collect and cancel; no local state changes
                // here.
                ToastUtils.showShort(context, result.getMsg());
            }
        });
    }


    /***
     * 跳转到个人首页
     * @param userBaseId  跳转页面所需要的参数
     */
    private void getOtherHomePageData(String userBaseId) {
        // Looks up the tapped user first and opens the profile page only when the reply carries a
        // response. A null response does nothing visible.
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getResponse() != null) {
                    UserUiGoto.gotoOtherHomePage(context, result.getResponse());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Errors get only the default CallBack handling; no message is shown here.
                super.onError(errorCode, msg);
            }
        });
    }

    /***
     * 删除我的文章请求数据接口
     */
    private void getDeleteMineArticle(String articleId) {
        // Sends the delete. On retcode 0 the adapter does not remove the row itself; it posts
        // DeleteArticlesEvent and a CommunityRefreshEventBus with refresh set to true for
        // subscribers, closing the dialog between the two posts.
        deleteArticleDTO = new DeleteArticleDTO();
        deleteArticleDTO.setArticleId(articleId);
        CommunityApiClient.getDeleteArticles(context, deleteArticleDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Any non-zero retcode leaves the dialog open and shows the server's message
                // instead.
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(context, "删除成功");
                    EventBus.getDefault().post(new DeleteArticlesEvent(true));
                    // Closes the dialog held in diyDialog, which is the one that refundDialog
                    // built most recently.
                    diyDialog.closeDiyDialog();
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityRefreshEventBus);
                } else {
                    ToastUtil.showShort(context, result.getMsg());
                }
            }
        });
    }


    /***
     * 显示删除文章对话框
     */
    private void refundDialog(String articleId) {
        // Builds a fresh dialog on every delete tap and keeps it in diyDialog so the delete
        // callback can close it.
        View diyDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_mine_article, null);
        diyDialog = new DiyDialog(context, diyDialogView);
        // 60 is handed to DiyDialog as its width setting.
        diyDialog.setDiyDialogWidth(60);
        mDialogDeleteSureBtn = (Button) diyDialogView.findViewById(R.id.dialog_delete_sure_btn);
        mDialogDeleteCancelBtn = (Button) diyDialogView.findViewById(R.id.dialog_delete_cancel_btn);
        // The dialog is shown before its buttons get listeners; both happen in this same call,
        // before any tap can reach the buttons.
        diyDialog.showDiyDialog();
        mDialogDeleteSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the article id captured when the dialog opened, not a list position, so
                // later list changes do not alter which article is deleted.
                getDeleteMineArticle(articleId);
            }
        });
        mDialogDeleteCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; no request is sent.
                diyDialog.closeDiyDialog();

            }
        });
    }

    /***
     * 用户加关注取消关注设置
     * @param SnowAppUserFans 设置对象
     * @param mIvCommonIsJhTv
     * @param mIvCommonIsGzTv
     */
    private void setAttenTion(IceCityArticleListEntity.SnowAppUserBean SnowAppUserFans, TextView mIvCommonIsJhTv, TextView mIvCommonIsGzTv) {
        // Toggles on the author object's isFans: "1" unfollows, and any other value, including
        // null, follows. The flag flips at once, before the request, while the label and marker
        // change only in onSuccess.
        if ("1".equals(SnowAppUserFans.getIsFans())) {
            SnowAppUserFans.setIsFans("0");
            // Example: isFans "1" becomes "0" and cancelFollow.do is sent; on success the marker
            // shows and the label reads "关注".
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do", new CommunityIsFollowDTO(SnowAppUserFans.getUserBaseId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    mIvCommonIsJhTv.setVisibility(View.VISIBLE);
                    mIvCommonIsGzTv.setText("关注");
                    // GzNoticeEvent(true) is posted after both follow and unfollow, so subscribers
                    // are not told which one happened.
                    EventBus.getDefault().post(new GzNoticeEvent(true));
                }
            });
        } else {
            // Follow path: the flag becomes "1" and goFollow.do is sent; on success the marker
            // hides and the label reads "已关注".
            SnowAppUserFans.setIsFans("1");
            CommunityApiClient.setFollow(context, "appUser/goFollow.do", new CommunityIsFollowDTO(SnowAppUserFans.getUserBaseId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    mIvCommonIsJhTv.setVisibility(View.GONE);
                    mIvCommonIsGzTv.setText("已关注");
                    EventBus.getDefault().post(new GzNoticeEvent(true));
                }
            });
        }
    }

    /***
     * 控制描述字符串的TextView控制如果超过3行显示查看更多布局,没有超过3行不显示
     * @param tvCommonDesTitle   description TextView
     * @param mTvCommunityMoreLayout  具体的显示查看更多的布局
     * @param mIvCommonSeeMoreTv     评论数为3条时显示,否则隐藏
     * @param position
     */
    private void controlDesTitleText(final TextView tvCommonDesTitle, final LinearLayout mTvCommunityMoreLayout, final TextView mIvCommonSeeMoreTv, final int position) {
        // Clears any three-line cap left by the row this recycled view showed before, so the count
        // below sees the full text.
        tvCommonDesTitle.setMaxLines(Integer.MAX_VALUE);
        final ViewTreeObserver vto = tvCommonDesTitle.getViewTreeObserver();
        // The line count is only known after layout, so it is read in a pre-draw listener that
        // runs once.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Removed on its first call, so the check runs once per bind. It goes through the
                // view's current observer because the one fetched above is not guaranteed to stay
                // valid.
                tvCommonDesTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                textLines = tvCommonDesTitle.getLineCount();
                // Example: a five-line description is capped at three lines and the more layout is
                // shown; a three-line one keeps its full text and the layout is hidden.
                if (textLines > 3) {
                    tvCommonDesTitle.setMaxLines(3);
                    mTvCommunityMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    mTvCommunityMoreLayout.setVisibility(View.GONE);
                }
                // Returning false cancels this frame's drawing, so the row is drawn on the next
                // frame with its final line limit.
                return false;
            }
        });
        // Tapping the more layout hides it and lifts the cap. The next bind of this view measures
        // again from scratch.
        mTvCommunityMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCommunityMoreLayout.setVisibility(View.GONE);
                tvCommonDesTitle.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // Exactly three comments show the see-more text; two or four hide it. The comment list
        // must not be null, because size is called on it.
        if (entities.get(position).getCommentArticleVoList().size() == 3) {
            mIvCommonSeeMoreTv.setVisibility(View.VISIBLE);
        } else {
            mIvCommonSeeMoreTv.setVisibility(View.GONE);
        }
    }

    /***
     * 设置文章的评论列表数据
     * @param mIvCommonListLv
     * @param position
     */
    private void setCommonDataList(ListView mIvCommonListLv, int position) {
        // A new comment adapter for each bind, given the article's own comment list.
        iceCityCommonAdapter = new IceCityCommonAdapter(mActivity, entities.get(position).getCommentArticleVoList());
        mIvCommonListLv.setAdapter(iceCityCommonAdapter);
        // Must come after setAdapter, because the height helper reads listView.getAdapter and
        // returns early when there is none.
        setListViewHeightBasedOnChildren(mIvCommonListLv);
        iceCityCommonAdapter.notifyDataSetChanged();//数据改变后通知适配器进行数据的更新
    }

    /***
     * 设置管理我的文章里面关注和删除接口
     * @param mIvCommonIsGzLayout   关注的父布局
     * @param mIVCommonDeleteTv    删除控件
     * @param mIvCommonIsJhTv     是否加关注
     * @param mIvCommonIsGzTv     是否已关注
     * @param entities             文章数据列表
     * @param mineFlag           每个页面的标记来区分是社区还是我的文章
     */
    private void setGzAndDeleteView(LinearLayout mIvCommonIsGzLayout, TextView mIVCommonDeleteTv, TextView mIvCommonIsJhTv,
                                    TextView mIvCommonIsGzTv, List<IceCityArticleListEntity> entities, String mineFlag, final int position) {
        // "yes" pages hide the follow layout and leave the delete text as it was.
        if ("yes".equals(mineFlag)) {
            mIvCommonIsGzLayout.setVisibility(View.GONE);
        } else if ("del".equals(mineFlag)) {/**删除*/
            // "del" pages replace follow with delete.
            mIvCommonIsGzLayout.setVisibility(View.GONE);
            mIVCommonDeleteTv.setVisibility(View.VISIBLE);
        } else {
            // For logged-out users the follow layout is not touched here; it keeps the visibility
            // from the layout file or from the row this holder showed before.
            if (PrefUtils.getInstance(context).isLogin()) {
                // The author's userBaseId must be non-null, because equals is called on it. When
                // it matches the logged-in user, follow is hidden on the user's own posts.
                if (entities.get(position).getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())) {
                    mIvCommonIsGzLayout.setVisibility(View.GONE);
                } else {
                    // Only "0" shows the plus marker and "关注". Any other value, including null,
                    // shows "已关注" without the marker.
                    if ("0".equals(entities.get(position).getSnowAppUser().getIsFans())) {
                        mIvCommonIsGzLayout.setVisibility(View.VISIBLE);
                        mIvCommonIsJhTv.setVisibility(View.VISIBLE);
                        mIvCommonIsGzTv.setText("关注");
                    } else {
                        mIvCommonIsGzLayout.setVisibility(View.VISIBLE);
                        mIvCommonIsJhTv.setVisibility(View.GONE);
                        mIvCommonIsGzTv.setText("已关注");
                    }
                }
            }
        }
        /***
         * 删除对话框
         */
        mIVCommonDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the article id, not the position, into the confirmation dialog.
                refundDialog(entities.get(position).getArticleId());
            }
        });
        /***
         * 关注
         */
        mIvCommonIsGzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follow toggling changes the author object inside the row's entity, so the new
                // isFans is still there when this row is bound again.
                setAttenTion(entities.get(position).getSnowAppUser(), mIvCommonIsJhTv, mIvCommonIsGzTv);
            }
        });
    }


    /***
     * 设置点赞,跳入社区详情,跳入评论详情
     * @param ivCommonGood 点赞
     * @param tvCommonDesTitle 跳入社区详情的文字的title
     * @param llCommonDetails 跳入社区详情的文章描述
     * @param ivCommonGoodLayout 点赞的父布局
     * @param ivCommonMsg   跳入评论页面
     */
    private void setThumbsUpAndJumperDetail(final List<IceCityArticleListEntity> entities, ImageView ivCommonGood,
                                            TextView tvCommonDesTitle, LinearLayout llCommonDetails, LinearLayout ivCommonGoodLayout, ImageView ivCommonMsg, final String mineFlag, final int position) {
        /**点赞状态*/
        if ("1".equals(entities.get(position).getIsThumbsUp())) {
            // Only "1" gives the filled icon; null or any other value shows the cancelled icon.
            ivCommonGood.setImageResource(R.mipmap.zan);
        } else {
            ivCommonGood.setImageResource(R.mipmap.zan_cancel);
        }
        /**跳入详情*/
        tvCommonDesTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The description and the details area open the article with "mine" on "del" pages
                // and "0" everywhere else.
                if ("del".equals(mineFlag)) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId(), "mine");
                } else {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId(), "0");
                }
            }
        });
        // Same destination as the description tap, so both areas act as one link.
        llCommonDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("del".equals(mineFlag)) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId(), "mine");
                } else {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId(), "0");
                }
            }
        });
        /**点赞*/
        ivCommonGoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setThumbsUP checks login first and then flips the flag and count for this
                // position.
                setThumbsUP(position);
            }
        });
        /*跳入评论*/
        ivCommonMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment icon always passes "0", whatever the page marker.
                CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId(), "0");
            }
        });
    }

    /***
     * 用户头像和title点击进入个人详情页
     * @param ivCommonUserPic
     * @param tvCommonTitle
     * @param mIvCommonListLayout
     * @param position
     */
    private void shareAndHeardView(final List<IceCityArticleListEntity> entities, ImageView ivCommonUserPic, TextView tvCommonTitle, LinearLayout mIvCommonListLayout, final int position) {
        /**用户头像进入个人页面*/
        ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Profile lookups run only for logged-in users; everyone else is sent to login.
                if (PrefUtils.getInstance(context).isLogin()) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                } else {
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
        /**用户title进入个人页面*/
        tvCommonTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                } else {
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
        /**评论跳入评论详情页面*/
        mIvCommonListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the comment area opens the article details with "0", like the comment
                // icon.
                CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId(), "0");
            }
        });

    }


    /***
     * 进入图片详情页面
     * @param position
     * @param imgPostion
     */
   private void startImgViewPager(int position, int imgPostion) {
        // Collects picture urls from node 1 through the last node, skipping node 0's text.
        // Example: four nodes give [n1, n2, n3], and tapping the second picture passes 2 with that
        // list.
        ArrayList<String> imgList = new ArrayList<>();
        // A bound of size-1 with reads at i+1 covers exactly nodes 1 to size-1; a one-node article
        // gives an empty list.
        for (int i = 0; i < entities.get(position).getContentNodes().size() - 1; i++) {
            imgList.add(entities.get(position).getContentNodes().get(i + 1).getUrl());
        }
        // imgPostion is passed on exactly as the caller gave it, 1-based like the node indexes.
        ImgViewPagerActivity.startImgViewPagerActivity(context, imgPostion, imgList);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return entities != null ? entities.size() : 0;
    }


    /**
     * 动态设置listview的高度
     *
     * @param listView
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, so the height is left as it was.
        if (listAdapter == null) {
            return;
        }
        // Reset because the sum lives in a field that every call shares.
        totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // Each row view is created fresh, with a null convertView, only to be measured.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes the MeasureSpec value 0, which is UNSPECIFIED mode, so each row
            // reports its natural height without a width limit.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The height is the sum of the rows plus one divider between each pair. Example: three
        // rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // Setting the params requests a new layout at the computed height, so the list is tall
        // enough to show every comment row at once.
        listView.setLayoutParams(params);
    }
}

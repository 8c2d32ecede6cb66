/*
 * Feeds a RecyclerView of community articles, choosing a row layout from each article's type
 * string and filling it with the author's avatar and nickname, the time, the comment count, the
 * text, the media and the thumbs-up state. The article list belongs to the caller and is shared:
 * the public mutators and the click handlers change entries in place and then call
 * notifyDataSetChanged, so every visible row is rebound from the updated data. Row taps lead to
 * the login screen, the detail screen, an image pager or another user's home page. The share
 * button opens a bottom popup whose buttons collect, uncollect or share the article. Thumbs-up and
 * collect taps change the local entry first and then post the change to the server through
 * CommunityApiClient.
 */
package com.obveria.live114.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obveria.live114.community.dto.GetCommunityDetailsDTO;
import com.obveria.live114.community.entity.CommunityArticleListEntity;
import com.obveria.live114.community.utils.DensityUtil;
import com.obveria.live114.community.utils.ImageOptions;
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

/**
 * The generic holder type is RecyclerView.ViewHolder, so one adapter can return any of its twelve
 * holder classes. onBindViewHolder sorts them out with an instanceof chain, and each branch casts
 * the holder to reach that layout's ButterKnife-bound views.
 */
public class ItemCommunityFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constructors replace this with the caller's own list object rather than a copy.
     * Removals and field changes made here are therefore seen by the caller, and items the caller
     * adds appear after the next notify call. If the caller passes null, getItemCount reports 0
     * rows.
     */
    private List<CommunityArticleListEntity> entities = new ArrayList<>();
    /**
     * Used to inflate rows and the popup, to load images, to read the login flag from PrefUtils,
     * to start the other screens and to show toasts.
     */
    private Context context;
    /**
     * Reassigned each time showCollectWindow runs. The popup's click listener reads this field
     * only when a button is tapped, so it always dismisses the window most recently shown.
     */
    private CustomPopWindow sharePopWindow;
    /**
     * Rebuilt on every avatar tap in getOtherHomePageData, so it holds the request for the last
     * user whose home page was asked for.
     */
    private OtherHomePageDTO otherHomePageDTO;

    /**
     * View-type ids. onCreateViewHolder maps each value to one layout and holder class, and
     * getItemViewType returns one of them per row. The values must stay distinct, because
     * RecyclerView pools and reuses holders per view type, and two layouts sharing an id would be
     * given each other's holders.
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
     * WEB is 11, one past TEN, so it stays distinct from the numbered image and video types.
     */
    private final int WEB = 11;
    /**
     * Kept apart from context because the share utility is called with this Activity, while
     * everything else uses context.
     */
    private Activity mActivity;
    /**
     * Defaults to "0". With any other value, uncollecting an article from the popup also removes
     * its row from the list (see the collect case in viewSetOnClickListener).
     */
    private String isActivity = "0";
    /**
     * Holds the collect label of the most recently built popup. It is set in
     * viewSetOnClickListener.
     */
    private TextView collectTv;

    /**
     * Leaves isActivity at "0", so with this constructor uncollecting an article only flips its
     * flag and the row stays in the list.
     */
    public ItemCommunityFragmentAdapter(Activity activity,
                                        Context context, List<CommunityArticleListEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.mActivity = activity;
    }

    /**
     * Same as the three-argument constructor, except that isActivity is set. A value other than
     * "0" makes an uncollect also delete the row through delDataPos.
     */
    public ItemCommunityFragmentAdapter(Activity activity, Context context,
                                        List<CommunityArticleListEntity> entities, String isActivity) {
        this.context = context;
        this.entities = entities;
        this.isActivity = isActivity;
        this.mActivity = activity;
    }

    /**
     * Removes the entry from the shared list and rebinds the whole list rather than notifying a
     * single removal. Entries after pos move down by one index. Because every visible row is
     * rebound, the click listeners, which capture their position at bind time, are rebuilt with
     * the new indices. A pos outside 0..size-1 throws IndexOutOfBoundsException from List.remove.
     */
    public void delDataPos(int pos) {
        entities.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Stores the flag string on the entry and refreshes the list. Only "1" is drawn as thumbed-up
     * (the zan icon); any other value, null included, gets zan_cancel on the next bind.
     */
    public void goThumbsUp(int pos, String isThumbsUp) {
        entities.get(pos).setIsThumbsUp(isThumbsUp);
        notifyDataSetChanged();
    }

    /**
     * Stores the collection flag string and refreshes the list. viewSetOnClickListener reads the
     * flag again the next time a popup is built, to choose the label, and when the collect button
     * is tapped, to choose the endpoint.
     */
    public void goIsCollect(int pos, String isCollection) {
        entities.get(pos).setIsCollection(isCollection);
        notifyDataSetChanged();
    }

    /**
     * The count is kept as a String, so it is parsed, incremented and written back as text: "12"
     * becomes "13". A null or non-numeric count makes Integer.parseInt throw
     * NumberFormatException, and the list is then not refreshed.
     */
    public void addThumbsUpCount(int pos) {
        int thumbsUpCount = Integer.parseInt(entities.get(pos).getThumbsUpCount());
        entities.get(pos).setThumbsUpCount("" + (thumbsUpCount + 1));
        notifyDataSetChanged();
    }

    /**
     * Mirror of addThumbsUpCount: "1" becomes "0". There is no lower bound, so a stored "0"
     * becomes "-1". The same NumberFormatException applies to non-numeric text.
     */
    public void subtractThumbsUpCount(int pos) {
        int thumbsUpCount = Integer.parseInt(entities.get(pos).getThumbsUpCount());
        entities.get(pos).setThumbsUpCount("" + (thumbsUpCount - 1));
        notifyDataSetChanged();
    }

    /**
     * Maps the article's type string to a view type. "1", "2", "5", any unlisted value and null
     * give ZERO; "3" and "6" give TEN; "4" gives WEB. Example: an entry whose getArticleType() is
     * "6" is bound as a ViewHolderTen video row.
     */
    @Override
    public int getItemViewType(int position) {
        // A switch on a null String throws NullPointerException, so a missing type is filtered out
        // here and falls through to the final return ZERO.
        if (entities.get(position).getArticleType() != null) {
            switch (entities.get(position).getArticleType()) {
                case "1":
                    return ZERO;
                case "2":
                    // "2" (and "5" below) break out of the switch instead of returning, so they
                    // end at the same return ZERO as unmatched strings.
                    break;
                case "3":
                    return TEN;
                case "4":
                    return WEB;
                case "5":
                    break;
                case "6":
                    return TEN;
            }
        }
        // Default for null, "2", "5" and any string not listed above: the text-only layout.
        return ZERO;
    }

    /**
     * Inflates one layout per view-type constant, with attachToRoot false as RecyclerView
     * requires, and wraps it in the matching holder class. Each holder constructor binds its views
     * through ButterKnife.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if viewType matches none of the twelve constants.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ZERO) {
            // ZERO uses the text-only layout. Its holder has no image views.
            viewHolder = new ViewHolderZero(LayoutInflater.from(context).inflate(R.layout.item_community_zero_img, parent, false));
        } else if (viewType == ONE) {
            viewHolder = new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_community_one_img, parent, false));
        } else if (viewType == TWO) {
            viewHolder = new ViewHolderTow(LayoutInflater.from(context).inflate(R.layout.item_community_two_img, parent, false));
        } else if (viewType == THREE) {
            viewHolder = new ViewHolderThree(LayoutInflater.from(context).inflate(R.layout.item_community_three_img, parent, false));
        } else if (viewType == FOUR) {
            viewHolder = new ViewHolderFour(LayoutInflater.from(context).inflate(R.layout.item_community_four_img, parent, false));
        } else if (viewType == FIVE) {
            viewHolder = new ViewHolderFive(LayoutInflater.from(context).inflate(R.layout.item_community_five_img, parent, false));
        } else if (viewType == SIX) {
            viewHolder = new ViewHolderSix(LayoutInflater.from(context).inflate(R.layout.item_community_six_img, parent, false));
        } else if (viewType == SEVEN) {
            viewHolder = new ViewHolderSeven(LayoutInflater.from(context).inflate(R.layout.item_community_seven_img, parent, false));
        } else if (viewType == EIGHT) {
            viewHolder = new ViewHolderEight(LayoutInflater.from(context).inflate(R.layout.item_community_eight_img, parent, false));
        } else if (viewType == NINE) {
            viewHolder = new ViewHolderNine(LayoutInflater.from(context).inflate(R.layout.item_community_nine_img, parent, false));
        } else if (viewType == TEN) {
            // TEN uses the video layout. Its holder carries a JZVideoPlayerStandard instead of
            // image views.
            viewHolder = new ViewHolderTen(LayoutInflater.from(context).inflate(R.layout.item_community_play_video, parent, false));
        } else if (viewType == WEB) {
            // WEB uses a layout with one cover image, filled from getListImage instead of from
            // content nodes.
            viewHolder = new ViewHolderWeb(LayoutInflater.from(context).inflate(R.layout.item_community_web, parent, false));
        }
        return viewHolder;
    }

    /**
     * Loads the tapped author's profile by user id and then opens that user's home page. The
     * request is asynchronous: nothing opens until the callback runs, and only onSuccess is
     * overridden here.
     */
    private void getOtherHomePageData(String userBaseId) {
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Navigation happens only when the response carries a user object. A success
                // result without one leaves the user on the list.
                if (result.getResponse() != null) {
                    UserUiGoto.gotoOtherHomePage(context, result.getResponse());
                }
            }
        });
    }

    /**
     * Fills whichever holder class was created for this position and installs fresh click
     * listeners. Listeners are recreated on every bind because a recycled holder may have shown
     * another article before. Each listener captures the final position and reads entities at
     * click time, so it sees the entry's current state at that index. Every branch repeats the
     * same header fields: avatar, nickname, time, comment count, title and thumbs-up.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Text-only row: the description title is set and then always hidden, and the body text
        // comes from the first content node rather than the last, unlike the other layouts.
        if (holder instanceof ViewHolderZero) {
            ((ViewHolderZero) holder).tvCommonHot.setText(entities.get(position).getTitle());
            // Avatars go through Universal Image Loader with the avatar display options, while
            // content images elsewhere go through GlideUtils.
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderZero) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderZero) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderZero) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderZero) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderZero) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            ((ViewHolderZero) holder).tvCommonDesTitle.setVisibility(View.GONE);
            ((ViewHolderZero) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(0).getContent());
            ((ViewHolderZero) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderZero) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderZero) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }
            ((ViewHolderZero) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                // Logged-out users are sent to login instead of the article. The comment icon
                // below opens the detail screen without this check.
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderZero) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                // setThumbsUP checks login itself, flips the flag and count locally, then posts
                // the change.
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });

            ((ViewHolderZero) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                // Opens the article's detail screen directly, with no login check.
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });

            ((ViewHolderZero) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                // Builds and shows the share/collect popup for this entry, anchored to the tapped
                // view.
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });

            ((ViewHolderZero) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                // Looks up the author by user base id and opens their home page once the profile
                // request succeeds.
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });

        } else if (holder instanceof ViewHolderOne) {
            // Sized before any image is requested. The same (1, 0) arguments are used for the
            // single leading image of the three- and seven-image layouts and for the web cover.
            DensityUtil.setImageWH(context, ((ViewHolderOne) holder).ivCommunityOneImg, 1, 0);
            // Two nodes means one image node plus the trailing node that holds the text, so the
            // image URL is index 0. With any other count no image is requested for this view.
            if (entities.get(position).getContentNodes().size() == 2) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderOne) holder).ivCommunityOneImg);
            }
            ((ViewHolderOne) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderOne) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderOne) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderOne) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderOne) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderOne) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            // "".equals is written first so a null title does not throw; the null check then hides
            // the view too. Example: a title of "" or null hides tvCommonDesTitle, while any other
            // text shows it.
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderOne) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderOne) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            // The body text is taken from the last content node, after the image nodes.
            // TextUtils.isEmpty treats null and "" alike, hiding the text view. An article with
            // zero nodes would index -1 and throw IndexOutOfBoundsException.
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderOne) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderOne) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderOne) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());
            ((ViewHolderOne) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderOne) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderOne) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderOne) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                // Same login gate as the other layouts: logged-out users go to login, others to
                // the detail screen.
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderOne) holder).ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                // The pager index is 1-based: the first image opens at 1, and startImgViewPager
                // passes it through unchanged.
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderOne) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });

            ((ViewHolderOne) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderOne) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderOne) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderTow) {
            // Both images use the (2, 1) sizing, which the four-image layout and the first two
            // images of the five- and eight-image layouts share.
            DensityUtil.setImageWH(context, ((ViewHolderTow) holder).ivCommunityTowImgOne, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderTow) holder).ivCommunityTowImgTwo, 2, 1);
            // Three nodes means two images at indices 0 and 1 plus the text node at index 2.
            if (entities.get(position).getContentNodes().size() == 3) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderTow) holder).ivCommunityTowImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderTow) holder).ivCommunityTowImgTwo);
            }

            ((ViewHolderTow) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderTow) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderTow) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderTow) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderTow) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderTow) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderTow) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderTow) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderTow) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderTow) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderTow) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderTow) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderTow) holder).ivCommunityTowImgOne.setOnClickListener(new View.OnClickListener() {
                // Each image opens the pager at its own 1-based slot, so the first image starts at
                // 1 and the second at 2.
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderTow) holder).ivCommunityTowImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });

            ((ViewHolderTow) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());

            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderTow) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderTow) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderTow) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderTow) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderTow) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderTow) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderThree) {
            // Mixed grid: the first image takes the (1, 0) sizing used by single wide images, and
            // the other two take (2, 1).
            DensityUtil.setImageWH(context, ((ViewHolderThree) holder).ivCommunityThreeImgOne, 1, 0);
            DensityUtil.setImageWH(context, ((ViewHolderThree) holder).ivCommunityThreeImgTwo, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderThree) holder).ivCommunityThreeImgThree, 2, 1);

            // Four nodes: images at indices 0 to 2, then the text node at index 3.
            if (entities.get(position).getContentNodes().size() == 4) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderThree) holder).ivCommunityThreeImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderThree) holder).ivCommunityThreeImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderThree) holder).ivCommunityThreeImgThree);
            }

            ((ViewHolderThree) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderThree) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderThree) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderThree) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderThree) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderThree) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderThree) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderThree) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderThree) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderThree) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderThree) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderThree) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderThree) holder).ivCommunityThreeImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderThree) holder).ivCommunityThreeImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderThree) holder).ivCommunityThreeImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Third image, slot 3, which is node index 2 in the list startImgViewPager
                    // builds.
                    startImgViewPager(position, 3);
                }
            });

            ((ViewHolderThree) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderThree) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderThree) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderThree) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderThree) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderThree) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderThree) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderFour) {
            // All four images get the same (2, 1) sizing.
            DensityUtil.setImageWH(context, ((ViewHolderFour) holder).ivCommunityFourImgOne, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderFour) holder).ivCommunityFourImgTwo, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderFour) holder).ivCommunityFourImgThree, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderFour) holder).ivCommunityFourImgFour, 2, 1);
            // Five nodes: images at indices 0 to 3 and the text at index 4.
            if (entities.get(position).getContentNodes().size() == 5) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderFour) holder).ivCommunityFourImgFour);
            }

            ((ViewHolderFour) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderFour) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderFour) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderFour) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderFour) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderFour) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderFour) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderFour) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderFour) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderFour) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderFour) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderFour) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderFour) holder).ivCommunityFourImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderFour) holder).ivCommunityFourImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderFour) holder).ivCommunityFourImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderFour) holder).ivCommunityFourImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fourth image maps to pager slot 4.
                    startImgViewPager(position, 4);
                }
            });

            ((ViewHolderFour) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderFour) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderFour) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderFour) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderFour) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderFour) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderFour) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderFive) {
            // The first two images take (2, 1) and the remaining three take (3, 2), the sizing
            // that the nine-image layout uses for every cell.
            DensityUtil.setImageWH(context, ((ViewHolderFive) holder).ivCommunityFiveImgOne, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderFive) holder).ivCommunityFiveImgTwo, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderFive) holder).ivCommunityFiveImgThree, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderFive) holder).ivCommunityFiveImgFour, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderFive) holder).ivCommunityFiveImgFive, 3, 2);

            // Six nodes: images at indices 0 to 4 and the text node at index 5.
            if (entities.get(position).getContentNodes().size() == 6) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgFour);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderFive) holder).ivCommunityFiveImgFive);
            }

            ((ViewHolderFive) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderFive) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderFive) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderFive) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderFive) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderFive) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderFive) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderFive) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderFive) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderFive) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderFive) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderFive) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderFive) holder).ivCommunityFiveImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderFive) holder).ivCommunityFiveImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fifth image, slot 5; startImgViewPager drops the last node, so the pager
                    // list holds exactly these five URLs when the guard above held.
                    startImgViewPager(position, 5);
                }
            });

            ((ViewHolderFive) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderFive) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderFive) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderFive) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderFive) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderFive) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderFive) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderSix) {
            // The first image passes 666 as its first sizing argument where the other five pass 3,
            // with the same second argument 1 used elsewhere only with 2.
            DensityUtil.setImageWH(context, ((ViewHolderSix) holder).ivCommunitySixImgOne, 666, 1);
            DensityUtil.setImageWH(context, ((ViewHolderSix) holder).ivCommunitySixImgTwo, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSix) holder).ivCommunitySixImgThree, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSix) holder).ivCommunitySixImgFour, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSix) holder).ivCommunitySixImgFive, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSix) holder).ivCommunitySixImgSix, 3, 2);

            // No node-count guard here, unlike the other image layouts: indices 0 to 5 are read
            // directly, so the article must carry at least six nodes or binding throws
            // IndexOutOfBoundsException.
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgOne);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgTwo);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgThree);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgFour);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgFive);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderSix) holder).ivCommunitySixImgSix);


            ((ViewHolderSix) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderSix) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderSix) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderSix) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderSix) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderSix) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderSix) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderSix) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            // With six images and a trailing text node the last index is 6; if there are exactly
            // six nodes, the sixth image's node is also read as the text.
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderSix) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderSix) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderSix) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderSix) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderSix) holder).ivCommunitySixImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot numbers run 1 to 6 in image order and go straight to
                    // ImgViewPagerActivity as the starting page.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderSix) holder).ivCommunitySixImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 6);
                }
            });

            ((ViewHolderSix) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderSix) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderSix) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderSix) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderSix) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderSix) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderSix) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderSeven) {
            // The first image uses the single-wide sizing (1, 0) and the other six the (3, 2) grid
            // sizing.
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgOne, 1, 0);
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgTwo, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgThree, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgFour, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgFive, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgSix, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderSeven) holder).ivCommunitySevenImgSeven, 3, 2);


            // Also unguarded: indices 0 to 6 are read, so at least seven content nodes are needed
            // before the text node.
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgOne);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgTwo);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgThree);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgFour);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgFive);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgSix);
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderSeven) holder).ivCommunitySevenImgSeven);

            ((ViewHolderSeven) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderSeven) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderSeven) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderSeven) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderSeven) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderSeven) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderSeven) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderSeven) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            // The text again comes from the last node, whichever index that is; with eight nodes
            // it is index 7.
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderSeven) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderSeven) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderSeven) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderSeven) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 1 for the first image; the slots go up to 7 for the seventh.
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 6);
                }
            });
            ((ViewHolderSeven) holder).ivCommunitySevenImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 7);
                }
            });

            ((ViewHolderSeven) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderSeven) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderSeven) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderSeven) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderSeven) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderSeven) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderSeven) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderEight) {
            // Two (2, 1) images above six (3, 2) cells.
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgOne, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgTwo, 2, 1);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgThree, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgFour, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgFive, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgSix, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgSeven, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderEight) holder).ivCommunityEightImgEight, 3, 2);

            // Nine nodes: eight images at indices 0 to 7 and the text at index 8.
            if (entities.get(position).getContentNodes().size() == 9) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgFour);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgFive);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgSix);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgSeven);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(7).getUrl(), ((ViewHolderEight) holder).ivCommunityEightImgEight);
            }
            ((ViewHolderEight) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderEight) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderEight) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderEight) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderEight) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderEight) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderEight) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderEight) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderEight) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderEight) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderEight) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderEight) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderEight) holder).ivCommunityEightImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 6);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 8);
                }
            });
            ((ViewHolderEight) holder).ivCommunityEightImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 7);
                }
            });

            ((ViewHolderEight) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderEight) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderEight) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderEight) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderEight) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderEight) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderEight) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderNine) {
            // All nine cells share the (3, 2) sizing.
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgOne, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgTwo, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgThree, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgFour, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgFive, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgSix, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgSeven, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgEight, 3, 2);
            DensityUtil.setImageWH(context, ((ViewHolderNine) holder).ivCommunityNineImgNine, 3, 2);

            // Ten nodes: nine images at indices 0 to 8 and the text at index 9. Any other count
            // leaves every cell without a request.
            if (entities.get(position).getContentNodes().size() == 10) {
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgOne);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(1).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgTwo);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(2).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgThree);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(3).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgFour);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(4).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgFive);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(5).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgSix);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(6).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgSeven);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(7).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgEight);
                GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(8).getUrl(), ((ViewHolderNine) holder).ivCommunityNineImgNine);
            }
            ((ViewHolderNine) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderNine) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderNine) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderNine) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderNine) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderNine) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderNine) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderNine) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderNine) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderNine) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderNine) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderNine) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });

            ((ViewHolderNine) holder).ivCommunityNineImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 1);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 2);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 3);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 4);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 5);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 6);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgNine.setOnClickListener(new View.OnClickListener() {
                // Ninth cell opens slot 9; as in the eight-image layout, attach order differs from
                // display order without effect.
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 9);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 7);
                }
            });
            ((ViewHolderNine) holder).ivCommunityNineImgEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startImgViewPager(position, 8);
                }
            });

            ((ViewHolderNine) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderNine) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderNine) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }

            ((ViewHolderNine) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });
            ((ViewHolderNine) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderNine) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderNine) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderTen) {
            ((ViewHolderTen) holder).jcCommunityPlayVideo.setUp(entities.get(position).getContentNodes().get(0).getUrl(),
                    JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            // FULLSCREEN_ORIENTATION is a static field on the JZVideoPlayer class, so this
            // assignment sets sensor-landscape fullscreen for every player in the process, not
            // only this row. The line above sets the video from node 0's URL in normal window mode
            // with an empty title, and the thumbnail below comes from node 0's getHeadImg.
            JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            //缩略图
            GlideUtils.loadImageView(context, entities.get(position).getContentNodes().get(0).getHeadImg(),
                    ((ViewHolderTen) holder).jcCommunityPlayVideo.thumbImageView);

            ((ViewHolderTen) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderTen) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderTen) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderTen) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderTen) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderTen) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {
                ((ViewHolderTen) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderTen) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            // With a single content node, the video URL and the body text both come from that same
            // node.
            if (TextUtils.isEmpty(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent())) {
                ((ViewHolderTen) holder).tvCommonDes.setVisibility(View.GONE);
            } else {
                ((ViewHolderTen) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }
            ((ViewHolderTen) holder).tvCommonDes.setText(entities.get(position).getContentNodes().get(entities.get(position).getContentNodes().size() - 1).getContent());

            ((ViewHolderTen) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                // The login gate is on the detail row only; the comment icon below skips it as in
                // the other layouts.
                @Override
                public void onClick(View v) {//进入详情
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });
            ((ViewHolderTen) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderTen) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderTen) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }
            ((ViewHolderTen) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                // Thumbs-up on a video row goes through the same setThumbsUP as every other
                // layout.
                @Override
                public void onClick(View v) {//点赞
                    setThumbsUP(position);
                }
            });

            ((ViewHolderTen) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });
            ((ViewHolderTen) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });
            ((ViewHolderTen) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        } else if (holder instanceof ViewHolderWeb) {
            // The web row has one cover image, sized like the other single wide images.
            DensityUtil.setImageWH(context, ((ViewHolderWeb) holder).ivCommunityWebImg, 1, 0);
            // The cover comes from getListImage on the entry itself, not from content nodes, so
            // this branch never indexes the node list.
            GlideUtils.loadImageView(context, entities.get(position).getListImage(), ((ViewHolderWeb) holder).ivCommunityWebImg);

            ((ViewHolderWeb) holder).tvCommonHot.setText(entities.get(position).getTitle());
            ImageLoader.getInstance().displayImage(entities.get(position).getSnowAppUser().getHeadImg(),
                    ((ViewHolderWeb) holder).ivCommonUserPic, ImageOptions.getAvatarOptions());
            ((ViewHolderWeb) holder).tvCommonTitle.setText(entities.get(position).getSnowAppUser().getNickName());
            ((ViewHolderWeb) holder).tvCommonTime.setText(entities.get(position).getCreateTime());
            ((ViewHolderWeb) holder).tvCommonBrowseSum.setText(entities.get(position).getCommentCount());
            ((ViewHolderWeb) holder).tvCommonDesTitle.setText(entities.get(position).getTitle());
            ((ViewHolderWeb) holder).tvCommonDes.setText(entities.get(position).getDescription());
            // Title visibility follows the same ""/null rule as the other layouts.
            if ("".equals(entities.get(position).getTitle()) || entities.get(position).getTitle() == null) {

                ((ViewHolderWeb) holder).tvCommonDesTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderWeb) holder).tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            // Unlike the other layouts, the body text is getDescription and is hidden on "" or
            // null, with no node lookup.
            if ("".equals(entities.get(position).getDescription()) || entities.get(position).getDescription() == null) {
                ((ViewHolderWeb) holder).tvCommonDes.setVisibility(View.GONE);

            } else {
                ((ViewHolderWeb) holder).tvCommonDes.setVisibility(View.VISIBLE);
            }

            ((ViewHolderWeb) holder).llCommonDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PrefUtils.getInstance(context).isLogin()) {
                        UserUiGoto.gotoLogin(context);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                    }
                }
            });
            ((ViewHolderWeb) holder).ivCommunityWebImg.setOnClickListener(new View.OnClickListener() {
                // Tapping the cover opens the detail screen without a login check, whereas in the
                // image layouts an image tap opens the pager.
                @Override
                public void onClick(View v) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });

            ((ViewHolderWeb) holder).ivCommonThumbsUpCount.setText(entities.get(position).getThumbsUpCount());
            //点赞
            if ("1".equals(entities.get(position).getIsThumbsUp())) {
                ((ViewHolderWeb) holder).ivCommonGood.setImageResource(R.mipmap.zan);
            } else {
                ((ViewHolderWeb) holder).ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }
            ((ViewHolderWeb) holder).ivCommonGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThumbsUP(position);
                }
            });

            ((ViewHolderWeb) holder).ivCommonMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//进入详情
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, entities.get(position).getArticleId());
                }
            });

            ((ViewHolderWeb) holder).ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(position, v);
                }
            });

            ((ViewHolderWeb) holder).ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOtherHomePageData(entities.get(position).getSnowAppUser().getUserBaseId());
                }
            });
        }
    }

    /**
     * Toggles the thumbs-up of the entry at pos, but only when logged in; otherwise it just opens
     * login. The local flag and count change first, so the row redraws at once, and then the
     * matching endpoint is posted. Example: flag "1" with count "5" becomes flag "0" with count
     * "4" plus a cancel request; flag "0" with count "5" becomes "1" with count "6" plus a
     * thumbs-up request.
     */
    private void setThumbsUP(int pos) {
        if (!PrefUtils.getInstance(context).isLogin()) {
            UserUiGoto.gotoLogin(context);
        } else {
            // Only the exact string "1" counts as thumbed-up; null or anything else takes the else
            // branch and adds a thumbs-up.
            if ("1".equals(entities.get(pos).getIsThumbsUp())) {
                // Each of these two mutators calls notifyDataSetChanged itself, so the list
                // rebinds twice before the request goes out.
                goThumbsUp(pos, "0");
                subtractThumbsUpCount(pos);
                postThumbsUP("article/cancelArticleThumbsUp.do", pos);
            } else {
                goThumbsUp(pos, "1");
                addThumbsUpCount(pos);
                postThumbsUP("article/articleThumbsUp.do", pos);
            }
        }
    }

    /**
     * Sends the article id with three empty strings to the given relative endpoint path. onSuccess
     * is empty, so the list keeps the locally toggled state whatever the server returns.
     */
    private void postThumbsUP(String thumbsUpUrl, int pos) {
        CommunityApiClient.setThumbs_Up(context, thumbsUpUrl,
                new CommunityArticleCommentDTO(entities.get(pos).getArticleId(), "", "", ""),
                new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                    }
                }
        );
    }

    /**
     * Builds a full-width, content-height popup from layout_share_pop and shows it at the bottom
     * of the window that contains view, with the background darkened. A new popup and a new set of
     * button listeners are made on every tap.
     */
    private void showCollectWindow(int pos, View view) {
        // Inflated with a null parent because the view becomes the popup's content and is not
        // attached to any ViewGroup here.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        // The buttons are wired before sharePopWindow is assigned below. This works because the
        // listener reads the field only on a tap, by which time the assignment has finished.
        viewSetOnClickListener(contentView, pos);
        // The field receives whatever the builder chain returns after showAtLocation, and the
        // button handlers later call dissmiss on it.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The dismiss callback only writes a log line and changes no adapter
                        // state.
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup's buttons to one shared listener that branches on the view id, and sets the
     * collect label from the entry's current flag. pos is captured, so every button acts on the
     * article whose share icon opened this popup.
     */
    private void viewSetOnClickListener(View view, final int pos) {
        // One listener for all buttons keeps the dismiss-then-act handling in one switch.
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Report only closes the popup here.
                    case R.id.tv_community_report://举报
                        sharePopWindow.dissmiss();
                        break;
                    // Collect toggle: requires login and then posts the matching endpoint and
                    // updates the local flag.
                    case R.id.tv_community_collect://收藏
                        // When logged out, the popup is not dismissed, because dismiss is called
                        // only in the else branch.
                        if (!PrefUtils.getInstance(context).isLogin()) {
                            UserUiGoto.gotoLogin(context);
                        } else {
                            sharePopWindow.dissmiss();
                            // equals is called on the stored flag, so a null collection flag
                            // throws NullPointerException here (and also when the popup is built
                            // below).
                            if (entities.get(pos).getIsCollection().equals("1")) {
                                // The request is built first, which reads the article id at pos
                                // while the entry is still in the list. Only after that may
                                // delDataPos remove it and shift later indices.
                                setCollectDatas("article/cancelCollectionArticle.do", pos);
                                goIsCollect(pos, "0");
                                // With isActivity other than "0", an uncollected article also
                                // leaves the list. Example: in a list of three built with "1",
                                // uncollecting pos 0 leaves two rows, and the old pos 1 becomes
                                // pos 0.
                                if (!isActivity.equals("0")) {
                                    delDataPos(pos);
                                }
                            } else {
                                // Collecting never removes rows, whatever isActivity holds.
                                setCollectDatas("article/collectionArticle.do", pos);
                                goIsCollect(pos, "1");
                            }
                        }
                        break;
                    case R.id.tv_community_cancel://取消
                        sharePopWindow.dissmiss();
                        break;
                    // Both share buttons dismiss first and then pass the Activity and the target
                    // platform to UMShareLink; no article data from pos is handed over here.
                    case R.id.ll_friend_circle_share://朋友圈
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.ll_wx_share://微信好友
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(mActivity, SHARE_MEDIA.WEIXIN);
                        break;
                    // The remaining share targets only close the popup in this code.
                    case R.id.ll_sina_share://新浪微博
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_qq_share://QQ
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_zone_share://QQ空间
                        sharePopWindow.dissmiss();
                        break;
                }
            }
        };
        // Report is wired before the collect label so every button gets the same listener
        // regardless of the entry's state.
        view.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        // Label and colour follow the current flag: "1" shows the cancel-collection text in red,
        // any other value shows the collect text in gray_33.
        if (entities.get(pos).getIsCollection().equals("1")) {
            ((TextView) view.findViewById(R.id.tv_community_collect)).setText("取消收藏");
            ((TextView) view.findViewById(R.id.tv_community_collect)).setTextColor(context.getResources().getColor(R.color.red));
        } else {
            ((TextView) view.findViewById(R.id.tv_community_collect)).setText("收藏");
            ((TextView) view.findViewById(R.id.tv_community_collect)).setTextColor(context.getResources().getColor(R.color.gray_33));
        }
        // Keeps a reference to this popup's collect label in the adapter field.
        collectTv = (TextView) view.findViewById(R.id.tv_community_collect);
        view.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        view.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
    }


    /**
     * Posts the article id, wrapped in a GetCommunityDetailsDTO, to the endpoint path passed as
     * isCollect. The local flag has already been changed by the caller, and onSuccess only shows
     * the server's message.
     */
    private void setCollectDatas(String isCollect, int pos) {
        CommunityApiClient.setCollectDatas(context, isCollect,
                new GetCommunityDetailsDTO(entities.get(pos).getArticleId()),
                new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        // The server's message text is shown as a short toast.
                        ToastUtils.showShort(context, result.getMsg());
                    }
                }
        );
    }

    /**
     * Collects the URL of every content node except the last one, which holds the text, and opens
     * the pager at imgPostion. Example: four nodes give a three-URL list from indices 0 to 2, and
     * tapping the second image passes imgPostion 2 unchanged. The pager receives the 1-based
     * number as is.
     */
    private void startImgViewPager(int position, int imgPostion) {
        ArrayList<String> imgList = new ArrayList<>();
        // The loop runs to size - 1, so the last node is skipped. With one node the list is empty,
        // and with zero nodes the loop does not run.
        for (int i = 0; i < entities.get(position).getContentNodes().size() - 1; i++) {
            imgList.add(entities.get(position).getContentNodes().get(i).getUrl());
        }
        ImgViewPagerActivity.startImgViewPagerActivity(context, imgPostion, imgList);
    }

    /**
     * Treats a null list as empty instead of throwing, which matters because the constructors
     * store whatever list they are given.
     */
    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }


    /**
     * Holder for the text-only layout: the header, text, thumbs-up, comment and share views, with
     * no image views.
     */
    public class ViewHolderZero extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills each field from the view with this id when bind runs in the
         * constructor; the fields are not private because ButterKnife's generated binder assigns
         * them directly.
         */
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderZero(View itemView) {
            super(itemView);
            // Binding happens once per inflated row; onBindViewHolder only reuses these
            // references.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the one-image layout: the common header and footer views plus a single image.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        /**
         * The one image, sized with (1, 0) and loaded from node 0 when the article has exactly two
         * nodes.
         */
        @BindView(R.id.iv_community_one_img)
        ImageView ivCommunityOneImg;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderOne(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the two-image layout, with both images side by side under the common header.
     */
    public class ViewHolderTow extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_tow_img_one)
        ImageView ivCommunityTowImgOne;
        @BindView(R.id.iv_community_tow_img_two)
        ImageView ivCommunityTowImgTwo;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderTow(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the three-image layout: one leading image and two smaller ones, sized differently
     * in onBindViewHolder.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_three_img_one)
        ImageView ivCommunityThreeImgOne;
        @BindView(R.id.iv_community_three_img_two)
        ImageView ivCommunityThreeImgTwo;
        @BindView(R.id.iv_community_three_img_three)
        ImageView ivCommunityThreeImgThree;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the four-image layout; all four images get the same sizing.
     */
    public class ViewHolderFour extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_four_img_one)
        ImageView ivCommunityFourImgOne;
        @BindView(R.id.iv_community_four_img_two)
        ImageView ivCommunityFourImgTwo;
        @BindView(R.id.iv_community_four_img_three)
        ImageView ivCommunityFourImgThree;
        @BindView(R.id.iv_community_four_img_four)
        ImageView ivCommunityFourImgFour;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderFour(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the five-image layout: two larger images followed by three grid cells.
     */
    public class ViewHolderFive extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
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
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderFive(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the six-image layout; its images are loaded without a node-count guard.
     */
    public class ViewHolderSix extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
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
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderSix(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the seven-image layout: one leading image and six grid cells.
     */
    public class ViewHolderSeven extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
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
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderSeven(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the eight-image layout: two larger images and six grid cells.
     */
    public class ViewHolderEight extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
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
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderEight(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the nine-image layout; all nine cells use the (3, 2) sizing.
     */
    public class ViewHolderNine extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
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
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderNine(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the video layout; the player replaces the image views, and its thumbImageView
     * receives the cover.
     */
    public class ViewHolderTen extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        /**
         * The player is set up in onBindViewHolder with node 0's URL in SCREEN_WINDOW_NORMAL mode.
         */
        @BindView(R.id.jc_community_play_video)
        JZVideoPlayerStandard jcCommunityPlayVideo;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public ViewHolderTen(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /***
     * web 类
     */
    public class ViewHolderWeb extends RecyclerView.ViewHolder {
        /**
         * The cover image, loaded from the entry's getListImage; tapping it opens the detail
         * screen.
         */
        @BindView(R.id.iv_community_web_img)
        ImageView ivCommunityWebImg;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        /**
         * Same ButterKnife binding as the other holders; the extra web fields are filled from
         * item_community_web.
         */
        public ViewHolderWeb(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

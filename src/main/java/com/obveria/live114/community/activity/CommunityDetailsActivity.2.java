package com.obveria.live114.community.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.dto.CommunityDetailsDTO;
import com.obveria.live114.community.entity.CommunityArticleEntity;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.community.utils.ShapUtils;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.utils.GlideUtils;
import java.util.List;

public class CommunityDetailsActivity extends BaseActivity {

    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;
    @BindView(R.id.tv_community_details_send)
    TextView tvCommunityDetailsSend;
    private List<TopicTagEntity> tagList;

    /**
     * Used to inflate every header and to build the layout manager. It must be set before
     * initXRecycler runs.
     */
    private Context context;

    private CommunityArticleEntity mCommunityArticleEntity;
    /**
     * Passed only to setDzListAndSetTitle here. The list loads use
     * mCommunityArticleEntity.getArticleId() instead, so the two ids are read from separate
     * fields.
     */
    private String articleIdStr;
    /**
     * Static, so one value is shared by every instance of this activity and outlives any instance.
     * A second detail screen that sets it also changes what the first one passes to the header
     * helpers.
     */
    private static String fromType;
    private String content;

    private LinearLayoutManager layoutManager;
    /**
     * Set only when the layout code is 11. It stays null for every other code.
     */
    private HeaderViewWeb viewHolderWeb;

    /**
     * Builds the list header for the given layout code, then wires loading and starts the first
     * load. Codes 0 to 9 are image counts, 10 is video and 11 is web. Any other code adds no
     * header but still wires loading. Before calling, context and mCommunityArticleEntity must be
     * set. getSnowAppUser() must also be non-null for every code from 0 to 11, because each case
     * reads the avatar and nickname from it without a check. Codes 1 to 11 call
     * getContentNodes().size(), so the node list must be non-null for them.
     */
    private void initXRecycler(final int headerLayout) {
        // Restyles the send button on every edit of the comment field, so the button style always
        // follows the current input.
        ev_community_details_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces or newlines keeps the button in its
                // idle style. "  " gives length 0 after trimming, while " a " gives 1.
                if (s.toString().trim().length() > 0) {
                    // Active style uses the fill "#00b4ff" with white text. The idle style below
                    // uses "#ffffff" with color_60 text. The first color and the two numbers are
                    // identical in both states, so only the fill and the text color change.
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
        // Vertical is already the LinearLayoutManager default. This line only states it
        // explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerCommunityDetails.setLayoutManager(layoutManager);
        xrecyclerCommunityDetails.setRefreshProgressStyle(22);
        xrecyclerCommunityDetails.setLaodingMoreProgressStyle(7);
        xrecyclerCommunityDetails.setArrowImageView(R.drawable.iconfont_downgrey);
        View header = null;
        switch (headerLayout) {
            case 0://零张图片
                // The content root is passed only so the inflater can build layout params for the
                // header. attachToRoot is false, so the view is not added to the activity content,
                // and the list header becomes its only parent.
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_zero_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                // Codes 0 and 11 fill mCommunityDetailTitleTv and the time view directly. Codes 1
                // to 10 leave both views unset in this method.
                HeaderViewZero headerViewZero = new HeaderViewZero(header);
                headerViewZero.mCommunityDetailTitleTv.setText(mCommunityArticleEntity.getTitle());
                headerViewZero.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                headerViewZero.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                // vBaseMargingTop is hidden in every header, for all codes from 0 to 11.
                headerViewZero.vBaseMargingTop.setVisibility(View.GONE);
                // The avatar goes through Universal Image Loader with the avatar options. Content
                // images in the other codes go through GlideUtils, so the two kinds of image use
                // different loaders.
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        headerViewZero.ivCommonUserPic, ImageOptions.getAvatarOptions());
                headerViewZero.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                headerViewZero.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                headerViewZero.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                // TextUtils.isEmpty is true for both null and "", so a missing address and an
                // empty one both show the placeholder. An address of only spaces is not empty and
                // is shown as it is.
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    headerViewZero.mCommonDetailAddressTv.setText("我从何来");
                } else {
                    headerViewZero.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                //点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    // Only the exact string "1" selects the filled icon. Null, "0" and any other
                    // value fall through to zan_cancel. The constant is on the left of equals, so
                    // a null flag cannot throw.
                    headerViewZero.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    headerViewZero.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                // These five helper calls close every case from 0 to 11 with the same argument
                // pattern: this header's views plus the shared article, tagList, fromType and
                // articleIdStr. A signature change to any of them has to be repeated in all twelve
                // cases.
                setTagsGznikeDec(headerViewZero.mTvCommunityDetailsNikeDecTv, headerViewZero.mCommunityDetailTagsLayout, headerViewZero.mCommunityDetailIsGzLayout,
                        headerViewZero.mCommunityDetailIsIhTv, headerViewZero.mCommunityDetailIsGzTv, mCommunityArticleEntity, tagList,fromType);
                tagsListAndJump(tagList, headerViewZero.mCommunityDetailTagsGv, headerViewZero.mCommunityDetailTitleTv, headerViewZero.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);
                setDzListAndSetTitle(articleIdStr, headerViewZero.mCommonDzCountGv, headerViewZero.mCommunityDetailFbyTv,
                        headerViewZero.mCommunityDetailFbyGoTv, headerViewZero.mCommunityDetailFbyLayout, headerViewZero.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                headAndShareAndNewestClick(headerViewZero.ivCommonUserPic, headerViewZero.ivCommonShare, headerViewZero.mCommonJcNewLayout,
                        headerViewZero.mIvCommonZzNewTv, mCommunityArticleEntity);
                // thumbsUpData receives the icon and the count view after both were set from the
                // article above. Moving this call earlier would hand it views still in their
                // inflated state.
                thumbsUpData(headerViewZero.ivCommonGood, headerViewZero.ivCommonThumbsUpCount, mCommunityArticleEntity);
                break;
            case 1://一张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_one_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                // The holder reads its views from the header that was just inflated and added, so
                // it must be built from that same view object.
                HeaderViewOne viewHolderOne = new HeaderViewOne(header);
                // One-image mapping. If node 0 has type "1", the picture comes from node 1, so the
                // list needs at least 2 nodes, or get(1) throws IndexOutOfBoundsException.
                // Otherwise node 0 is used and later nodes are not read. With types ["1", other]
                // node 1 is loaded; with [other, other] node 0 is loaded. An empty node list runs
                // no loop body and the slot gets no load call, but the click listener below is
                // still set.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())) {
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderOne.ivCommunityOneImg);
                    } else {
                        if (i == 0) {
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderOne.ivCommunityOneImg);
                        }
                    }
                }
                // Viewer positions are 1-based. The first slot passes 1, the second passes 2, and
                // so on up to the slot count of the layout code.
                viewHolderOne.ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
            case 2://二张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_two_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewTow viewHolderTow = new HeaderViewTow(header);
                // Two-image mapping. If node 0 has type "1", nodes 1 and 2 fill the two slots, so
                // at least 3 nodes are needed. Otherwise nodes 0 and 1 fill them in order and
                // nodes from index 2 on are skipped. A single node of another type fills only the
                // first slot.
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
                // The second slot always passes 2, even when only one node was available to load.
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
            case 3://三张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_three_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewThree viewHolderThree = new HeaderViewThree(header);
                // Three-image mapping, offset by one when node 0 has type "1": nodes 1 to 3 are
                // read and 4 nodes is the minimum. Otherwise nodes 0 to 2 go into slots one to
                // three in order.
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
            case 4://四张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_four_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewFour viewHolderFour = new HeaderViewFour(header);
                // Four-image mapping. If node 0 has type "1", nodes 1 to 4 are read and the list
                // needs at least 5 nodes. Otherwise nodes 0 to 3 fill the slots and later nodes
                // are ignored.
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
            case 5://五张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_five_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewFive viewHolderFive = new HeaderViewFive(header);
                // Five-image mapping. If node 0 has type "1", nodes 1 to 5 are read and the list
                // needs at least 6 nodes. Otherwise nodes 0 to 4 fill the slots.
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
            case 6://六张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_six_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewSix viewHolderSix = new HeaderViewSix(header);
                // Six-image mapping. If node 0 has type "1", nodes 1 to 6 are read and the list
                // needs at least 7 nodes. Otherwise nodes 0 to 5 fill the slots.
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
            case 7://七张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_seven_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewSeven viewHolderSeven = new HeaderViewSeven(header);
                // Seven-image mapping. If node 0 has type "1", nodes 1 to 7 are read and the list
                // needs at least 8 nodes. Otherwise nodes 0 to 6 fill the slots.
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
            case 8://八张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_eight_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewEight viewHolderEight = new HeaderViewEight(header);
                // Codes 8 and 9 test each node's own type, not node 0's. A node whose type is not
                // "1" at index i below 8 fills slot i+1. A node of type "1" at any index loads
                // nodes 1 to 8 into all eight slots, so the list then needs at least 9 nodes.
                // Loads are issued in list order, so the last request issued for a slot is the one
                // from the latest iteration that touched it.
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
                // Listeners are set on all eight slots whatever the node count. A slot that
                // received no image still opens the viewer at its own position.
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
            case 9://九张图片
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_nine_img,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewNine viewHolderNine = new HeaderViewNine(header);
                // Same per-node test as code 8. A node of type "1" at any index loads nodes 1 to 9
                // into the nine slots, so the list then needs at least 10 nodes. Any other node at
                // index i below 9 fills slot i+1.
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
            case 10://播放视频
                header = LayoutInflater.from(context).inflate(R.layout.item_community_detail_play_video,
                        (ViewGroup) findViewById(android.R.id.content), false);
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                HeaderViewTen viewHolderTen = new HeaderViewTen(header);
                // The node list is read once here and reused. If node 0 has type "1", node 1
                // supplies both the video URL and the thumbnail, so at least 2 nodes are needed.
                // Otherwise node 0 supplies both. Code 10 sets no image-viewer click listeners.
                List<CommunityArticleEntity.ContentNodes> contentNodesList = mCommunityArticleEntity.getContentNodes();
                for (int i = 0; i < contentNodesList.size(); i++) {
                    if ("1".equals(contentNodesList.get(0).getContentNodeType())) {
                        // The video URL and the thumbnail URL come from the same node: getUrl for
                        // playback and getHeadImg for the picture loaded into thumbImageView.
                        viewHolderTen.jcCommunityPlayVideo.setUp(contentNodesList.get(1).getUrl(),0,"");
                        // FULLSCREEN_ORIENTATION is a static field on JZVideoPlayer. Setting it
                        // here changes the fullscreen orientation for every player in the process,
                        // not only this header's, and the value stays set after this screen
                        // closes.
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
            case 11://Web类型，正文节点由代码逐个添加
                header = LayoutInflater.from(context).inflate(R.layout.item_community_details_web,
                        (ViewGroup) findViewById(android.R.id.content), false);
                // The web holder is kept in a field, unlike the holders of the other codes, so it
                // stays reachable after this method returns.
                xrecyclerCommunityDetails.addHeaderViewDetail(header);
                viewHolderWeb = new HeaderViewWeb(header);
                viewHolderWeb.vBaseMargingTop.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(),
                        viewHolderWeb.ivCommonUserPic, ImageOptions.getAvatarOptions());
                viewHolderWeb.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                viewHolderWeb.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                viewHolderWeb.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                // Code 11 sets the title and time views itself. It also hides the description view
                // before tagsListAndJump receives it.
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
                // One addRichView call per node, in list order, so node order decides the order of
                // the added views. An empty node list leaves mCommunityDetailsFwbLl as it was
                // inflated.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    addRichView(viewHolderWeb.mCommunityDetailsFwbLl, mCommunityArticleEntity.getContentNodes().get(i));
                }
                break;
            // Any other layout code adds no header. The loading listener and the first load below
            // still run.
            default:
                break;
        }
        //下拉刷新和加载更多
        xrecyclerCommunityDetails.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Both callbacks build the DTO with the same three arguments. Only the boolean
            // differs: true for a pull-down refresh, false for loading more.
            @Override
            public void onRefresh() {
                // The article id is read from the field when the callback fires, not when the
                // listener is built. Replacing mCommunityArticleEntity later changes which article
                // is fetched, and a null field at that point throws.
                setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
            }

            @Override
            public void onLoadMore() {
                setDatas(false, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
            }
        });
        // The first load runs only after the header and the loading listener are in place. It uses
        // the same arguments as a pull-down refresh.
        setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
    }

}

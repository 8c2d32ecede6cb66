package com.obveria.live114.community.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 社区 详情界面
 */
public class CommunityDetailsActivity extends BaseActivity {

    /**
     * The only header holder kept in a field. It stays null until a web-style header is created.
     */
    private HeaderViewWeb viewHolderWeb;


    /**
     * Fetches an image over HTTP and decodes it. The call blocks until the whole body is read.
     * Android rejects network access on the main thread, so run it from a worker thread. It
     * returns null when the URL does not parse, when an I/O step fails before decoding finishes,
     * or when the bytes are not a decodable image. Callers must handle null.
     */
    public Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;

        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // This is null only when the URL string failed to parse. In that case no connection is
        // attempted.
        if (fileUrl == null) {
            return null;
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream reads the stream to its end. For data that is not an image it returns
            // null rather than throwing.
            bitmap = BitmapFactory.decodeStream(is);
            // The stream is closed only after decoding has consumed it.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;

    }


    @Override
    public void onBackPressed() {
        // The player returns true when it handled the back press itself. In that case the activity
        // must not also finish.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground, so no video keeps
        // playing behind another activity.
        JZVideoPlayer.releaseAllVideos();
        if (viewHolderWeb != null) ;
    }


    /**
     * Holder for the web-style header. It binds the shared title, counters, action icons and
     * detail block, with no image slots and no video player.
     */
    public class HeaderViewWeb {
        /**
         * These first nine ids are shared by every holder in this class, so each header layout
         * must define all of them.
         */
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
        /**
         * No other holder has a field for this container, so their layouts need not contain this
         * id.
         */
        @BindView(R.id.iv_community_details_fwb_ll)
        LinearLayout mCommunityDetailsFwbLl;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        //===========================item的布局到这里结束==========================

        public HeaderViewWeb(View itemView) {
            // Binds each annotated field to the view with the same id under itemView. Every
            // @BindView here is required, so itemView must contain all of these ids or
            // construction fails.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a video post. It has the same shared and detail fields as the other holders, plus
     * one video player view.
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
         * The only video player view among the holders.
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
            // Same binding rule as HeaderViewWeb: every id below must exist under itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a nine-image post. Each image has its own fixed ImageView slot, named one to
     * nine.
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
         * The image slot ids contain the word nine. They differ from the eight-, seven- and
         * six-image ids, so one layout cannot serve two holders.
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
            // Same binding rule as HeaderViewWeb: all nine image ids and the shared ids must exist
            // under itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an eight-image post. It is built like HeaderViewNine, with eight fixed image
     * slots under their own ids.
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
         * These eight slot ids are separate from the nine-image ones, even though the order of the
         * fields matches.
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
            // Same binding rule as HeaderViewWeb: all eight image ids and the shared ids must
            // exist under itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a seven-image post, with seven fixed image slots.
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
         * These seven slot ids are separate from the other image holders' ids.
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
            // Same binding rule as HeaderViewWeb: all seven image ids and the shared ids must
            // exist under itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a six-image post, with six fixed image slots.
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
         * These six slot ids are separate from the other image holders' ids.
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
            // Same binding rule as HeaderViewWeb: all six image ids and the shared ids must exist
            // under itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}

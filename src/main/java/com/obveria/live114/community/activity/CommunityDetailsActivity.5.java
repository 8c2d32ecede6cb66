package com.obveria.live114.community.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;

/**
 * Activity whose inner HeaderView classes each bind one variant of the post header. The variants
 * share the same ids for user picture, title, counts, tags, address and action icons, and differ
 * only in how many image views they bind.
 */
public class CommunityDetailsActivity extends BaseActivity {

    /**
     * Holder for a header variant with four post images plus the fields shared by all HeaderView
     * classes. As a non-static inner class it can only be created through a
     * CommunityDetailsActivity instance, and it keeps a reference to that activity for as long as
     * the holder is reachable.
     */
    public class HeaderViewFour {
        /**
         * Fields bound by ButterKnife must stay non-private and non-static, because the generated
         * binder assigns them directly from outside this class. The same rule holds for every
         * field in the other HeaderView classes.
         */
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        /**
         * Bound as a plain View rather than a widget subclass, so code using it can reach only
         * View methods without a cast.
         */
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
         * The image slots are the only fields that differ between the HeaderView classes. Their
         * count matches the number in the class name, from none in HeaderViewZero to five in
         * HeaderViewFive.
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
            // ButterKnife fills every @BindView field of this holder by looking up its id inside
            // itemView's view tree. The bindings are all required, so if itemView lacks even one
            // of these ids the call throws and the holder is never built. Bind it only to a header
            // layout that defines every id listed above, including the four image ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header variant with three post images. Its shared fields resolve to the same
     * ids as in the other HeaderView classes.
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
         * These ids use the three_ prefix rather than the four_ or five_ ones. A layout meant for
         * this holder must define exactly these, or the bind in the constructor throws.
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

        /**
         * Same binding rule as HeaderViewFour: itemView must contain every id above, including the
         * three three_ image ids, or construction fails.
         */
        public HeaderViewThree(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header variant with two post images, using the tow_ id prefix as it stands in
     * the resources.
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

        /**
         * itemView must contain both tow_ image ids as well as all shared ids, or construction
         * fails.
         */
        public HeaderViewTow(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header variant with a single post image.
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

        /**
         * itemView must contain iv_community_one_img and all shared ids, or construction fails.
         */
        public HeaderViewOne(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header variant that binds no post images, only the shared fields. Any layout
     * holding the shared ids satisfies it, so a layout built for an image variant would also bind
     * here without error.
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

        /**
         * Only the shared ids are needed here, so this is the least demanding of the holders to
         * bind.
         */
        public HeaderViewZero(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the header variant with five post images, the most image slots of any HeaderView
     * class.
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
         * All five five_ image ids must be present in the bound layout. A layout built for four
         * images does not satisfy this holder.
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

        /**
         * itemView must contain all five five_ image ids and the shared ids, or construction
         * fails.
         */
        public HeaderViewFive(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}

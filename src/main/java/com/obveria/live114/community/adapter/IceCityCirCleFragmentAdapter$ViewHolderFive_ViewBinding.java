/*
 * Fills the view fields of a ViewHolderFive from one inflated item view and empties them again on
 * request. The constructor resolves 27 ids inside source, five of them image slots, and stores
 * each result on the holder held in target. unbind writes null into those 27 fields and then into
 * target, after which any further unbind call throws.
 */
package com.obveria.live114.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;
import com.obveria.live114.utils.NoScrollListView;

/**
 * Bound on ViewHolderFive, so a subclass instance is accepted, but only the fields ViewHolderFive
 * declares are filled.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderFive_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderFive> implements Unbinder {
   /**
    * Holds the holder from construction until the end of the first unbind; the null check in
    * unbind relies on it.
    */
   protected T target;

   /**
    * Lookups run in field order and stop at the first failure. A missing id or a view of the wrong
    * class makes ButterKnife's Utils throw IllegalStateException, and its message carries the
    * quoted field description, which points to the holder field whose id failed.
    */
   @UiThread
   public IceCityCirCleFragmentAdapter$ViewHolderFive_ViewBinding(T target, View source) {
      // Assigned first, so target is set before any holder field; a failing lookup below leaves
      // the earlier fields populated.
      this.target = target;
      target.mIvCommonIsGzLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_layout, "field 'mIvCommonIsGzLayout'", LinearLayout.class);
      target.mIvCommonIsJhTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_jh_tv, "field 'mIvCommonIsJhTv'", TextView.class);
      target.mIvCommonIsGzTv = Utils.findRequiredViewAsType(source, R.id.iv_common_is_gz_tv, "field 'mIvCommonIsGzTv'", TextView.class);
      target.mIvCommonListLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_list_layout, "field 'mIvCommonListLayout'", LinearLayout.class);
      target.tvCommonAddress = Utils.findRequiredViewAsType(source, R.id.tv_common_address, "field 'tvCommonAddress'", TextView.class);
      target.mIvCommonSeeMoreTv = Utils.findRequiredViewAsType(source, R.id.iv_common_see_more_tv, "field 'mIvCommonSeeMoreTv'", TextView.class);
      target.mIVCommonDeleteTv = Utils.findRequiredViewAsType(source, R.id.iv_common_delete_tv, "field 'mIVCommonDeleteTv'", TextView.class);
      target.tvCommonHot = Utils.findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
      target.ivCommonUserPic = Utils.findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
      target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
      target.llCommonDetails = Utils.findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
      // The five image slots use their own ids, named for the five-image layout. Every one of them
      // must exist in the item view, or binding throws.
      target.ivCommunityFiveImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_one, "field 'ivCommunityFiveImgOne'", ImageView.class);
      target.ivCommunityFiveImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_two, "field 'ivCommunityFiveImgTwo'", ImageView.class);
      target.ivCommunityFiveImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_three, "field 'ivCommunityFiveImgThree'", ImageView.class);
      target.ivCommunityFiveImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_four, "field 'ivCommunityFiveImgFour'", ImageView.class);
      target.ivCommunityFiveImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_five_img_five, "field 'ivCommunityFiveImgFive'", ImageView.class);
      target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
      target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
      target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Must resolve to a NoScrollListView; another view class under this id fails the cast.
      target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
      target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      IceCityCirCleFragmentAdapter.ViewHolderFive target = this.target;
      // Null means target was cleared, as the end of this method does, so only a repeated call
      // lands here.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Mirrors the constructor field for field: the 27 fields set there are nulled here in the
         // same order, so both lists must change together.
         target.mIvCommonIsGzLayout = null;
         target.mIvCommonIsJhTv = null;
         target.mIvCommonIsGzTv = null;
         target.mIvCommonListLayout = null;
         target.tvCommonAddress = null;
         target.mIvCommonSeeMoreTv = null;
         target.mIVCommonDeleteTv = null;
         target.tvCommonHot = null;
         target.ivCommonUserPic = null;
         target.tvCommonTitle = null;
         target.tvCommonTime = null;
         target.llCommonDetails = null;
         target.ivCommunityFiveImgOne = null;
         target.ivCommunityFiveImgTwo = null;
         target.ivCommunityFiveImgThree = null;
         target.ivCommunityFiveImgFour = null;
         target.ivCommunityFiveImgFive = null;
         target.tvCommonDesTitle = null;
         target.mTvCommunityMoreLayout = null;
         target.tvCommonDes = null;
         target.ivCommonGood = null;
         target.ivCommonGoodLayout = null;
         target.ivCommonMsg = null;
         target.tvCommonBrowseSum = null;
         target.ivCommonShare = null;
         target.mIvCommonListLv = null;
         target.ivCommonThumbsUpCount = null;
         // Cleared only after all holder fields, so any later call hits the exception above.
         this.target = null;
      }
   }
}

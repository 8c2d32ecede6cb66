/*
 * Attaches the views of one inflated item to a ViewHolderFour and later detaches them. The
 * constructor looks up 26 ids inside source, four of them image slots, and stores each view on the
 * holder kept in target. unbind nulls those 26 fields and then target itself, which is why a
 * second unbind call throws.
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
 * Takes any ViewHolderFour or subclass, but only fields declared on ViewHolderFour are assigned.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderFour_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderFour> implements Unbinder {
   /**
    * Non-null from the constructor until unbind completes; unbind reads it to tell a first call
    * from a repeated one.
    */
   protected T target;

   /**
    * Each lookup searches source's view tree by resource id and casts the view to the class given.
    * If an id is missing or the cast fails, ButterKnife's Utils throws IllegalStateException
    * naming the quoted field. A mismatch between this holder and its layout therefore surfaces as
    * soon as the holder is bound.
    */
   @UiThread
   public IceCityCirCleFragmentAdapter$ViewHolderFour_ViewBinding(T target, View source) {
      // Set before the lookups, so an exception below leaves the earlier holder fields assigned.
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
      // Four required image ids, one to four; each must exist in the item view, or binding throws
      // at that id.
      target.ivCommunityFourImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_one, "field 'ivCommunityFourImgOne'", ImageView.class);
      target.ivCommunityFourImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_two, "field 'ivCommunityFourImgTwo'", ImageView.class);
      target.ivCommunityFourImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_three, "field 'ivCommunityFourImgThree'", ImageView.class);
      target.ivCommunityFourImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_four_img_four, "field 'ivCommunityFourImgFour'", ImageView.class);
      target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
      target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
      target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Cast to NoScrollListView, so a view of another class under this id fails binding.
      target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
      target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      IceCityCirCleFragmentAdapter.ViewHolderFour target = this.target;
      // target is null only after a completed unbind, so repeat calls fail here.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulls exactly the 26 fields the constructor set, in its order; adding a binding above
         // needs a matching null here.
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
         target.ivCommunityFourImgOne = null;
         target.ivCommunityFourImgTwo = null;
         target.ivCommunityFourImgThree = null;
         target.ivCommunityFourImgFour = null;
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
         // Last step, so all the holder fields are cleared before the binding marks itself
         // finished.
         this.target = null;
      }
   }
}

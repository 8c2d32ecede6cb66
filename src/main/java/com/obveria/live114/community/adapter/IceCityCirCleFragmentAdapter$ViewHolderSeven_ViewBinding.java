/*
 * Binds the widgets of a post row that shows seven image cells to the fields of a ViewHolderSeven,
 * using ButterKnife lookups by id, and releases them in unbind(). The constructor stores the
 * holder and sets twenty-nine fields, seven of which are the ivCommunitySevenImg views. unbind()
 * reads target, nulls every field it bound and then target itself, so calling it twice throws.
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
 * Accepts ViewHolderSeven or a subclass; the direct field writes require those fields to be
 * non-private and reachable from this package.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderSeven_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderSeven> implements Unbinder {
   /**
    * Non-null exactly between construction and the first unbind().
    */
   protected T target;

   @UiThread
   public IceCityCirCleFragmentAdapter$ViewHolderSeven_ViewBinding(T target, View source) {
      // Kept before the lookups start; if one of them throws, the fields already assigned stay on
      // the holder.
      this.target = target;
      // Each call resolves the id inside source and casts the view to the named class. ButterKnife
      // reports a missing view or a type mismatch as IllegalStateException, and the quoted text
      // names the holder field in that message.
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
      // The seven image cells each get a distinct id and field, from One to Seven. Changing the
      // count means editing the ids, the holder fields, these lines and the clears in unbind()
      // together.
      target.ivCommunitySevenImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_one, "field 'ivCommunitySevenImgOne'", ImageView.class);
      target.ivCommunitySevenImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_two, "field 'ivCommunitySevenImgTwo'", ImageView.class);
      target.ivCommunitySevenImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_three, "field 'ivCommunitySevenImgThree'", ImageView.class);
      target.ivCommunitySevenImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_four, "field 'ivCommunitySevenImgFour'", ImageView.class);
      target.ivCommunitySevenImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_five, "field 'ivCommunitySevenImgFive'", ImageView.class);
      target.ivCommunitySevenImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_six, "field 'ivCommunitySevenImgSix'", ImageView.class);
      target.ivCommunitySevenImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_seven_img_seven, "field 'ivCommunitySevenImgSeven'", ImageView.class);
      target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
      target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
      target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Bound as NoScrollListView, as in the Nine binding, while the One binding asks for a
      // ListView. The holder field type and the layout widget at this id must agree with the class
      // passed here.
      target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
      target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // One read of target serves both the null check and the clearing.
      T target = this.target;
      if(target == null) {
         // Guards against double release; the message says the bindings are already cleared.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulls each field assigned in the constructor, in the same order. A field added above
         // and forgotten here would keep holding its view after unbind.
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
         target.ivCommunitySevenImgOne = null;
         target.ivCommunitySevenImgTwo = null;
         target.ivCommunitySevenImgThree = null;
         target.ivCommunitySevenImgFour = null;
         target.ivCommunitySevenImgFive = null;
         target.ivCommunitySevenImgSix = null;
         target.ivCommunitySevenImgSeven = null;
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
         // Nulled after the fields, which arms the guard for any later call.
         this.target = null;
      }
   }
}

/*
 * Connects a ViewHolderEight to the views of one inflated item. The constructor finds each child
 * view by resource id inside source and writes it into the matching holder field. unbind later
 * sets those same 30 fields back to null. The binding keeps the holder in target between these two
 * calls, and target going null marks the binding as finished. Eight of the fields are image slots;
 * the other 22 match, by name and id, those bound for ViewHolderFive and ViewHolderFour.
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
 * The type bound lets a subclass of ViewHolderEight be passed in, but only the fields declared on
 * ViewHolderEight are written; any extra fields of a subclass are left untouched.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderEight_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderEight> implements Unbinder {
   /**
    * Set by the constructor and nulled at the end of unbind, so null means the bindings were
    * already cleared.
    */
   protected T target;

   /**
    * Each call searches source's view tree for the id and casts the result to the given class.
    * ButterKnife's Utils throws IllegalStateException, naming the quoted field, when the id is
    * absent or the view has another type. A layout missing any of the 30 ids therefore fails while
    * the holder is built, not later as a NullPointerException.
    */
   @UiThread
   public IceCityCirCleFragmentAdapter$ViewHolderEight_ViewBinding(T target, View source) {
      // Stored before the lookups; if one of them throws, the constructor never returns and the
      // fields assigned before it stay set on the holder.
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
      // All eight image ids are required, each with its own lookup. A layout with only seven image
      // views throws at the eighth lookup instead of leaving that slot null.
      target.ivCommunityEightImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_one, "field 'ivCommunityEightImgOne'", ImageView.class);
      target.ivCommunityEightImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_two, "field 'ivCommunityEightImgTwo'", ImageView.class);
      target.ivCommunityEightImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_three, "field 'ivCommunityEightImgThree'", ImageView.class);
      target.ivCommunityEightImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_four, "field 'ivCommunityEightImgFour'", ImageView.class);
      target.ivCommunityEightImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_five, "field 'ivCommunityEightImgFive'", ImageView.class);
      target.ivCommunityEightImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_six, "field 'ivCommunityEightImgSix'", ImageView.class);
      target.ivCommunityEightImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_seven, "field 'ivCommunityEightImgSeven'", ImageView.class);
      target.ivCommunityEightImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_eight_img_eight, "field 'ivCommunityEightImgEight'", ImageView.class);
      target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
      target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
      target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // The cast target is NoScrollListView, so the view under this id must be that class or a
      // subclass of it; any other view at this id fails the type check.
      target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
      target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      IceCityCirCleFragmentAdapter.ViewHolderEight target = this.target;
      // Null here means target was already cleared by an earlier unbind, so a second call throws
      // IllegalStateException instead of nulling fields on a holder it no longer tracks.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulls the same 30 fields the constructor assigned, in the same order. A field added to
         // the constructor needs a matching line here, or the holder keeps that view after
         // unbinding.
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
         target.ivCommunityEightImgOne = null;
         target.ivCommunityEightImgTwo = null;
         target.ivCommunityEightImgThree = null;
         target.ivCommunityEightImgFour = null;
         target.ivCommunityEightImgFive = null;
         target.ivCommunityEightImgSix = null;
         target.ivCommunityEightImgSeven = null;
         target.ivCommunityEightImgEight = null;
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
         // Done last, after every holder field, so from now on the null check above rejects
         // further calls.
         this.target = null;
      }
   }
}

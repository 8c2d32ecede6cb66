/*
 * Binds each widget of a post row's view to a field on a ViewHolderNine through ButterKnife's
 * required-view lookup, and later clears those fields again. The constructor does the binding: it
 * keeps the holder in target, then fills thirty-one fields from the row's view tree, nine of them
 * for the image cells named One through Nine. unbind() does the release and depends on target
 * still being set, so each instance supports exactly one unbind after construction.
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
 * T may be ViewHolderNine or any subclass of it; the holder's fields are assigned directly, so
 * they must be visible from this package.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderNine_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderNine> implements Unbinder {
   /**
    * Holds the holder from construction until unbind(); null afterwards marks the binding as
    * already cleared.
    */
   protected T target;

   @UiThread
   public IceCityCirCleFragmentAdapter$ViewHolderNine_ViewBinding(T target, View source) {
      // target is stored before any lookup, so if a lookup throws, this object still points at a
      // holder whose earlier fields are set and whose later fields are not.
      this.target = target;
      // Each lookup finds the view by id under source and casts it to the given class. If the id
      // is absent or the view has another type, ButterKnife throws IllegalStateException with a
      // message naming the quoted field, so a layout missing any of these ids fails here at bind
      // time instead of later with a null.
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
      // Each of the nine image cells has its own id and its own field. Adding a cell means adding
      // a new id, a field, a line here and a matching clear in unbind().
      target.ivCommunityNineImgOne = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_one, "field 'ivCommunityNineImgOne'", ImageView.class);
      target.ivCommunityNineImgTwo = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_two, "field 'ivCommunityNineImgTwo'", ImageView.class);
      target.ivCommunityNineImgThree = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_three, "field 'ivCommunityNineImgThree'", ImageView.class);
      target.ivCommunityNineImgFour = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_four, "field 'ivCommunityNineImgFour'", ImageView.class);
      target.ivCommunityNineImgFive = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_five, "field 'ivCommunityNineImgFive'", ImageView.class);
      target.ivCommunityNineImgSix = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_six, "field 'ivCommunityNineImgSix'", ImageView.class);
      target.ivCommunityNineImgSeven = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_seven, "field 'ivCommunityNineImgSeven'", ImageView.class);
      target.ivCommunityNineImgEight = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_eight, "field 'ivCommunityNineImgEight'", ImageView.class);
      target.ivCommunityNineImgNine = Utils.findRequiredViewAsType(source, R.id.iv_community_nine_img_nine, "field 'ivCommunityNineImgNine'", ImageView.class);
      target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
      target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
      target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // This field is requested as NoScrollListView, so the layout must hold that widget class at
      // this id, and the holder field must be typed to accept it.
      target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", NoScrollListView.class);
      target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Copying to a local lets the guard and the clearing below work on a single read of the
      // field.
      T target = this.target;
      // A second call to unbind() fails here instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Every field set in the constructor is nulled here. A field added to the constructor but
         // not cleared here would keep its view reachable after unbind.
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
         target.ivCommunityNineImgOne = null;
         target.ivCommunityNineImgTwo = null;
         target.ivCommunityNineImgThree = null;
         target.ivCommunityNineImgFour = null;
         target.ivCommunityNineImgFive = null;
         target.ivCommunityNineImgSix = null;
         target.ivCommunityNineImgSeven = null;
         target.ivCommunityNineImgEight = null;
         target.ivCommunityNineImgNine = null;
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
         // Cleared last, so that the guard above trips on any later call.
         this.target = null;
      }
   }
}

/*
 * Fills the view fields of a ViewHolderOne from a row's view tree through ButterKnife, and empties
 * them again in unbind(). The constructor keeps the holder and binds twenty-three fields,
 * including the single image view ivCommunityOneImg where the Seven and Nine bindings bind
 * several. unbind() may be called once; after that, target is null and the holder's fields no
 * longer point at views.
 */
package com.obveria.live114.community.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obveria.live114.R;

/**
 * T is ViewHolderOne or a subclass of it; the fields are written directly, so they must be
 * accessible from this package.
 */
public class IceCityCirCleFragmentAdapter$ViewHolderOne_ViewBinding<T extends IceCityCirCleFragmentAdapter.ViewHolderOne> implements Unbinder {
   /**
    * Set by the constructor and nulled by unbind(); its nullness is the only record of whether
    * this binding has been released.
    */
   protected T target;

   @UiThread
   public IceCityCirCleFragmentAdapter$ViewHolderOne_ViewBinding(T target, View source) {
      // Stored before the lookups, so a failed lookup leaves the holder partly filled.
      this.target = target;
      // The view is located by id under source and cast to the class given. A missing id or a
      // wrong widget type raises IllegalStateException quoting the field name, which points
      // straight at the mismatch between layout and holder.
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
      // Only one image slot exists for this row type, so there is one id and one field to bind and
      // clear.
      target.ivCommunityOneImg = Utils.findRequiredViewAsType(source, R.id.iv_community_one_img, "field 'ivCommunityOneImg'", ImageView.class);
      target.tvCommonDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.mTvCommunityMoreLayout = Utils.findRequiredViewAsType(source, R.id.tv_community_more_layout, "field 'mTvCommunityMoreLayout'", LinearLayout.class);
      target.tvCommonDes = Utils.findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonGoodLayout = Utils.findRequiredViewAsType(source, R.id.iv_common_good_layout, "field 'ivCommonGoodLayout'", LinearLayout.class);
      target.ivCommonMsg = Utils.findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // mIvCommonListLv is requested as a plain ListView here. The widget at this id must be a
      // ListView or a subclass of it, and the holder field must accept that type.
      target.mIvCommonListLv = Utils.findRequiredViewAsType(source, R.id.iv_common_list_lv, "field 'mIvCommonListLv'", ListView.class);
      target.ivCommonThumbsUpCount = Utils.findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // Reached when unbind() runs a second time, because the first call nulled target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // These clears mirror the constructor's assignments one for one; keep both lists in step
         // when adding or removing a view.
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
         target.ivCommunityOneImg = null;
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
         // Done after the field clears, so that a repeated call is caught by the check above.
         this.target = null;
      }
   }
}

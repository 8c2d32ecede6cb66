/*
 * Attaches a ViewHolderSeven to the views of one inflated list row and later detaches it again.
 * The constructor looks up nineteen views inside source by resource id and writes each into the
 * matching field of the holder. unbind sets those same fields back to null and drops the holder
 * reference. The calls must come in that order: unbind works once after construction, and a second
 * call throws because the stored holder is already gone. Besides the header, description and
 * action views shared with the other row types, this holder gets seven separate image slots.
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

public class ItemCommunityFragmentAdapter$ViewHolderSeven_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderSeven> implements Unbinder {
   /**
    * Holder whose view fields this binding fills and later clears; it becomes null after unbind,
    * and that null is how a repeated unbind is detected.
    */
   protected T target;

   /**
    * Must run on the UI thread because it reads the view tree under source. Each lookup fails with
    * an exception naming the field if the id is missing from source or the view found is not of
    * the requested class. The row layout must therefore contain every id below, and a failure part
    * way through leaves the earlier fields already assigned.
    */
   @UiThread
   public ItemCommunityFragmentAdapter$ViewHolderSeven_ViewBinding(T target, View source) {
      this.target = target;
      target.tvCommonHot = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
      target.ivCommonUserPic = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
      target.tvCommonTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.tvCommonTime = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
      target.llCommonDetails = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
      // The seven image slots are bound one by one, each from its own id, so the layout needs all
      // seven even if a row shows fewer pictures.
      target.ivCommunitySevenImgOne = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_one, "field 'ivCommunitySevenImgOne'", ImageView.class);
      target.ivCommunitySevenImgTwo = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_two, "field 'ivCommunitySevenImgTwo'", ImageView.class);
      target.ivCommunitySevenImgThree = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_three, "field 'ivCommunitySevenImgThree'", ImageView.class);
      target.ivCommunitySevenImgFour = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_four, "field 'ivCommunitySevenImgFour'", ImageView.class);
      target.ivCommunitySevenImgFive = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_five, "field 'ivCommunitySevenImgFive'", ImageView.class);
      target.ivCommunitySevenImgSix = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_six, "field 'ivCommunitySevenImgSix'", ImageView.class);
      target.ivCommunitySevenImgSeven = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_seven_img_seven, "field 'ivCommunitySevenImgSeven'", ImageView.class);
      target.tvCommonDesTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.tvCommonDes = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonMsg = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Looked up and cast as a TextView despite the iv prefix of its name, so the view carrying
      // this id must be a TextView or a subclass of it.
      target.ivCommonThumbsUpCount = Utils.<TextView>findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // this.target is nulled at the end of a successful unbind, so any later call takes this
      // branch and throws instead of silently doing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Every field set in the constructor is nulled here, so the holder no longer keeps those
         // views reachable after unbinding.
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
         target.tvCommonDes = null;
         target.ivCommonGood = null;
         target.ivCommonMsg = null;
         target.tvCommonBrowseSum = null;
         target.ivCommonShare = null;
         target.ivCommonThumbsUpCount = null;
         // Cleared last, after all fields, which marks this binding as spent for the check above.
         this.target = null;
      }
   }
}

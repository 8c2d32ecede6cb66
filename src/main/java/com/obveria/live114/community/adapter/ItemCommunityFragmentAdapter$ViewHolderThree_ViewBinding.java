/*
 * Attaches a ViewHolderThree to the views of one list row and detaches it later. The constructor
 * finds fifteen views under source by id and stores each in the holder, and unbind nulls those
 * same fields before dropping the holder reference. The order is fixed: bind through the
 * constructor first, then unbind once, because a second unbind throws. This row type differs from
 * the others by carrying three numbered image slots.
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

public class ItemCommunityFragmentAdapter$ViewHolderThree_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderThree> implements Unbinder {
   /**
    * Holder whose fields are filled on construction and cleared on unbind; null afterwards.
    */
   protected T target;

   /**
    * Must run on the UI thread. Each required lookup throws, naming the field, when source lacks
    * the id or the view has another class. Fields assigned before such a failure stay set.
    */
   @UiThread
   public ItemCommunityFragmentAdapter$ViewHolderThree_ViewBinding(T target, View source) {
      this.target = target;
      target.tvCommonHot = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
      target.ivCommonUserPic = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
      target.tvCommonTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.tvCommonTime = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
      target.llCommonDetails = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
      // Three image slots, each from its own id; the layout must provide all three.
      target.ivCommunityThreeImgOne = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_three_img_one, "field 'ivCommunityThreeImgOne'", ImageView.class);
      target.ivCommunityThreeImgTwo = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_three_img_two, "field 'ivCommunityThreeImgTwo'", ImageView.class);
      target.ivCommunityThreeImgThree = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_three_img_three, "field 'ivCommunityThreeImgThree'", ImageView.class);
      target.tvCommonDesTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.tvCommonDes = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonMsg = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Read as a TextView although named with an iv prefix, so the view with this id must be a
      // TextView.
      target.ivCommonThumbsUpCount = Utils.<TextView>findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here rather than clearing twice.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Every field the constructor assigned is set back to null, so the holder stops holding
         // these views.
         target.tvCommonHot = null;
         target.ivCommonUserPic = null;
         target.tvCommonTitle = null;
         target.tvCommonTime = null;
         target.llCommonDetails = null;
         target.ivCommunityThreeImgOne = null;
         target.ivCommunityThreeImgTwo = null;
         target.ivCommunityThreeImgThree = null;
         target.tvCommonDesTitle = null;
         target.tvCommonDes = null;
         target.ivCommonGood = null;
         target.ivCommonMsg = null;
         target.tvCommonBrowseSum = null;
         target.ivCommonShare = null;
         target.ivCommonThumbsUpCount = null;
         // Last step, which makes the null check above refuse any later unbind.
         this.target = null;
      }
   }
}

/*
 * Binds a ViewHolderTow to the views of a row showing two pictures. The constructor finds fourteen
 * views under source by id, casts each to its widget class and writes it into the holder. unbind
 * clears the same fourteen fields and then the holder reference. The constructor must run first,
 * and unbind succeeds only once, because the second call finds no holder and throws.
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

public class ItemCommunityFragmentAdapter$ViewHolderTow_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderTow> implements Unbinder {
   /**
    * Holder being bound; non-null from construction until the first unbind.
    */
   protected T target;

   /**
    * Runs on the UI thread against the row's root view. A missing id or a view of the wrong class
    * makes the lookup throw with the field name quoted, so the row layout must define all fourteen
    * ids.
    */
   @UiThread
   public ItemCommunityFragmentAdapter$ViewHolderTow_ViewBinding(T target, View source) {
      this.target = target;
      target.tvCommonHot = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
      target.ivCommonUserPic = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
      target.tvCommonTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.tvCommonTime = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
      target.llCommonDetails = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
      // Two image slots, one and two, each from its own id.
      target.ivCommunityTowImgOne = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_tow_img_one, "field 'ivCommunityTowImgOne'", ImageView.class);
      target.ivCommunityTowImgTwo = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_tow_img_two, "field 'ivCommunityTowImgTwo'", ImageView.class);
      target.tvCommonDesTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.tvCommonDes = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonMsg = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Looked up as a TextView in spite of the iv prefix, so the layout view with this id has to
      // be a TextView.
      target.ivCommonThumbsUpCount = Utils.<TextView>findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // target is null only after a completed unbind, so a repeat call throws here.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Resets each field the constructor set, dropping the holder's references to these views.
         target.tvCommonHot = null;
         target.ivCommonUserPic = null;
         target.tvCommonTitle = null;
         target.tvCommonTime = null;
         target.llCommonDetails = null;
         target.ivCommunityTowImgOne = null;
         target.ivCommunityTowImgTwo = null;
         target.tvCommonDesTitle = null;
         target.tvCommonDes = null;
         target.ivCommonGood = null;
         target.ivCommonMsg = null;
         target.tvCommonBrowseSum = null;
         target.ivCommonShare = null;
         target.ivCommonThumbsUpCount = null;
         // Cleared after the fields, so later unbind calls hit the check above.
         this.target = null;
      }
   }
}

/*
 * Binds a ViewHolderTen to the views of a row that plays a video instead of showing pictures. The
 * constructor looks up thirteen views under source by id, including one JZVideoPlayerStandard, and
 * assigns them to the holder. unbind clears those thirteen fields and the stored holder. The
 * constructor must run before unbind, and only one unbind succeeds; the next one throws.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.obveria.live114.R;

public class ItemCommunityFragmentAdapter$ViewHolderTen_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderTen> implements Unbinder {
   /**
    * Holder receiving the bound views; null once unbind has run.
    */
   protected T target;

   /**
    * UI-thread only. Any lookup whose id is absent, or whose view is not of the requested class,
    * throws with the field name in the message, so the row layout must include all thirteen ids.
    */
   @UiThread
   public ItemCommunityFragmentAdapter$ViewHolderTen_ViewBinding(T target, View source) {
      this.target = target;
      target.tvCommonHot = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
      target.ivCommonUserPic = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
      target.tvCommonTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.tvCommonTime = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
      target.llCommonDetails = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
      // The video slot is looked up and cast as a JZVideoPlayerStandard, so the view with this id
      // in the layout must be that player class or a subclass.
      target.jcCommunityPlayVideo = Utils.<JZVideoPlayerStandard>findRequiredViewAsType(source, R.id.jc_community_play_video, "field 'jcCommunityPlayVideo'", JZVideoPlayerStandard.class);
      target.tvCommonDesTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.tvCommonDes = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonMsg = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // Cast to TextView despite the iv prefix, so the matching layout view must be a TextView.
      target.ivCommonThumbsUpCount = Utils.<TextView>findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // Reached on a repeated unbind, because the last step of a successful one sets this.target
      // to null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tvCommonHot = null;
         target.ivCommonUserPic = null;
         target.tvCommonTitle = null;
         target.tvCommonTime = null;
         target.llCommonDetails = null;
         // The player view is released like the others; this binding does nothing else to the
         // player.
         target.jcCommunityPlayVideo = null;
         target.tvCommonDesTitle = null;
         target.tvCommonDes = null;
         target.ivCommonGood = null;
         target.ivCommonMsg = null;
         target.tvCommonBrowseSum = null;
         target.ivCommonShare = null;
         target.ivCommonThumbsUpCount = null;
         // Cleared after the fields so further unbind calls are refused above.
         this.target = null;
      }
   }
}

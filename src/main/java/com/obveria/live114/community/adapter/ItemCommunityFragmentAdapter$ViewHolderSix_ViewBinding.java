/*
 * Wires a ViewHolderSix to the views of one list row and undoes that wiring on request. The
 * constructor finds eighteen views under source by id, casts each to its declared widget class and
 * stores it in the holder's field of the same role. unbind nulls all eighteen fields and then
 * forgets the holder. Construction must come first, and unbind may succeed only once, since the
 * second call finds no holder and throws. The layout differs from the other row types only in
 * carrying six numbered image slots between the shared header and footer views.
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

public class ItemCommunityFragmentAdapter$ViewHolderSix_ViewBinding<T extends ItemCommunityFragmentAdapter.ViewHolderSix> implements Unbinder {
   /**
    * Holder being bound; set once by the constructor and reset to null by unbind.
    */
   protected T target;

   /**
    * Called on the UI thread with the row's root view as source. A missing id or a view of the
    * wrong class makes the lookup throw with the quoted field name in the message, so the row
    * layout must define every id used here.
    */
   @UiThread
   public ItemCommunityFragmentAdapter$ViewHolderSix_ViewBinding(T target, View source) {
      this.target = target;
      target.tvCommonHot = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_hot, "field 'tvCommonHot'", TextView.class);
      target.ivCommonUserPic = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_user_pic, "field 'ivCommonUserPic'", ImageView.class);
      target.tvCommonTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
      target.tvCommonTime = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
      target.llCommonDetails = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_common_details, "field 'llCommonDetails'", LinearLayout.class);
      // Six image slots, each bound from its own id in order one to six; all six must exist in the
      // layout.
      target.ivCommunitySixImgOne = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_six_img_one, "field 'ivCommunitySixImgOne'", ImageView.class);
      target.ivCommunitySixImgTwo = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_six_img_two, "field 'ivCommunitySixImgTwo'", ImageView.class);
      target.ivCommunitySixImgThree = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_six_img_three, "field 'ivCommunitySixImgThree'", ImageView.class);
      target.ivCommunitySixImgFour = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_six_img_four, "field 'ivCommunitySixImgFour'", ImageView.class);
      target.ivCommunitySixImgFive = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_six_img_five, "field 'ivCommunitySixImgFive'", ImageView.class);
      target.ivCommunitySixImgSix = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_community_six_img_six, "field 'ivCommunitySixImgSix'", ImageView.class);
      target.tvCommonDesTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des_title, "field 'tvCommonDesTitle'", TextView.class);
      target.tvCommonDes = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_des, "field 'tvCommonDes'", TextView.class);
      target.ivCommonGood = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_good, "field 'ivCommonGood'", ImageView.class);
      target.ivCommonMsg = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_msg, "field 'ivCommonMsg'", ImageView.class);
      target.tvCommonBrowseSum = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_common_browse_sum, "field 'tvCommonBrowseSum'", TextView.class);
      target.ivCommonShare = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_common_share, "field 'ivCommonShare'", ImageView.class);
      // The field is read as a TextView even though its name starts with iv, so the layout view
      // with this id must be a TextView.
      target.ivCommonThumbsUpCount = Utils.<TextView>findRequiredViewAsType(source, R.id.iv_common_thumbs_up_count, "field 'ivCommonThumbsUpCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call ends here with an exception.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulls each field in the same set the constructor filled, releasing the holder's hold on
         // these views.
         target.tvCommonHot = null;
         target.ivCommonUserPic = null;
         target.tvCommonTitle = null;
         target.tvCommonTime = null;
         target.llCommonDetails = null;
         target.ivCommunitySixImgOne = null;
         target.ivCommunitySixImgTwo = null;
         target.ivCommunitySixImgThree = null;
         target.ivCommunitySixImgFour = null;
         target.ivCommunitySixImgFive = null;
         target.ivCommunitySixImgSix = null;
         target.tvCommonDesTitle = null;
         target.tvCommonDes = null;
         target.ivCommonGood = null;
         target.ivCommonMsg = null;
         target.tvCommonBrowseSum = null;
         target.ivCommonShare = null;
         target.ivCommonThumbsUpCount = null;
         // Done after the fields so the null check above rejects any further call.
         this.target = null;
      }
   }
}

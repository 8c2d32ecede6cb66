/*
 * Binds the views of the commodity detail screen into fields of a ShopCommodityDetailActivity and
 * later releases them. The constructor looks up each view in source by resource id and stores it
 * in the matching target field. unbind sets those same fields to null and drops target. The two
 * lists must stay in step, so a field added to one needs a matching line in the other. The
 * constructor must run first, and unbind may run once, since a second call throws.
 */
package com.obveria.live114.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obveria.live114.R;

public class ShopCommodityDetailActivity_ViewBinding<T extends ShopCommodityDetailActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as cleared, and unbind checks
   * for that.
   */
  protected T target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. A missing view
   * or a wrong type makes Butterknife fail, with the quoted field name in the message, so the
   * layout must contain all seventeen ids.
   */
  @UiThread
  public ShopCommodityDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mCommodityDetailBannerImg = Utils.findRequiredViewAsType(source, R.id.commodity_detail_banner_img, "field 'mCommodityDetailBannerImg'", BGABanner.class);
    target.mCommodityDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_title_tv, "field 'mCommodityDetailTitleTv'", TextView.class);
    target.mCommodityDetailNowPriceTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_now_price_tv, "field 'mCommodityDetailNowPriceTv'", TextView.class);
    target.mCommodityDetailOldPriceTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_old_price_tv, "field 'mCommodityDetailOldPriceTv'", TextView.class);
    target.mCommodityDetailBuyCountTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_buy_count_tv, "field 'mCommodityDetailBuyCountTv'", TextView.class);
    target.mCommodityDetailDecTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_dec_tv, "field 'mCommodityDetailDecTv'", TextView.class);
    target.mCommodityDetailTagGv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_tag_gv, "field 'mCommodityDetailTagGv'", GridView.class);
    target.mCommodityDetailInfoLv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_info_lv, "field 'mCommodityDetailInfoLv'", ListView.class);
    target.mCommodityDetailDpLayout = Utils.findRequiredViewAsType(source, R.id.commodity_detail_dp_layout, "field 'mCommodityDetailDpLayout'", LinearLayout.class);
    target.mCommodityDetailBuyCarLayout = Utils.findRequiredViewAsType(source, R.id.commodity_detail_buy_car_layout, "field 'mCommodityDetailBuyCarLayout'", LinearLayout.class);
    target.mCommodityDetailGoBuyCarBtn = Utils.findRequiredViewAsType(source, R.id.commodity_detail_go_buy_car_btn, "field 'mCommodityDetailGoBuyCarBtn'", Button.class);
    target.mCommodityDetailNowBuyBtn = Utils.findRequiredViewAsType(source, R.id.commodity_detail_now_buy_btn, "field 'mCommodityDetailNowBuyBtn'", Button.class);
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
    // The field name does not match its id, commodity_detail_buy_car_number_tv, so renaming either
    // one means also updating the description string.
    target.mDetailBuyCarNumberTv = Utils.findRequiredViewAsType(source, R.id.commodity_detail_buy_car_number_tv, "field 'mDetailBuyCarNumberTv'", TextView.class);
    target.mCommunityDetailsFwbLl = Utils.findRequiredViewAsType(source, R.id.iv_community_details_fwb_ll, "field 'mCommunityDetailsFwbLl'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call this version, because this
   * version does the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or any call after clearing, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the old views be collected even while the activity object
    // still lives.
    target.mCommodityDetailBannerImg = null;
    target.mCommodityDetailTitleTv = null;
    target.mCommodityDetailNowPriceTv = null;
    target.mCommodityDetailOldPriceTv = null;
    target.mCommodityDetailBuyCountTv = null;
    target.mCommodityDetailDecTv = null;
    target.mCommodityDetailTagGv = null;
    target.mCommodityDetailInfoLv = null;
    target.mCommodityDetailDpLayout = null;
    target.mCommodityDetailBuyCarLayout = null;
    target.mCommodityDetailGoBuyCarBtn = null;
    target.mCommodityDetailNowBuyBtn = null;
    target.titleBackImg = null;
    target.titleNameTv = null;
    target.titleNameRight = null;
    target.mDetailBuyCarNumberTv = null;
    target.mCommunityDetailsFwbLl = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}

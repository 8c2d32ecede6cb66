/*
 * Shows a product list screen that hosts a ShopCommodityListFragment and passes taps on four sort
 * strips out to callbacks. initView finds the title, the search box and the strip layouts, and
 * registers this activity as the click listener for the back image and the strips. initData reads
 * brandID, classifyId and lxStr from the launching intent and clears whichever id lxStr excludes.
 * It then adds a fragment built from these values into R.id.content. Each of the four callback
 * interfaces has a getter and setter, so another object can receive the strip taps, which onClick
 * routes by view id.
 */
package com.obveria.live114.shopping.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.shopping.fragment.ShopCommodityListFragment;

public class ShopCommodityListActivity extends BaseActivity implements View.OnClickListener{
    private String lxStr = "";//brand 品牌 classify分类
    /**
     * Starts as an empty string, but initData overwrites it from the intent, where getStringExtra
     * returns null for an absent extra.
     */
    private String brandID = "";
    private String classifyId = "";
    private ImageView mTitleBackImg;
    private TextView mTitleNameTv;
    private EditText mShopCommoditySearchEdt;
    private LinearLayout mCommodityRecommendLayout;
    private LinearLayout mCommodityPriceLayout;
    private LinearLayout mCommoditySaleLayout;
    private LinearLayout mCommodityTimeLayout;
    private ShopCommodityListFragment shopCommodityListFragment;
    private OnMyCommodityReCommendOnClick onMyCommodityReCommendOnClick;
    private OnMyCommodityPriceOnClick onMyCommodityPriceOnClick;
    private OnMyCommoditySaleOnClick onMyCommoditySaleOnClick;
    private OnMyCommodityTimeOnClick onMyCommodityTimeOnClick;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_commodity_list;
    }
    @Override
    public void initView() {
        mTitleBackImg = (ImageView) findViewById(R.id.title_back_img);
        mTitleNameTv = (TextView) findViewById(R.id.title_name_tv);
        mShopCommoditySearchEdt = (EditText) findViewById(R.id.shop_commodity_search_edt);
        mCommodityRecommendLayout = (LinearLayout) findViewById(R.id.shop_commodity_recommend_layout);
        mCommodityPriceLayout = (LinearLayout) findViewById(R.id.shop_commodity_price_layout);
        mCommoditySaleLayout = (LinearLayout) findViewById(R.id.shop_commodity_sale_layout);
        mCommodityTimeLayout = (LinearLayout) findViewById(R.id.shop_commodity_time_layout);

        // The title text is set in code rather than in the layout.
        mTitleNameTv.setText("商品列表");
        mTitleBackImg.setOnClickListener(this);
        mCommodityRecommendLayout.setOnClickListener(this);
        mCommodityPriceLayout.setOnClickListener(this);
        mCommoditySaleLayout.setOnClickListener(this);
        mCommodityTimeLayout.setOnClickListener(this);

    }

    @Override
    public void initData() {
       Intent intent = getIntent();
        if (intent != null){
            brandID = intent.getStringExtra("brandID");
            classifyId = intent.getStringExtra("classifyId");
            lxStr = intent.getStringExtra("lxStr");
        }
        // lxStr decides which filter is kept. For example, with lxStr "brand", brandID "12" and
        // classifyId "5", classifyId becomes "" and the fragment filters by brand only. With
        // "classify", brandID is cleared instead. An empty, null or other value keeps both ids.
        if (!TextUtils.isEmpty(lxStr)){
            if ("brand".equals(lxStr)){
                classifyId = "";
            }else if ("classify".equals(lxStr)){
                brandID = "";
            }
        }
        // findFragmentById returns whatever fragment the container holds, which can be one the
        // fragment manager restored after recreation. The cast assumes nothing else sits in
        // R.id.content.
        shopCommodityListFragment = (ShopCommodityListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (shopCommodityListFragment == null){
            // The fragment is built from the filter values as they stand after the clearing above.
            shopCommodityListFragment = shopCommodityListFragment.newInstance(lxStr,brandID,classifyId);
            // The fragment is added only when R.id.content does not already hold a restored
            // instance.
            getSupportFragmentManager().beginTransaction().add(R.id.content,shopCommodityListFragment).commit();
        }


    }

    public OnMyCommodityReCommendOnClick getOnMyCommodityReCommendOnClick() {
        return onMyCommodityReCommendOnClick;
    }

    /**
     * Replaces any earlier listener, since only one listener per strip is held.
     */
    public void setOnMyCommodityReCommendOnClick(OnMyCommodityReCommendOnClick onMyCommodityReCommendOnClick) {
        this.onMyCommodityReCommendOnClick = onMyCommodityReCommendOnClick;
    }

    //回调接口
    public interface OnMyCommodityReCommendOnClick{
        /**
         * Takes no arguments, so any sort direction or state has to be tracked by the receiver.
         */
        public void onCommodityReCommendClick();
    }

    public OnMyCommodityPriceOnClick getOnMyCommodityPriceOnClick() {
        return onMyCommodityPriceOnClick;
    }

    public void setOnMyCommodityPriceOnClick(OnMyCommodityPriceOnClick onMyCommodityPriceOnClick) {
        this.onMyCommodityPriceOnClick = onMyCommodityPriceOnClick;
    }

    //回调接口
    public interface OnMyCommodityPriceOnClick{
        /**
         * Fired on each tap of the price strip, with no arguments.
         */
        public void onCommodityPriceClick();
    }

    public OnMyCommoditySaleOnClick getOnMyCommoditySaleOnClick() {
        return onMyCommoditySaleOnClick;
    }

    public void setOnMyCommoditySaleOnClick(OnMyCommoditySaleOnClick onMyCommoditySaleOnClick) {
        this.onMyCommoditySaleOnClick = onMyCommoditySaleOnClick;
    }

    //回调接口
    public interface OnMyCommoditySaleOnClick{
        /**
         * Fired on each tap of the sales strip, with no arguments.
         */
        public void onCommoditySaleClick();
    }

    public OnMyCommodityTimeOnClick getOnMyCommodityTimeOnClick() {
        return onMyCommodityTimeOnClick;
    }

    public void setOnMyCommodityTimeOnClick(OnMyCommodityTimeOnClick onMyCommodityTimeOnClick) {
        this.onMyCommodityTimeOnClick = onMyCommodityTimeOnClick;
    }

    //回调接口
    public interface OnMyCommodityTimeOnClick{
        /**
         * Fired on each tap of the time strip, with no arguments.
         */
        public void onCommodityTimeClick();


    }
    @Override
    public void onClick(View v) {
        // Routes each tap by view id; ids not listed here are ignored.
        switch (v.getId()){
            case R.id.title_back_img:
                // Closes this screen and returns to whatever launched it.
                ShopCommodityListActivity.this.finish();
                break;
            case R.id.shop_commodity_recommend_layout:
                // The listener is called directly, so it must be registered through its setter
                // before this strip can be tapped; the same holds for the three cases below.
                onMyCommodityReCommendOnClick.onCommodityReCommendClick();
                break;
            case R.id.shop_commodity_price_layout:
                onMyCommodityPriceOnClick.onCommodityPriceClick();
                break;
            case R.id.shop_commodity_sale_layout:
                onMyCommoditySaleOnClick.onCommoditySaleClick();
                break;
            case R.id.shop_commodity_time_layout:
                onMyCommodityTimeOnClick.onCommodityTimeClick();
                break;
        }
    }
}

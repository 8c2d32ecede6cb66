/*
 * Shows one shop commodity, loaded by the id in the launching intent, and lets the user put it in
 * the cart or buy it now. initData starts the detail request. Its success callback fills the
 * banner, the price texts, the tag grid and a column of detail images. It also stores the default
 * color and spec ids, the price, the stock and the option lists in fields. showShopCarDialog later
 * reads those fields into a bottom dialog whose color and spec picks set colorIdStr, normsIdStr
 * and two flags. getControlAddShopCar turns the flags into a combined color-spec id, looking it up
 * first when a pick was made, and getAddShopCar posts the cart entry and then refreshes the
 * cart-count badge, which also refreshes at start for logged-in users and after a delete event.
 */
package com.obveria.live114.shopping.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.utils.DiyDialog;
import com.obveria.live114.mine.utils.UMengShareUtils;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.shopping.adapter.CommodityDetailColorListAdapter;
import com.obveria.live114.shopping.adapter.CommodityDetailImgInfoAdapter;
import com.obveria.live114.shopping.adapter.CommodityDetailJHLAdapter;
import com.obveria.live114.shopping.adapter.CommodityDetailTagAdapter;
import com.obveria.live114.shopping.dto.AddShopCarDTO;
import com.obveria.live114.shopping.dto.CommodityDetailDTO;
import com.obveria.live114.shopping.dto.GetAddShopCarGgDTO;
import com.obveria.live114.shopping.entity.AddShopCarResult;
import com.obveria.live114.shopping.entity.CommodityColorEntity;
import com.obveria.live114.shopping.entity.CommodityDetailEntity;
import com.obveria.live114.shopping.entity.CommodityDetailResult;
import com.obveria.live114.shopping.entity.CommodityNormsEntity;
import com.obveria.live114.shopping.entity.CommodityTagListEntity;
import com.obveria.live114.shopping.entity.GetAddShopCarGgResult;
import com.obveria.live114.shopping.entity.ShopCarCountResult;
import com.obveria.live114.shopping.event.DeleteSuccessNoticeEvent;
import com.obveria.live114.shopping.utils.AmountView;
import com.obveria.live114.shopping.utils.ShopUiGoto;
import com.obveria.live114.utils.GlideUtils;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */
public class ShopCommodityDetailActivity extends BaseActivity implements View.OnClickListener, BGABanner.Adapter<ImageView, String>,
        CommodityDetailColorListAdapter.OnMyColorOnClick, CommodityDetailJHLAdapter.OnMyGgOnClick {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_name_right)
    TextView titleNameRight;
    /**
     * Pages are drawn by fillBannerItem, since loadBannerData registers this activity as the
     * banner adapter.
     */
    @BindView(R.id.commodity_detail_banner_img)
    BGABanner mCommodityDetailBannerImg;
    @BindView(R.id.commodity_detail_title_tv)
    TextView mCommodityDetailTitleTv;
    @BindView(R.id.commodity_detail_now_price_tv)
    TextView mCommodityDetailNowPriceTv;
    /**
     * initView sets strike-through on this text's paint, so the old price appears crossed out.
     */
    @BindView(R.id.commodity_detail_old_price_tv)
    TextView mCommodityDetailOldPriceTv;
    @BindView(R.id.commodity_detail_buy_count_tv)
    TextView mCommodityDetailBuyCountTv;
    @BindView(R.id.commodity_detail_dec_tv)
    TextView mCommodityDetailDecTv;
    @BindView(R.id.commodity_detail_tag_gv)
    GridView mCommodityDetailTagGv;
    @BindView(R.id.commodity_detail_info_lv)
    ListView mCommodityDetailInfoLv;

    @BindView(R.id.commodity_detail_dp_layout)
    LinearLayout mCommodityDetailDpLayout;
    @BindView(R.id.commodity_detail_buy_car_layout)
    LinearLayout mCommodityDetailBuyCarLayout;
    @BindView(R.id.commodity_detail_go_buy_car_btn)
    Button mCommodityDetailGoBuyCarBtn;
    @BindView(R.id.commodity_detail_now_buy_btn)
    Button mCommodityDetailNowBuyBtn;
    /**
     * Cart badge: set to "0" for logged-out users, otherwise to the count string from
     * getShopCarCount.
     */
    @BindView(R.id.commodity_detail_buy_car_number_tv)
    TextView mDetailBuyCarNumberTv;

    /**
     * addRichView appends one inflated image row here per detail image URL, in list order.
     */
    @BindView(R.id.iv_community_details_fwb_ll)
    LinearLayout mCommunityDetailsFwbLl;


    /**
     * Dialog views are looked up again from a newly inflated layout on every showShopCarDialog
     * call; they stay null until the first open, and setPopData writes into them.
     */
    private ImageView mDetailPopImg;
    private TextView mDetailPopPriceTv;
    private TextView mDetailPopStockTv;
    private GridView mDetailPopGgGv;
    private GridView mDetailPopJhlGv;
    private AmountView mDetailPopAmountAv;
    private Button mDetailPopGoCarBtn;
    private Button mDetailPopNowBuyBtn;


    /**
     * Running sum that setListViewHeightBasedOnChildren adds each measured row height to; it
     * starts at 0.
     */
    int totalHeight = 0;
    /**
     * Id read from the intent extra and sent in the detail request; the cart requests use
     * commodityIdStr from the response instead.
     */
    private String commodityId;
    private CommodityDetailDTO commodityDetailDTO;

    /**
     * Replaced by the response info once the detail request succeeds with retcode 0.
     */
    private CommodityDetailEntity commodityDetailEntity = new CommodityDetailEntity();
    private List<CommodityTagListEntity> tagList = new ArrayList<>();
    private List<String> detailImgList = new ArrayList<>();
    private CommodityDetailTagAdapter commodityDetailTagAdapter;
    private CommodityDetailColorListAdapter commodityDetailColorListAdapter;
    private CommodityDetailImgInfoAdapter commodityDetailImgInfoAdapter;
    private CommodityDetailJHLAdapter commodityDetailJHLAdapter;

    private DiyDialog diyDialog;

    private String commodityIdStr;
    /**
     * The first* values are the defaults from the detail response: firstColorNormsId is sent as is
     * when nothing is picked, and firstColorId or firstNormsId fill the missing half when only one
     * option is picked.
     */
    private String firstColorId;
    private String firstNormsId;
    private String firstColorNormsId;
    private String colorNormsIdStr;
    private String firstColorImg;
    private String currentPrice;
    private String firstQuantity;
    /**
     * colorIdStr and normsIdStr hold the last ids passed to the color and spec click callbacks.
     */
    private String colorIdStr;
    private String normsIdStr;
    /**
     * Buy count kept as text for AddShopCarDTO; reset to "1" on each dialog open and updated by
     * the AmountView listener.
     */
    private String buyCountStr = "1";
    private String shopCarCount = "0";
    /**
     * Cart entry id from the add-to-cart response, passed to the order-confirmation screen on the
     * buy-now path.
     */
    private String carId;
    private List<CommodityColorEntity> mallCommodityColorVoList = new ArrayList<>();
    private List<CommodityNormsEntity> mallCommodityNormsVoList = new ArrayList<>();
    private AddShopCarDTO addShopCarDTO;
    private GetAddShopCarGgDTO getAddShopCarGgDTO;
    /**
     * Set only by the click callbacks and cleared on each dialog open; getControlAddShopCar
     * branches on both.
     */
    private boolean isClickColor = false;
    private boolean isClickGg = false;
    /**
     * Passed to gotoCommodityDPList; stays null until the detail response arrives.
     */
    private String sellerId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commodity_detail;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        // The share entry gets its text and listener but is set GONE, so the share popup cannot be
        // opened from the title bar while it stays hidden.
        titleNameTv.setText("商品详情");
        titleBackImg.setOnClickListener(this);
        titleNameRight.setOnClickListener(this);
        titleNameRight.setText("分享");
        titleNameRight.setVisibility(View.GONE);
        mCommodityDetailDpLayout.setOnClickListener(this);
        mCommodityDetailBuyCarLayout.setOnClickListener(this);
        mCommodityDetailGoBuyCarBtn.setOnClickListener(this);
        mCommodityDetailNowBuyBtn.setOnClickListener(this);

        // Paint.setFlags replaces the whole flag set with strike-through alone, so any other paint
        // flags on this text are cleared.
        mCommodityDetailOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


    }

    @Override
    public void initData() {
        // Created once here; getCommodityDetail only sets the id on it before each request.
        commodityDetailDTO = new CommodityDetailDTO();
        Intent intent = getIntent();
        // With no intent, no detail request is made and the page stays empty; a missing extra
        // sends the request with a null id.
        if (intent != null) {
            commodityId = intent.getStringExtra("commodityId");
            getCommodityDetail(commodityId);
        }

        // The count request runs only for logged-in users; others see a fixed "0".
        if (!PrefUtils.getInstance(this).isLogin()) {
            mDetailBuyCarNumberTv.setText("0");
        } else {
            getShopCarCount();
        }


    }

    /**
     * @param commodityId 商品的id
     */
    private void getCommodityDetail(String commodityId) {
        commodityDetailDTO.setCommodityId(commodityId);
        // Only onSuccess is overridden; on a nonzero retcode or a null info the server message is
        // shown and none of the dialog fields are set.
        ShopApiClient.getCommodityDetail(this, commodityDetailDTO, new CallBack<CommodityDetailResult>() {
            @Override
            public void onSuccess(CommodityDetailResult result) {
                if (result.getRetcode() == 0 && result.getInfo() != null) {
                    commodityDetailEntity = result.getInfo();
                    // The tag grid is filled only when the list is present; a null tag list leaves
                    // the grid without an adapter.
                    tagList = result.getInfo().getTagList();
                    if (tagList != null) {
                        setDetailTagData(tagList);
                    }
                    detailImgList = result.getInfo().getDetailImgList();
                    loadBannerData(mCommodityDetailBannerImg, result.getInfo().getBannerList());
                    setCommodityDetailInfo(commodityDetailEntity);

                    // Each detail image becomes its own row in the container, so the column grows
                    // with the list size.
                    for (int i = 0; i < detailImgList.size(); i++) {
                        addRichView(mCommunityDetailsFwbLl, detailImgList.get(i));

                    }


                    // Everything stored from here on is read later by the dialog and the cart
                    // requests; none of it is shown on the page directly.
                    commodityIdStr = result.getInfo().getCommodityId();

                    firstColorImg = result.getInfo().getFirstColorImg();
                    firstColorId = result.getInfo().getFirstColorId();
                    firstNormsId = result.getInfo().getFirstNormsId();
                    firstColorNormsId = result.getInfo().getFirstColorNormsId();
                    currentPrice = result.getInfo().getCurrentPrice();
                    firstQuantity = result.getInfo().getFirstQuantity();

                    sellerId = result.getInfo().getSellerId();
                    mallCommodityColorVoList = result.getInfo().getMallCommodityColorVoList();
                    mallCommodityNormsVoList = result.getInfo().getMallCommodityNormsVoList();
                } else {
                    ToastUtil.showShort(ShopCommodityDetailActivity.this, result
                            .getMsg());
                }
            }
        });
    }

    /**
     * Inflated without a parent and then attached with addView, so the row gets the LinearLayout's
     * default layout params, not those on its XML root.
     */
    private void addRichView(LinearLayout parent, String detailImgUrl) {
        View mView = View.inflate(this, R.layout.item_detail_img_info, null);
        ImageView mDetailImgInfoImg = mView.findViewById(R.id.item_detail_img_info_img);
        GlideUtils.loadImageView(this, detailImgUrl, mDetailImgInfoImg);
        parent.addView(mView);
    }

    @Override
    public void onClick(View v) {
        // The go-to-cart and buy-now buttons both open the same dialog; which action happens is
        // decided by the button pressed inside it.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.title_name_right:
                showCollectWindow(titleNameRight);
                break;
            case R.id.commodity_detail_dp_layout:
                ShopUiGoto.gotoCommodityDPList(this, sellerId);
                break;
            case R.id.commodity_detail_buy_car_layout:
                // The cart screen needs a login; a logged-out user is sent to login instead.
                if (!PrefUtils.getInstance(this).isLogin()) {
                    UserUiGoto.gotoLogin(this);
                } else {
                    ShopUiGoto.gotoShopCar(this);
                }
                break;
            case R.id.commodity_detail_go_buy_car_btn:
                showShopCarDialog();
                break;
            case R.id.commodity_detail_now_buy_btn:
                showShopCarDialog();

                break;
            default:
                break;
        }
    }


    private void showShopCarDialog() {
        // A fresh dialog and view tree are built on every call, so nothing picked in an earlier
        // dialog is reused except the stored id strings.
        View diyDialogView = LayoutInflater.from(this).inflate(R.layout.layout_commodity_detail_pop, null);
        diyDialog = new DiyDialog(this, diyDialogView);
        // The values 100 and 80 and the bottom gravity go straight to DiyDialog, which decides how
        // they size and place the window.
        diyDialog.setDiyDialogWidth(100);
        diyDialog.setDiyDialogHeight(80);
        diyDialog.setDiyDialogGravity(DiyDialog.DiyDialogGravity.GRAVITY_BOTTOM);
        mDetailPopImg = (ImageView) diyDialogView.findViewById(R.id.commodity_detail_pop_img);
        mDetailPopPriceTv = (TextView) diyDialogView.findViewById(R.id.commodity_detail_pop_price_tv);
        mDetailPopStockTv = (TextView) diyDialogView.findViewById(R.id.commodity_detail_pop_stock_tv);
        mDetailPopGgGv = (GridView) diyDialogView.findViewById(R.id.commodity_detail_pop_gg_gv);
        mDetailPopJhlGv = (GridView) diyDialogView.findViewById(R.id.commodity_detail_pop_jhl_gv);
        mDetailPopAmountAv = (AmountView) diyDialogView.findViewById(R.id.commodity_detail_pop_amount_av);
        mDetailPopGoCarBtn = (Button) diyDialogView.findViewById(R.id.commodity_detail_pop_go_car_btn);
        mDetailPopNowBuyBtn = (Button) diyDialogView.findViewById(R.id.commodity_detail_pop_now_buy_btn);
        // The dialog views are looked up before the dialog is shown, and setPopData fills them
        // right after.
        diyDialog.showDiyDialog();
        // The values passed here are set only by the detail response, so they are null until that
        // response has arrived. New adapters are built on every open, so no earlier highlight is
        // shown, and both click flags are cleared so the defaults apply until a new pick; the
        // count starts again at the 1 that the new AmountView shows.
        buyCountStr = "1";
        isClickColor = false;
        isClickGg = false;
        setPopData(firstColorImg, currentPrice, firstQuantity, mallCommodityColorVoList, mallCommodityNormsVoList);
        // Passes the fixed value 50, not the stock figure firstQuantity that the dialog displays.
        mDetailPopAmountAv.setGoods_storage(50);

        // Keeps buyCountStr in step with the stepper, so a cart request reads the count shown at
        // the moment it is built.
        mDetailPopAmountAv.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                buyCountStr = String.valueOf(amount);
            }
        });
        // Both dialog buttons check login first; a logged-out user is sent to login and the dialog
        // stays open.
        mDetailPopGoCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrefUtils.getInstance(ShopCommodityDetailActivity.this).isLogin()) {
                    UserUiGoto.gotoLogin(ShopCommodityDetailActivity.this);
                } else {
                    getControlAddShopCar("shopCar");
                }
            }
        });
        mDetailPopNowBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrefUtils.getInstance(ShopCommodityDetailActivity.this).isLogin()) {
                    UserUiGoto.gotoLogin(ShopCommodityDetailActivity.this);
                } else {
                    getControlAddShopCar("nowBuy");
                }
            }
        });
    }

    /**
     * 未选择颜色或规格时使用默认值，需要时先查询对应的颜色规格id
     */
    private void getControlAddShopCar(String typeDialog) {
        // The flags are cleared on each open, so only a choice made in the current dialog counts.
        if (!isClickColor && !isClickGg) {
            // With no pick, the default combined id is sent directly and no lookup request is
            // made.
            getAddShopCar(firstColorNormsId, typeDialog);
        } else if (isClickColor && !isClickGg) {
            // Only a color picked: for example color c2 is sent with firstNormsId, and the
            // returned combined id goes to getAddShopCar.
            getAddShopCarGg(colorIdStr, firstNormsId, typeDialog);
        } else if (!isClickColor && isClickGg) {
            getAddShopCarGg(firstColorId, normsIdStr, typeDialog);
        } else if (isClickColor && isClickGg) {
            // The four branches cover every combination of the two flags, so exactly one request
            // path runs per button press.
            getAddShopCarGg(colorIdStr, normsIdStr, typeDialog);
        }
    }

    /**
     * Asks the server for the combined color-spec id of one color and spec pair; on a nonzero
     * retcode nothing follows, with no message and the dialog still open.
     */
    private void getAddShopCarGg(String colorId, String normsId, String typeDialog) {
        getAddShopCarGgDTO = new GetAddShopCarGgDTO();
        getAddShopCarGgDTO.setCommodityId(commodityIdStr);
        getAddShopCarGgDTO.setColorId(colorId);
        getAddShopCarGgDTO.setNormsId(normsId);
        ShopApiClient.getAddShopCarGg(this, getAddShopCarGgDTO, new CallBack<GetAddShopCarGgResult>() {
            @Override
            public void onSuccess(GetAddShopCarGgResult result) {
                if (result.getRetcode() == 0) {
                    // Stored in the field and then passed on; getAddShopCar's parameter of the
                    // same name shadows this field.
                    colorNormsIdStr = result.getColorNormsId();
                    getAddShopCar(colorNormsIdStr, typeDialog);
                }
            }
        });

    }

    /**
     * Builds a new DTO per request from commodityIdStr, the current buyCountStr and the given
     * combined id, which shadows the field of the same name.
     */
    private void getAddShopCar(String colorNormsIdStr, String typeDialog) {
        addShopCarDTO = new AddShopCarDTO();
        addShopCarDTO.setCommodityId(commodityIdStr);
        addShopCarDTO.setBuyCount(buyCountStr);
        addShopCarDTO.setColorNormsId(colorNormsIdStr);
        ShopApiClient.getAddShopCar(this, addShopCarDTO, new CallBack<AddShopCarResult>() {
            @Override
            public void onSuccess(AddShopCarResult result) {
                if (result.getRetcode() == 0) {
                    carId = result.getCartId();
                    ToastUtil.showShort(ShopCommodityDetailActivity.this, "加入购物车成功");
                    // On the buy-now path the order-confirmation screen opens with the new cart
                    // id; both paths close the dialog and then refresh the badge.
                    if ("nowBuy".equals(typeDialog)) {
                        ShopUiGoto.gotoSureOrder(ShopCommodityDetailActivity.this, carId);
                        diyDialog.closeDiyDialog();
                    } else {
                        diyDialog.closeDiyDialog();
                    }
                    getShopCarCount();
                } else {
                    // On failure the dialog stays open so the user can retry or change the pick.
                    ToastUtil.showShort(ShopCommodityDetailActivity.this, result.getMsg());
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setPopData(String firstColorImg, String price, String firstQuantity,
                            List<CommodityColorEntity> mallCommodityColorVoList,
                            List<CommodityNormsEntity> mallCommodityNormsVo) {
        // The dialog image uses Universal Image Loader with the shared default options, unlike the
        // banner and detail rows, which use Glide.
        ImageLoader.getInstance().displayImage(firstColorImg, mDetailPopImg,
                ImageOptions.getDefaultOptions());

        // If the detail response has not arrived, string concatenation renders the missing price
        // or stock as the text "null".
        mDetailPopPriceTv.setText("￥" + price);
        mDetailPopStockTv.setText("（库存" + firstQuantity + "件）");
        // New adapters are built on every call, so no selection carries over from an earlier
        // dialog.
        commodityDetailColorListAdapter = new CommodityDetailColorListAdapter(this,
                mallCommodityColorVoList);
        mDetailPopGgGv.setAdapter(commodityDetailColorListAdapter);
        // The activity is the click target; its callbacks set the highlight, the picked id and the
        // matching flag.
        commodityDetailColorListAdapter.setOnMyColorOnClick(this);

        commodityDetailJHLAdapter = new CommodityDetailJHLAdapter(this, mallCommodityNormsVo);
        mDetailPopJhlGv.setAdapter(commodityDetailJHLAdapter);
        commodityDetailJHLAdapter.setOnMyGgOnClick(this);
    }

    /**
     * Updates the badge only on retcode 0; any other result leaves the earlier count shown.
     */
    private void getShopCarCount() {
        ShopApiClient.getShopCarCount(this, new CallBack<ShopCarCountResult>() {
            @Override
            public void onSuccess(ShopCarCountResult result) {
                if (result.getRetcode() == 0) {
                    shopCarCount = result.getCount();
                    mDetailBuyCarNumberTv.setText(shopCarCount);
                }
            }
        });
    }

    private void loadBannerData(BGABanner banner, List<String> bannerList) {
        // This activity is the banner adapter, so each page is filled by fillBannerItem; passing
        // null for the tips shows no page captions.
        banner.setAdapter(this);
        banner.setData(bannerList, null);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // A page tap only shows a toast with the page's index.
                ToastUtil.showShort(ShopCommodityDetailActivity.this, "" + position);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setCommodityDetailInfo(CommodityDetailEntity detailEntity) {
        // Fills the page texts from the response; the new and old prices and the payer count are
        // joined with fixed Chinese labels.
        mCommodityDetailTitleTv.setText(detailEntity.getCommodityName());
        mCommodityDetailNowPriceTv.setText("￥" + detailEntity.getCurrentPrice());
        mCommodityDetailOldPriceTv.setText("原价" + detailEntity.getOldPrice());
        mCommodityDetailBuyCountTv.setText(detailEntity.getCountPay() + "人付款");
        mCommodityDetailDecTv.setText(detailEntity.getRemarks());

    }

    private void setDetailTagData(List<CommodityTagListEntity> tagList) {
        // A new adapter is built for each call, replacing whatever the grid showed before.
        commodityDetailTagAdapter = new CommodityDetailTagAdapter(this, tagList);
        mCommodityDetailTagGv.setAdapter(commodityDetailTagAdapter);
    }

    private void setCommodityDetailImgInfo(List<String> detailImgList) {
        // Sets the adapter and then fixes the ListView height to the total of its rows, so every
        // row is laid out at once.
        commodityDetailImgInfoAdapter = new CommodityDetailImgInfoAdapter(this, detailImgList);
        mCommodityDetailInfoLv.setAdapter(commodityDetailImgInfoAdapter);
        setListViewHeightBasedOnChildren(mCommodityDetailInfoLv);

        commodityDetailImgInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Called by BGABanner for each page; the model is one image URL from the banner list, loaded
     * with Glide into the page's ImageView.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(itemView.getContext())
                .load(model)
                .into(itemView);
    }

    /**
     * Builds each row with getView and a null convertView, so every row is a new view made only to
     * be measured.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                // measure(0, 0) uses UNSPECIFIED for both sides, so each row is measured without
                // the list's width limit.
                View listItem = listAdapter.getView(i, null, listView);
                // 计算子项View 的宽高
                listItem.measure(0, 0);
                // 统计所有子项的总高度
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Sums the measured item heights plus one divider between each pair. For example, 3
            // items of 200px with a 2px divider give 600 + 2 × 2 = 604. An empty adapter gives 0.
            params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
            // Does nothing when the list has no adapter; otherwise the height set here replaces
            // the one from the layout.
            listView.setLayoutParams(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate and looks views up in the activity's content, so the
        // layout must be in place by then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onMyColorOnClick(TextView mItemDetailColorTv, int position, String colorId) {
        // Moves the color highlight to the tapped position and redraws the grid; the id and flag
        // then make the next cart request use this color.
        commodityDetailColorListAdapter.setSeclection(position);
        commodityDetailColorListAdapter.notifyDataSetChanged();
        colorIdStr = colorId;
        isClickColor = true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onMyGgOnClick(TextView mItemDetailGgTv, int position, String normsId) {
        // Same as the color callback, for the spec grid: it updates the highlight, stores
        // normsIdStr and sets isClickGg.
        commodityDetailJHLAdapter.setSeclection(position);
        commodityDetailJHLAdapter.notifyDataSetChanged();
        normsIdStr = normsId;
        isClickGg = true;
    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread whatever the method name
     * says; only a successful delete triggers a badge refresh.
     */
    @Subscribe
    public void onEventMainThread(DeleteSuccessNoticeEvent event) {
        if (event.isDeleteSuccessFlag()) {
            getShopCarCount();
        }

    }
    /**
     * Holds the latest share popup so the click handler can dismiss it.
     */
    private CustomPopWindow sharePopWindow;
    /**
     * 显示分享弹框
     */
    public void showCollectWindow(View view) {
        // Listeners are attached to the content before the popup is built, so every option works
        // as soon as it appears.
        View contentView = LayoutInflater.from(ShopCommodityDetailActivity.this).inflate(R.layout.layout_share_pop, null);
        viewSetOnClickListener(contentView);
        // Full-width popup with wrapped height, shown at the bottom with the background dimmed.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissal only logs; no state changes.
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * popWindow中的控件处理
     * 点击事件
     */
    public void viewSetOnClickListener(View contentView) {
        // One listener serves every option; each share option dismisses the popup first and then
        // starts the share to its target.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Report and cancel both only dismiss the popup.
                    case R.id.tv_community_report://举报
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_cancel://取消
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_friend_circle_share://朋友圈分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.ll_wx_share://微信好友分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share://新浪微博分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.SINA);
                        break;
                    case R.id.ll_qq_share://QQ分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.QQ);
                        break;
                    case R.id.ll_zone_share://QQ空间分享
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(ShopCommodityDetailActivity.this, SHARE_MEDIA.QZONE);
                        break;
                    default:
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        // The collect entry gets the listener but is hidden, and the switch has no case for it, so
        // it would fall to default.
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
    }
}

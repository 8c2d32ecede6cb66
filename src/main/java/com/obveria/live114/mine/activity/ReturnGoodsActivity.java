/*
 * Shows one ordered item for a refund or return request, lets the user attach up to three
 * pictures, uploads each one, and submits the request with the reason, the description and the
 * uploaded picture URLs. initData reads the "orderId" extra and calls getGoodsData, which fills
 * the item views and stores the id, amount and count that returnGoodsOrder later sends. Tapping
 * the grid's add cell builds picker options from the radio-group fields, and the picker result
 * goes to imagePathControll, which asks for upload credentials and starts one upload per image.
 * When an UploadToOSSHeadEvent arrives, the image's URL is stored in imageUrlA, imageUrlB or
 * imageUrlC according to where that image now sits in selectMedia. The delete handler, the picker
 * callback and the event handler all share selectMedia and those three URL slots, so their indexes
 * must stay aligned.
 */
package com.obveria.live114.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.entity.LocalMedia;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.api.permissions.RxPermissions;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.adapter.GridImageAdapter;
import com.obveria.live114.mine.entity.ReleaseGetPostResult;
import com.obveria.live114.mine.event.ReturnSuccessEvent;
import com.obveria.live114.mine.event.UploadToOSSHeadEvent;
import com.obveria.live114.shopping.dto.ReturnGoodsAppDTO;
import com.obveria.live114.shopping.dto.ReturnGoodsDTO;
import com.obveria.live114.shopping.entity.ReturnGoodsOrderSonNorEntity;
import com.obveria.live114.shopping.entity.ReturnGoodsResult;
import com.obveria.live114.utils.FullyGridLayoutManager;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.utils.UploadOSSUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 退款申请(退货申请)
 */
public class ReturnGoodsActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.item_return_goods_img)
    ImageView itemReturnGoodsImg;
    @BindView(R.id.item_return_goods_title_tv)
    TextView itemReturnGoodsTitleTv;
    @BindView(R.id.item_return_goods_dec_edt)
    EditText mItemReturnGoodsDecEdt;
    @BindView(R.id.item_return_goods_reason_edt)
    EditText mItemReturnGoodsReasonEdt;
    @BindView(R.id.item_return_goods_commit_tv)
    TextView mReturnGoodsCommitTv;
    @BindView(R.id.item_return_goods_price_tv)
    TextView mReturnGoodsPriceTv;
    @BindView(R.id.item_return_goods_dec_tv)
    TextView mReturnGoodsDecTv;
    @BindView(R.id.item_return_goods_color_tv)
    TextView mReturnGoodsColorTv;
    @BindView(R.id.item_return_goods_size_tv)
    TextView mReturnGoodsSizeTv;
    @BindView(R.id.item_return_goods_count_tv)
    TextView mReturnGoodsCountTv;
    @BindView(R.id.item_return_goods_select_recycler)
    RecyclerView mItemReturnGoodsSelectRecycler;
    // 相关配置
    private RadioGroup rgbs, rgbs0, rgbs1, rgbs2, rgbs3, rgbs4, rgbs5, rgbs6, rgbs7, rgbs8, rgbs9, rgbs01,
            rgbs10, rgbs11;
    /**
     * Free-text option fields; the add handler parses them with Integer.parseInt, so any non-blank
     * value must be a decimal integer.
     */
    private EditText et_kb , et_compress_width, et_compress_height, et_w, et_h;
    /**
     * Registered with onClick in initView, but onClick has no case for their ids, so taps on them
     * fall to the default branch.
     */
    private ImageButton minus, plus;

    /**
     * Row for the luban compress width and height; it is visible only while compression is on and
     * compressFlag is 2.
     */
    private LinearLayout ll_luban_wh;
    /**
     * 1 means single select and 2 means multiple select, set by rb_single and rb_multiple and
     * passed to setSelectMode.
     */
    private int selectMode = 2;
    /**
     * Caps both the grid adapter and the picker at three, which matches the three URL slots
     * imageUrlA, imageUrlB and imageUrlC.
     */
    private int maxSelectNum = 3;
    private boolean isShow = true;
    /**
     * 1 selects images and 2 selects videos; it also decides which list onItemClick previews.
     */
    private int selectType = 1;
    /**
     * Crop ratio code set in onCheckedChanged: 0 is the default, and 11, 34, 32 and 169 are
     * written for 1:1, 3:4, 3:2 and 16:9.
     */
    private int copyMode = 0;
    private boolean enablePreview = true;
    private boolean isPreviewVideo = true;
    private boolean enableCrop = false;
    private boolean theme = false;
    private boolean selectImageType = false;
    /**
     * These stay at 0 until the matching text fields hold values. Crop width and height are only
     * updated when both fields are non-blank.
     */
    private int cropW = 0, cropH = 0, maxB = 0;
    private int compressW = 0, compressH = 0;
    private boolean isCompress = false;
    private boolean isCheckNumMode = true;
    /**
     * 1 for the system compressor and 2 for luban, as the builder comment says; only rb_system and
     * rb_luban change it.
     */
    private int compressFlag = 1;
    // 图片封装为一个选择对象
    private FunctionOptions options;
    /**
     * Replaced wholesale by each picker result. Index 0, 1 and 2 correspond to imageUrlA,
     * imageUrlB and imageUrlC.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * Grows by one entry for each single-media picker result and shrinks through the type 2 delete
     * branch.
     */
    private List<LocalMedia> selectMediaVideo = new ArrayList<>();
    // 拍照 or 相册
    private boolean mode = false;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    /**
     * Request code used when write-storage permission is missing before the camera or album opens.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private boolean clickVideo = false;
    /**
     * 以下为样式 颜色
     */
    private int previewColor;
    private int completeColor;
    private int previewTopBgColor;
    private int previewBottomBgColor;
    private int bottomBgColor;
    private int checkedBoxDrawable;
    private int themeStyle;
    private GridImageAdapter adapter;
    final String URL = "http://media-bucket.example/";
    /**
     * Static, so it is shared by every instance of this activity; it only holds the URL most
     * recently built in the event handler.
     */
    private static String getOssHeaderImageUrl;
    /**
     * imagePath, imageName and lastImageName are scratch values that imagePathControll overwrites
     * on each loop pass.
     */
    private String imageName;
    private String imagePath;
    private String lastImageName;

    private ReturnGoodsAppDTO returnGoodsAppDTO;
    /**
     * A null slot means no uploaded URL is recorded for that list position, and it is sent as null
     * on submit.
     */
    private String imageUrlA;
    private String imageUrlB;
    private String imageUrlC;
    private ReturnGoodsDTO returnGoodsDTO;//订单详情id
    private String orderId;
    private ReturnGoodsOrderSonNorEntity returnGoodsOrderSonNorEntity;
    /**
     * The id, amount and count strings come from the getGoodsData response and stay null until
     * that request succeeds with data.
     */
    private String returnIdStr;
    private String returnReasonStr;
    private String returnDecStr;
    private String returnAmountStr;
    private String returnCountStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_return_goods;
    }

    @Override
    public void onClick(View v) {
        // The commit button submits only after isValidateForm passes, so an empty reason never
        // reaches returnGoodsOrder.
        switch (v.getId()){
            case R.id.title_back_img:
                finish();
                break;
            case R.id.item_return_goods_commit_tv:
                if(isValidateForm()){
                    returnGoodsOrder();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        titleBackImg.setOnClickListener(this);
        mReturnGoodsCommitTv.setOnClickListener(this);
        titleNameTv.setText("退款申请");
        // Every option group uses this activity as its listener, so onCheckedChanged tells them
        // apart only by the checked button id.
        rgbs = (RadioGroup) findViewById(R.id.rgbs);
        rgbs01 = (RadioGroup) findViewById(R.id.rgbs01);
        rgbs0 = (RadioGroup) findViewById(R.id.rgbs0);
        rgbs1 = (RadioGroup) findViewById(R.id.rgbs1);
        rgbs2 = (RadioGroup) findViewById(R.id.rgbs2);
        rgbs3 = (RadioGroup) findViewById(R.id.rgbs3);
        rgbs4 = (RadioGroup) findViewById(R.id.rgbs4);
        rgbs5 = (RadioGroup) findViewById(R.id.rgbs5);
        rgbs6 = (RadioGroup) findViewById(R.id.rgbs6);
        rgbs7 = (RadioGroup) findViewById(R.id.rgbs7);
        rgbs8 = (RadioGroup) findViewById(R.id.rgbs8);
        rgbs9 = (RadioGroup) findViewById(R.id.rgbs9);
        rgbs10 = (RadioGroup) findViewById(R.id.rgbs10);
        et_kb = (EditText)findViewById(R.id.et_kb);
        rgbs11 = (RadioGroup) findViewById(R.id.rgbs11);
        ll_luban_wh = (LinearLayout) findViewById(R.id.ll_luban_wh);
        et_compress_width = (EditText) findViewById(R.id.et_compress_width);
        et_compress_height = (EditText) findViewById(R.id.et_compress_height);
        et_w = (EditText) findViewById(R.id.et_w);
        et_h = (EditText) findViewById(R.id.et_h);
        minus = (ImageButton) findViewById(R.id.minus);
        plus = (ImageButton) findViewById(R.id.plus);
        // Three-column grid that holds the picked media and the add cell.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mItemReturnGoodsSelectRecycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The second argument tags the list kind: 0 here for images, and 2 when the video callback
        // swaps in selectMediaVideo.
        adapter.setList(selectMedia, 0);
        adapter.setSelectMax(maxSelectNum);
        mItemReturnGoodsSelectRecycler.setAdapter(adapter);
        rgbs.setOnCheckedChangeListener(this);
        rgbs0.setOnCheckedChangeListener(this);
        rgbs1.setOnCheckedChangeListener(this);
        rgbs2.setOnCheckedChangeListener(this);
        rgbs3.setOnCheckedChangeListener(this);
        rgbs4.setOnCheckedChangeListener(this);
        rgbs5.setOnCheckedChangeListener(this);
        rgbs6.setOnCheckedChangeListener(this);
        rgbs7.setOnCheckedChangeListener(this);
        rgbs8.setOnCheckedChangeListener(this);
        rgbs9.setOnCheckedChangeListener(this);
        rgbs01.setOnCheckedChangeListener(this);
        rgbs10.setOnCheckedChangeListener(this);
        rgbs11.setOnCheckedChangeListener(this);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position indexes selectMedia for images and selectMediaVideo for videos.
                switch (selectType){
                    case 1:
                        // 预览图片 可自定长按保存路径
                        PictureConfig.getInstance().externalPicturePreview(ReturnGoodsActivity.this, position, selectMedia);
                        break;
                    case 2:
                        // 预览视频
                        if (selectMediaVideo.size() > 0) {
                            PictureConfig.getInstance().externalPictureVideo(ReturnGoodsActivity.this, selectMediaVideo.get(position).getPath());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        RxPermissions permissions = new RxPermissions(this);
        // Asks for camera and both storage permissions together. Each false value the observer
        // receives shows a message and closes the activity.
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            showMsg("读取内存卡权限被拒绝");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Treats null, "" and the literal text "null" in any letter case as absent. For example,
     * "NULL" returns true and "0" returns false.
     */
    public boolean isNull(String str) {
        return str == null || str.equals("") || str.equalsIgnoreCase("null");
    }
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // type 0 is a tap on the add cell, type 1 deletes an image at position, and type 2
            // deletes a video at position.
            switch (type) {
                case 0:
                    String cropWidthText = et_w.getText().toString().trim();
                    String cropHeightText = et_h.getText().toString().trim();
                    String maxKbText = et_kb.getText().toString().trim();
                    // Crop size is only taken when both fields are filled; one filled field leaves
                    // cropW and cropH at their previous values.
                    if (!isNull(cropWidthText) && !isNull(cropHeightText)) {
                        cropW = Integer.parseInt(cropWidthText);
                        cropH = Integer.parseInt(cropHeightText);
                    }
                    if (!isNull(maxKbText)) {
                        maxB = Integer.parseInt(maxKbText);
                    }
                    if (!isNull(et_compress_width.getText().toString()) && !isNull(et_compress_height.getText().toString())) {
                        compressW = Integer.parseInt(et_compress_width.getText().toString());
                        compressH = Integer.parseInt(et_compress_height.getText().toString());
                    }
                    // When theme is false, themeStyle is not reset and keeps its last value, which
                    // starts at 0.
                    if (theme) {
                        themeStyle = ContextCompat.getColor(ReturnGoodsActivity.this, R.color.blue);
                    }
                    if (selectImageType) {
                        checkedBoxDrawable = R.drawable.select_cb;
                    } else {
                        checkedBoxDrawable = 0;
                    }
                    previewColor = ContextCompat.getColor(ReturnGoodsActivity.this, R.color.blue);
                    completeColor = ContextCompat.getColor(ReturnGoodsActivity.this, R.color.blue);
                    // Options are rebuilt on every add tap, so radio choices and typed sizes made
                    // since the last tap take effect here. The current selectMedia is passed in as
                    // the already-picked set.
                    options = new FunctionOptions.Builder()
                            .setType(selectType)//图片或视频或所有
                            .setCropMode(copyMode)//裁剪模式 默认、1:1、3:4、3:2、16:9
                            .setCompress(isCompress)//是否压缩
                            .setEnablePixelCompress(true)//是否启用像素压缩
                            .setEnableQualityCompress(true)//是否启质量压缩
                            .setMaxSelectNum(maxSelectNum)// 可选择图片的数量
                            .setMinSelectNum(0)// 最小选择数量
                            .setSelectMode(selectMode)// 多选 or 单选
                            .setShowCamera(isShow)//是否显示拍照按钮
                            .setEnablePreview(enablePreview)// 是否打开预览选项
                            .setEnableCrop(enableCrop)// 是否打开剪切选项
                            .setCircularCut(false)// 圆形裁剪
                            .setPreviewVideo(isPreviewVideo)// 是否预览视频
                            .setCheckedBoxDrawable(checkedBoxDrawable)
                            .setRecordVideoDefinition(1)//视频清晰度
                            .setRecordVideoSecond(60)//视频秒数
                            .setCustomQQ_theme(0)//自定义相册主题
                            .setGif(false)// 是否显示gif图片
                            .setCropW(cropW)// 裁剪宽
                            .setCropH(cropH)// 裁剪高
                            .setMaxB(maxB)// 压缩最大值kb
                            .setPreviewColor(previewColor)//预览字体颜色
                            .setCompleteColor(completeColor)//完成字体颜色
                            .setPreviewBottomBgColor(previewBottomBgColor)//预览底部背景色
                            .setPreviewTopBgColor(previewTopBgColor)//预览顶部背景色
                            .setBottomBgColor(bottomBgColor)//选择图片页底部背景色
                            .setGrade(3)// 压缩档次 默认三档
                            .setCheckNumMode(isCheckNumMode)//设置相册Check样式也可以不设置QQ样式
                            .setCompressQuality(100)// 图片裁剪质量,默认无损
                            .setImageSpanCount(4)// 每行显示个数
                            .setVideoS(0)// 视频秒数过滤 default :0  单位 s
                            .setSelectMedia(selectMedia)// 已选择的图片
                            .setCompressFlag(compressFlag)// 1为系统自带压缩 2为luban压缩
                            .setCompressW(compressW)//压缩宽
                            .setCompressH(compressH)//压缩高
                            .setThemeStyle(themeStyle) // 设置主题
                            .setNumComplete(false)//在没有选择图片的情况下是否可点击确定按钮
                            .setClickVideo(clickVideo)//单选下是否预览图片
                            .setFreeStyleCrop(false)// 裁剪框是否可拖拽
                            .create();

                    // 拍照或进入相册
                    if (mode) {
                        // Both branches check only write-storage permission. If it is missing, the
                        // permission request is made and nothing opens during this tap.
                        if (ContextCompat.checkSelfPermission(ReturnGoodsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ReturnGoodsActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                        } else {
                            // The camera path receives no result callback here, whereas the album
                            // path below passes resultCallback.
                            PictureConfig.getInstance().init(options).startOpenCamera(ReturnGoodsActivity.this);
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(ReturnGoodsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ReturnGoodsActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                        } else {
                            PictureConfig.getInstance().init(options).openPhoto(ReturnGoodsActivity.this, resultCallback);
                        }
                    }
                    break;
                case 1:
                    // 删除图片
                    selectMedia.remove(position);
                    adapter.notifyItemRemoved(position);
                    if (position == 0) {
                        imageUrlA = imageUrlB;
                    }
                    if (position <= 1) {
                        imageUrlB = imageUrlC;
                    }
                    if (position <= 2) {
                        imageUrlC = null;
                    }
                    break;
                case 2:
                    // 删除图片
                    selectMediaVideo.remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The list overload receives picked images; the single-media overload receives one video and
     * appends it.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            selectMedia = resultList;
            LocalMedia image = selectMedia.get(0);
            String path = "";
            if (image.isCut() && !image.isCompressed()) {
                // 裁剪过
                path = image.getCutPath();
            } else if (image.isCompressed() || (image.isCut() && image.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = image.getCompressPath();
            } else {
                // 原图
                path = image.getPath();
            }
            if (selectMedia != null) {
                // Points the grid at the new list object, because the assignment above replaced
                // the reference the adapter held.
                adapter.setList(selectMedia, 0);
                adapter.notifyDataSetChanged();
            }
            // Clears all three URL slots and starts a fresh upload for every picked image,
            // including ones picked on an earlier pass.
            imagePathControll(selectMedia);
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // The video is appended rather than replacing the list, and the grid switches to
            // showing the video list.
            selectMediaVideo.add(media);
            if (selectMediaVideo != null) {
                adapter.setList(selectMediaVideo, 2);
                adapter.notifyDataSetChanged();
            }

        }
    };

    private void imagePathControll(List<LocalMedia> selectMedia) {
        // The slots are cleared before the uploads start, so a slot stays null until that image's
        // upload event arrives.
        imageUrlA = imageUrlB = imageUrlC = null;
        for (int i = 0; i < selectMedia.size(); i++) {
            this.imagePath = getUploadPath(selectMedia.get(i));
            // Takes the text after the last '/', so "/storage/DCIM/a.jpg" gives "a.jpg"; a path
            // with no '/' is kept whole.
            this.imageName = this.imagePath.substring(this.imagePath.lastIndexOf("/") + 1, this.imagePath.length());
            this.lastImageName = this.imageName;
            if (this.lastImageName != null && this.imagePath != null) {
                // Each image triggers its own credential request and upload, so several uploads
                // may be in flight at once and finish in any order.
                getReleasePost(imagePath, lastImageName);
            }
        }
    }

    /**
     * 一张图片上传成功后，才把它的地址记在它现在的位置上
     */
    @Subscribe
    public void onEventMainThread(UploadToOSSHeadEvent event) {
        // Looks up the event's file name against the images as they are now, not as they were when
        // the upload started. If the image was deleted in the meantime, nothing is recorded. Only
        // positions 0 to 2 are stored. @Subscribe without a thread mode runs on the thread that
        // posts the event, whatever the method name says.
        for (int i = 0; i < selectMedia.size(); i++) {
            String path = getUploadPath(selectMedia.get(i));
            if (!path.substring(path.lastIndexOf("/") + 1).equals(event.getFileName())) {
                continue;
            }
            // The public URL is built from the file name alone. Two picked files with the same
            // name therefore get the same URL.
            getOssHeaderImageUrl = "http://media-bucket.example/app/NRuYiLife/" + event.getFileName();
            // Position 0, 1 and 2 map to slots A, B and C, which keeps the slots in list order
            // regardless of upload order.
            if (i==0){
                imageUrlA = getOssHeaderImageUrl;
            }else if(i==1){
                imageUrlB = getOssHeaderImageUrl;
            }else if(i==2){
                imageUrlC = getOssHeaderImageUrl;
            }
        }
    }

    /**
     * A compressed path wins over a cut path, and the original path is used when the image is
     * neither compressed nor cut. Both imagePathControll and the event handler use this method, so
     * the file names they derive always agree.
     */
    private String getUploadPath(LocalMedia image) {
        if (image.isCompressed()) {
            return image.getCompressPath();
        } else if (image.isCut()) {
            return image.getCutPath();
        }
        return image.getPath();
    }

    //获取阿里云图片上传所需数据
    private void getReleasePost(final String imagePath, final String lastImageName) {
        // Credentials are used only when retcode is 0, the response is non-null and all three
        // values are non-null. Any other result silently skips the upload, leaving that image's
        // slot null.
        ReleaseApiClient.getReleasePost(this, new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() == 0) {
                    if(result.getResponse() != null){
                        accessKeyId = result.getResponse().getAccessKeyId();
                        accessKeySecret = result.getResponse().getAccessKeySecret();
                        securityToken = result.getResponse().getSecurityToken();
                        if (accessKeyId !=null && accessKeySecret != null && securityToken != null){
                            uploadAlyAvatar(  lastImageName,imagePath,accessKeyId,accessKeySecret,securityToken);
                        }
                    }
                }
            }
        });
    }

    /**
     * Hold the credentials from the most recent successful request; each later success overwrites
     * them.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    //上传图片
    private void uploadAlyAvatar(String imageName, String path,String accessKeyId,String accessKeySecret,String securityToken) {
        // Passes the bare file name, the local path and the credentials to UploadOSSUtils. The
        // event handler matches incoming event file names against names derived the same way.
        UploadOSSUtils.beginupload(this, imageName, path, 5,accessKeyId,accessKeySecret,securityToken);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        // Checked-button ids must be unique across all option groups for this switch to work.
        // Nothing here rebuilds options, so changes only apply on the next add tap.
        switch (i) {
            case R.id.rb_camera:
                // 启动相机拍照
                mode = true;
                break;
            case R.id.rb_photo:
                // 启动相册浏览
                mode = false;
                break;
            case R.id.rb_image:
                selectType = 1;
                break;
            case R.id.rb_video:
                selectType = 2;
                break;
            case R.id.rb_default:
                copyMode = 0;
                break;
            case R.id.rb_to1_1:
                copyMode = 11;
                break;
            case R.id.rb_to3_4:
                copyMode = 34;
                break;
            case R.id.rb_to3_2:
                copyMode = 32;
                break;
            case R.id.rb_to16_9:
                copyMode = 169;
                break;
            case R.id.rb_select1:
                selectImageType = false;
                break;
            case R.id.rb_select2:
                selectImageType = true;
                break;
            case R.id.rb_single:
                selectMode = 1;// 单选
                break;
            case R.id.rb_multiple:
                selectMode = 2;// 多选
                break;
            case R.id.rb_photo_display:
                isShow = true;// 是否显示拍照
                break;
            case R.id.rb_photo_hide:
                isShow = false;
                break;
            case R.id.rb_preview:
                enablePreview = true;// 是否预览图片
                break;
            case R.id.rb_preview_false:
                enablePreview = false;
                break;
            // Turning compression on shows the size-limit field and the compress-method group. The
            // luban size row appears only if luban is already the chosen method.
            case R.id.rb_compress_true:
                isCompress = true;// 是否压缩
                et_kb.setVisibility(View.VISIBLE);
                rgbs10.setVisibility(View.VISIBLE);
                if (compressFlag == 2) {
                    ll_luban_wh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_compress_false:
                // Clearing the compress size text makes the add handler skip parsing, so compressW
                // and compressH keep whatever values they last held.
                isCompress = false;
                rgbs10.setVisibility(View.GONE);
                et_kb.setVisibility(View.GONE);
                ll_luban_wh.setVisibility(View.GONE);
                et_compress_height.setText("");
                et_compress_width.setText("");
                break;
            case R.id.rb_yes_copy:
                enableCrop = true;// 是否裁剪
                break;
            case R.id.rb_no_copy:
                enableCrop = false;
                break;
            case R.id.rb_preview_video:
                isPreviewVideo = true;//是否预览视频
                break;
            case R.id.rb_preview_video_false:
                isPreviewVideo = false;
                break;
            case R.id.rb_ordinary:
                isCheckNumMode = false;
                break;
            case R.id.rb_qq:
                isCheckNumMode = true;
                break;
            case R.id.rb_theme1:
                theme = false;
                break;
            case R.id.rb_theme2:
                theme = true;
                break;
            // Switching to the system compressor hides and clears the luban size row, with the
            // same effect on compressW and compressH as turning compression off.
            case R.id.rb_system:
                compressFlag = 1;
                ll_luban_wh.setVisibility(View.GONE);
                et_compress_height.setText("");
                et_compress_width.setText("");
                break;
            case R.id.rb_luban:
                compressFlag = 2;
                ll_luban_wh.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_open:
                clickVideo = true;
                break;
            case R.id.rb_off:
                clickVideo = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // A missing intent or extra leaves orderId null, and it is still passed on. The value is
        // sent as an order-son-color-norms id, not as an order id.
        Intent intent = getIntent();
        if(intent != null){
            orderId=intent.getStringExtra("orderId");
        }
        getGoodsData(orderId);
    }

    /**
     * Assembles the request from the three URL slots, the trimmed reason, the description and the
     * id, amount and count kept from getGoodsData. Pictures whose upload has not reported back are
     * sent as null slots.
     */
    private void returnGoodsOrder() {
        returnGoodsAppDTO = new ReturnGoodsAppDTO();
        returnGoodsAppDTO.setImgUrlA(imageUrlA);
        returnGoodsAppDTO.setImgUrlB(imageUrlB);
        returnGoodsAppDTO.setImgUrlC(imageUrlC);
        returnReasonStr =  mItemReturnGoodsReasonEdt.getText().toString().trim();
        if(TextUtils.isEmpty(mItemReturnGoodsDecEdt.getText().toString().trim())){
            returnDecStr = "";
        }else {
            returnDecStr = mItemReturnGoodsDecEdt.getText().toString().trim();
        }
        returnGoodsAppDTO.setReturnReason(returnReasonStr);
        returnGoodsAppDTO.setRefundDescription(returnDecStr);
        returnGoodsAppDTO.setOrderSonColorNormsId(returnIdStr);
        returnGoodsAppDTO.setReturnAmount(returnAmountStr);
        returnGoodsAppDTO.setReturnCount(returnCountStr);
        ShopApiClient.getReturnGoodsApp(this, returnGoodsAppDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
              if(result.getRetcode() == 0){
                  ToastUtil.showShort(ReturnGoodsActivity.this,"退货提交成功");
                  finish();
                  // finish only schedules the activity's close, so this post still runs. Listeners
                  // receive the success flag after the success toast.
                  EventBus.getDefault().post(new ReturnSuccessEvent(true));
              }else {
                  // On a non-zero retcode the server's message is shown and the form stays open
                  // for another attempt.
                  ToastUtil.showShort(ReturnGoodsActivity.this,result.getMsg());
              }
            }
        });
    }

    /**
     * Fills the item views and stores the submit fields only when retcode is 0 and the item object
     * is present; otherwise they all stay null.
     */
    private void getGoodsData(String orderId) {
        returnGoodsDTO = new ReturnGoodsDTO();
        returnGoodsDTO.setOrderSonColorNormsId(orderId);
        ShopApiClient.getReturnGoods(this, returnGoodsDTO, new CallBack<ReturnGoodsResult>() {
            @Override
            public void onSuccess(ReturnGoodsResult result) {
                if (result.getRetcode() == 0) {
                    if (result.getAppMallOrderSonColorNormsVo() != null) {
                        returnGoodsOrderSonNorEntity = result.getAppMallOrderSonColorNormsVo();
                        setGoodsData(returnGoodsOrderSonNorEntity);
                        returnIdStr = result.getAppMallOrderSonColorNormsVo().getOrderSonColorNormsId();
                        returnAmountStr = result.getAppMallOrderSonColorNormsVo().getAllAmount();
                        returnCountStr =  result.getAppMallOrderSonColorNormsVo().getBuyCount();
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setGoodsData(ReturnGoodsOrderSonNorEntity rGOrderSEntity) {
        ImageLoader.getInstance().displayImage(rGOrderSEntity.getImgUrl(), itemReturnGoodsImg, ImageOptions.getDefaultOptions());
        itemReturnGoodsTitleTv.setText(rGOrderSEntity.getCommodityName());
        mReturnGoodsPriceTv.setText("￥" + rGOrderSEntity.getCurrentPrice());
        mReturnGoodsDecTv.setText(rGOrderSEntity.getCommodityName());
        mReturnGoodsColorTv.setText(rGOrderSEntity.getColorName());
        mReturnGoodsSizeTv.setText(rGOrderSEntity.getNormsName());
        mReturnGoodsCountTv.setText("x" + rGOrderSEntity.getBuyCount());

    }

    /**
     * Only the reason is required; description and pictures may be empty. Each failure also shows
     * a toast.
     */
    private boolean isValidateForm() {
        boolean isSuccess = true;
        if (TextUtils.isEmpty(mItemReturnGoodsReasonEdt.getText().toString().trim())) {
            ToastUtil.showShort(this,"请填写退款原因");
            isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are assigned only by this bind call, so code that touches them must
        // run after it.
        ButterKnife.bind(this);
    }
}

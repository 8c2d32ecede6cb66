/*
 * Shows the signed-in user's own home page: a list header with avatar, background, name, signature
 * and follow, fan and post counts, above a pull-to-refresh, paged list of that user's articles.
 * initView wires the header views, starts the first article page and profile fetch, and asks for
 * camera and storage access; EventBus handlers re-fetch the profile or the list when other screens
 * report changes. Tapping the background opens a camera/gallery chooser; the picked image is shown
 * at once, then onActivityResult names it, getReleasePost fetches upload credentials and
 * UploadOSSUtils uploads the file. An UploadToOSSHeadEvent with flag 100 finally sends the stored
 * remote URL to the server. The share icon opens a second popup that hands a link to
 * UMengShareUtils for the chosen share target.
 */
package com.obveria.live114.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.CommunityApiClient;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.api.permissions.RxPermissions;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.adapter.IceCityCirCleFragmentAdapter;
import com.obveria.live114.community.dto.CommunityIsFollowDTO;
import com.obveria.live114.community.entity.IceCityArticleListEntity;
import com.obveria.live114.community.entity.IceCityArticleListResult;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;
import com.obveria.live114.community.eventbus.DeleteArticlesEvent;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.dto.SendBcImageDTO;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.ReleaseGetPostResult;
import com.obveria.live114.mine.event.UploadToOSSHeadEvent;
import com.obveria.live114.mine.eventbus.eventbus.CancelFansNoticeEvent;
import com.obveria.live114.mine.eventbus.eventbus.UpdateInfoSaveEvent;
import com.obveria.live114.mine.utils.CameraImageControlUtils;
import com.obveria.live114.mine.utils.UMengShareUtils;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.LogUtil;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.ToastUtil;
import com.obveria.live114.utils.UploadOSSUtils;
import com.obveria.live114.widget.CustomPopWindow;
import com.zyao89.view.zloading.ZLoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MineInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * List that carries the profile header as its first item; the article rows below it come from
     * iceCityCirCleFragmentAdapter.
     */
    private XRecyclerView mXRecyclerView;
    //详情
    private ImageView mInfoLeftImg;
    private ImageView mInfoShareImg;
    private ImageView mInfoHeaderImg;
    private TextView mInfoNameTv;
    private TextView mInfoAutographImg;
    private TextView mInfoFansNumTv;
    private TextView mInfoFollowNumTv;
    private TextView mInfoReleaseNumTv;
    private TextView mInfoDataTv;
    private LoginEntity loginEntity;
    private ImageView mMineInfoBcImg;
    private LinearLayout mMineFansLayout;
    private LinearLayout mMineFollowLayout;
    private LinearLayout mHomePageDynamicLayout;
    /**
     * Rebuilt on every successful refresh in setDates and only notified on load-more; load-more
     * runs only when entityList is non-empty, which happens only after a refresh has built this
     * adapter.
     */
    private IceCityCirCleFragmentAdapter iceCityCirCleFragmentAdapter;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference, and its last entry's order number is the cursor for the next page.
     */
    private List<IceCityArticleListEntity> entityList = new ArrayList<>();
    /**
     * Camera/gallery chooser popup, kept so its buttons can dismiss it.
     */
    private CustomPopWindow sharePop;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell a camera
     * capture from a gallery pick.
     */
    private static final int CAMERA_CODE = 1;
    private static final int GALLERY_CODE = 2;
    /**
     * Set in onActivityResult; the derived pathStr and lastImageName are read later by
     * getReleasePost once credentials arrive, so a second pick before then replaces what gets
     * uploaded.
     */
    private Uri headerImg;
    private Bitmap bm;
    private String pathStr;
    private String imageName;
    /**
     * Base of the remote URL built in onActivityResult; the key appended to it is the same
     * lastImageName handed to the upload.
     */
    final String URLOSS = "http://bucket.example/";
    private String lastImageName;
    private ZLoadingDialog zLoadingDialog;
    /**
     * Credentials from getReleasePost, passed straight to the upload.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private SendBcImageDTO sendBcImageDTO;
    /**
     * Static, so it is shared by every instance of this fragment: set when a background image is
     * picked and cleared once updateBackgroundImage is called with it, so each pick is sent to the
     * server at most once.
     */
    private static String getOssHeaderImageUrl;
    /**
     * Share popup, kept so its buttons can dismiss it.
     */
    private CustomPopWindow sharePopWindow;

    public static MineInfoFragment newInstance() {
        MineInfoFragment f = new MineInfoFragment();
        return f;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_info_list;
    }

    @Override
    public void initView(View view) {
        mXRecyclerView = (XRecyclerView) view.findViewById(R.id.mine_info_xrecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(layoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLaodingMoreProgressStyle(7);
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // The profile header is inflated unattached and added as the list's header view, so it
        // scrolls with the articles; its views are looked up on it, not on the fragment root.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.activity_mine_home_page_top,
                (ViewGroup) view.findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(header);

        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // A pull-down refresh asks again for the first page; the empty second argument is
                // the cursor used for a first page.
                setDates(true, new CommunityIsFollowDTO(PrefUtils.getInstance(getActivity()).
                        getUserBaseId(), ""));
            }

            @Override
            public void onLoadMore() {
                // Nothing loaded yet means no cursor to page from, so the footer is just reset.
                if (entityList.isEmpty()) {
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                // Pages by passing the last shown article's order number; e.g. with 20 rows
                // loaded, entityList.get(19) supplies the cursor.
                setDates(false, new CommunityIsFollowDTO(PrefUtils.getInstance(DeviceConfig.context).getUserBaseId(),
                        entityList.get(entityList.size() - 1).getOrderNumber()));

            }
        });

        mInfoLeftImg = (ImageView) header.findViewById(R.id.mine_info_left_img);
        mInfoShareImg = (ImageView) header.findViewById(R.id.mine_info_share_img);
        mInfoHeaderImg = (ImageView) header.findViewById(R.id.mine_info_header_img);

        mInfoLeftImg.setOnClickListener(this);
        mInfoShareImg.setOnClickListener(this);
        mInfoHeaderImg.setOnClickListener(this);


        mInfoNameTv = (TextView) header.findViewById(R.id.mine_info_name_tv);
        mInfoAutographImg = (TextView) header.findViewById(R.id.mine_info_autograph_img);
        mInfoFansNumTv = (TextView) header.findViewById(R.id.mine_info_fans_num_tv);
        mInfoFollowNumTv = (TextView) header.findViewById(R.id.mine_info_follow_num_tv);
        mInfoReleaseNumTv = (TextView) header.findViewById(R.id.mine_info_release_num_tv);
        mInfoDataTv = (TextView) header.findViewById(R.id.mine_info_data_tv);

        mMineFansLayout = (LinearLayout) header.findViewById(R.id.mine_home_page_fans_layout);
        mMineFollowLayout = (LinearLayout) header.findViewById(R.id.mine_home_page_follow_layout);
        mHomePageDynamicLayout = (LinearLayout) header.findViewById(R.id.mine_home_page_dynamic_layout);
        mMineInfoBcImg = (ImageView) header.findViewById(R.id.mine_info_bc_img);

        mMineFansLayout.setOnClickListener(this);
        mMineFollowLayout.setOnClickListener(this);
        mHomePageDynamicLayout.setOnClickListener(this);
        mInfoDataTv.setOnClickListener(this);
        mMineInfoBcImg.setOnClickListener(this);

        // Initial fetch of the article list and the profile; both answer asynchronously, in either
        // order.
        setDates(true, new CommunityIsFollowDTO(PrefUtils.getInstance(getActivity()).
                getUserBaseId(), ""));

        getMineData(true);

        //读取内存卡权限。
        RxPermissions permissions = new RxPermissions(getActivity());
        // Asks for camera and storage access up front; a false result only shows a message, and
        // onTakePhoto checks the camera permission again before capture.
        permissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {
                    showMsg("读取内存卡权限被拒绝");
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

    @Override
    public void initData() {

    }


    private void getMineData(final boolean isMineHomePage) {

        // The header is updated only when retcode is 0 and a response is present; any other answer
        // leaves the shown data as it was.
        UserApiClient.getUserInfo(getActivity(), new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    loginEntity = result.getResponse();
                    setMineInfoData(loginEntity);
                }
            }
        });
    }

    /**
     * Each of the profile-reload handlers below re-fetches only when its event's flag is true.
     */
    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus event) {
        if (event.isRefresh()) {
            getMineData(false);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateInfoSaveEvent event) {
        if (event.isSave()) {
            getMineData(true);
        }
    }

    @Subscribe
    public void onEventMainThread(CancelFansNoticeEvent event) {
        if (event.isCancleNotice()) {
            getMineData(true);
        }
    }

    /**
     * Counts arrive as strings; each getter must return non-null because equals is called on it,
     * and an empty string is shown as 0.
     */
    private void setMineInfoData(LoginEntity loginEntity) {

        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mInfoHeaderImg, ImageOptions.getAvatarOptions());
        // An empty background URL falls back to the bundled mipmap, set as the view's background
        // rather than its image.
        if (!TextUtils.isEmpty(loginEntity.getBackgroundImg())) {
            ImageLoader.getInstance().displayImage(loginEntity.getBackgroundImg(), mMineInfoBcImg, ImageOptions.getAdImgOptions());
        } else {
            mMineInfoBcImg.setBackgroundResource(R.mipmap.mine_bg);
        }
        mInfoNameTv.setText(loginEntity.getNickName());
        mInfoAutographImg.setText(loginEntity.getPersonalSignature());

        if (loginEntity.getAttentionCount().equals("")) {
            mInfoFollowNumTv.setText("0");
        } else {
            mInfoFollowNumTv.setText(loginEntity.getAttentionCount());
        }
        if (loginEntity.getFansCount().equals("")) {
            mInfoFansNumTv.setText("0");
        } else {
            mInfoFansNumTv.setText(loginEntity.getFansCount());
        }
        if (loginEntity.getMyPublishArticleListCount().equals("")) {
            mInfoReleaseNumTv.setText("0");
        } else {
            mInfoReleaseNumTv.setText(loginEntity.getMyPublishArticleListCount());
        }
    }

    /**
     * Loads one article page: isRefresh replaces the list and builds a new adapter, otherwise the
     * page is appended. A refresh with a null list, or any retcode other than 0, leaves the list
     * unchanged.
     */
    private void setDates(final boolean isRefresh, CommunityIsFollowDTO dto) {
        CommunityApiClient.getArticleDatas(getActivity(), dto, new CallBack<IceCityArticleListResult>() {
            @Override
            public void onSuccess(IceCityArticleListResult result) {
                if (result.getRetcode() == 0 && (result.getArticleList() != null || !isRefresh)) {
                    if (isRefresh) {
                        mXRecyclerView.reset();
                        entityList.clear();
                        entityList.addAll(result.getArticleList());
                        iceCityCirCleFragmentAdapter = new IceCityCirCleFragmentAdapter(getActivity(),
                                getActivity(), entityList, "del");
                        mXRecyclerView.setAdapter(iceCityCirCleFragmentAdapter);
                        iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                    } else {
                        // A null or empty page during load-more marks the end, so the footer stops
                        // asking for more.
                        if (result.getArticleList() != null && !result.getArticleList().isEmpty()) {
                            entityList.addAll(result.getArticleList());
                            iceCityCirCleFragmentAdapter.notifyDataSetChanged();
                        } else {
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                }
                // The refresh header and the load-more footer are both stopped after every answer,
                // success or error, so neither keeps spinning.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }


    /**
     * Another screen deleted articles, so the first page is loaded again.
     */
    @Subscribe
    public void onEventMainThread(DeleteArticlesEvent event) {
        if (event.isRefresh()) {
            setDates(true, new CommunityIsFollowDTO(PrefUtils.getInstance(getActivity()).
                    getUserBaseId(), ""));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request made in onTakePhoto uses code 123; a grant here opens the camera
        // straight away.
        if (requestCode == 123 && grantResults.length > 0) {
            //等于0，说明有权限。
            if (grantResults[0] == 0) {
                Toast.makeText(getActivity(), "权限申请成功", Toast.LENGTH_SHORT).show();
                chooseFromCamera(); //权限申请成功后，直接打开相机。
            } else if (grantResults[0] == -1) {
                Toast.makeText(getActivity(), "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override

    public void onClick(View v) {
        // The avatar and the dynamic layout also use this listener but have no case, so their taps
        // do nothing.
        switch (v.getId()) {
            case R.id.mine_info_left_img:
                getActivity().finish();
                break;
            case R.id.mine_info_share_img:
                showCollectWindow(mInfoShareImg);
                break;
            case R.id.mine_info_data_tv:
                // Passes loginEntity, which stays null until getMineData has succeeded once.
                UserUiGoto.gotoMineData(getActivity(), loginEntity);
                break;
            case R.id.mine_home_page_fans_layout:
                UserUiGoto.gotoMineFollow(getActivity(), "fans", "no");
                break;
            case R.id.mine_home_page_follow_layout:
                UserUiGoto.gotoMineFollow(getActivity(), "follow", "no");
                break;
            case R.id.mine_info_bc_img:
                showCollect(mMineInfoBcImg);
                break;
        }
    }

    /**
     * Bottom popup with take-photo, choose-picture and cancel buttons; sharePop is assigned before
     * any button can be tapped, so the listener can dismiss it.
     */
    private void showCollect(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_choose_picture, null);
        viewOnClickListener(contentView);
        sharePop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                }).setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void viewOnClickListener(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_take_picture:
                        onTakePhoto();
                        sharePop.dissmiss();
                        break;
                    case R.id.btn_choose_picture:
                        chooseFromGallery();
                        sharePop.dissmiss();
                        break;
                    case R.id.btn_cancel:
                        sharePop.dissmiss();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.btn_take_picture).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.btn_choose_picture).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
    }

    public void onTakePhoto() {

        // Runtime permission checks exist from API 23; below that the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int request = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            if (request != PackageManager.PERMISSION_GRANTED) {
                // requested through the fragment so that the result reaches onRequestPermissionsResult here
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);
            } else {
                chooseFromCamera();
            }
        } else {
            chooseFromCamera();
        }
    }

    /**
     * Sends the uploaded image's URL as the new background; only a non-zero retcode is reported,
     * as a toast with the server message.
     */
    private void updateBackgroundImage(String bgImageStr) {
        sendBcImageDTO = new SendBcImageDTO();
        sendBcImageDTO.setBackgroundImg(bgImageStr);
        UserApiClient.sendBackGroundImage(getActivity(), sendBcImageDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() != 0) {
                    ToastUtil.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("onActivityResult-" + requestCode);
        // Acts on a non-null Intent for either of the two codes and then falls through to super; a
        // null Intent returns without calling super.
        switch (requestCode) {
            case CAMERA_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The camera returns its picture in the "data" extra; it is shown at once
                        // and then saved locally so it can be uploaded.
                        bm = (Bitmap) bundle.getParcelable("data");
                        mMineInfoBcImg.setImageBitmap(bm);
                        headerImg = CameraImageControlUtils.saveBitmap(bm, "temp");
                        pathStr = headerImg.toString().substring(7, headerImg.toString().length());
                        imageName = pathStr.substring(pathStr.lastIndexOf("/") + 1, pathStr.length());
                        // The key is the values of UploadOSSUtils.getTime() and getRandowSix()
                        // prepended to the file name, and the same key ends the remote URL.
                        lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
                        getOssHeaderImageUrl = URLOSS+"app/NRuYiLife/"+lastImageName;
                        // Starts the upload chain: credentials first, then the upload.
                        if (lastImageName != null && pathStr != null) {
                            getReleasePost();
                        }
                    }
                    break;
                }
                return;
            case GALLERY_CODE:
                if (data != null) {
                    headerImg = data.getData();
                    // The picked URI is converted by CameraImageControlUtils before the bitmap is
                    // read and the path is cut from it, as in the camera case.
                    headerImg = CameraImageControlUtils.convertUri(headerImg, getActivity());
                    bm = getBitmapFromUri(headerImg);
                    mMineInfoBcImg.setImageBitmap(bm);
                    pathStr = headerImg.toString().substring(7, headerImg.toString().length());
                    imageName = pathStr.substring(pathStr.lastIndexOf("/") + 1, pathStr.length());
                    lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
                    getOssHeaderImageUrl = URLOSS+"app/NRuYiLife/"+lastImageName;
                    if (lastImageName != null && pathStr != null) {
                        getReleasePost();
                    }
                    break;
                }
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null if the resolver read fails; the failure is only logged.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
            return bitmap;
        }

    }

    /**
     * Fetches upload credentials, stores their expiration in PrefUtils and starts the upload only
     * when all three parts are non-null; lastImageName and pathStr are read from the fields when
     * the answer arrives.
     */
    private void getReleasePost() {
        ReleaseApiClient.getReleasePost(getActivity(), new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    PrefUtils.getInstance(getActivity()).setTime(result.getResponse().getExpiration());
                    accessKeyId = result.getResponse().getAccessKeyId();
                    accessKeySecret = result.getResponse().getAccessKeySecret();
                    securityToken = result.getResponse().getSecurityToken();

                    if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                        uploadAlyAvatar(lastImageName, pathStr, accessKeyId, accessKeySecret, securityToken);
                    }
                }
            }
        });
    }

    //上传图片到阿里云
    private void uploadAlyAvatar(String lastImageName, String pathStr, String accessKeyId, String accessKeySecret, String securityToken) {

        // Uploads the local file at pathStr under the key lastImageName with the fetched
        // credentials.
        UploadOSSUtils.beginupload(getActivity(), lastImageName, pathStr, 1, accessKeyId, accessKeySecret, securityToken);
    }

    @Subscribe
    public void onEventMainThread(UploadToOSSHeadEvent event) {
        // An avatar upload (MineDataFragment) posts the same event: only a background picked here
        // is sent, once.
        if (event.getFlag() == 100 && getOssHeaderImageUrl != null) {
            updateBackgroundImage(getOssHeaderImageUrl);
            getOssHeaderImageUrl = null;
        }
    }

    /**
     * No output file is given, so the camera's result is the picture in the "data" extra read in
     * onActivityResult.
     */
    private void chooseFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA_CODE);
    }

    private void chooseFromGallery() {
        // Any image type can be picked; the answer arrives under GALLERY_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_CODE);

    }

    /**
     * Bottom share popup; sharePopWindow is assigned before any button can be tapped, so the
     * listeners can dismiss it.
     */
    public void showCollectWindow(View view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_pop, null);
        viewSetOnClickListener(contentView);
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                }).setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void viewSetOnClickListener(View contentView) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share target dismisses the popup first, then passes the activity and its
                // SHARE_MEDIA value to UMengShareUtils.UMShareLink; report and cancel only
                // dismiss.
                switch (v.getId()) {
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE);

                        break;
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.SINA);
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QQ);
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QZONE);
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        // The collect entry is hidden, so its empty case is never reached.
        contentView.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);

        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
    }
}

/*
 * Collects the data that completes a registration (nickname, gender code, optional avatar) and
 * submits it with UserApiClient.updateUserInfo; on retcode 0 the user is marked logged in and the
 * main screen opens. Tapping the avatar opens a bottom popup whose camera or gallery choice runs
 * TakePhoto with a square crop and compression into a new temp file. takeSuccess passes the
 * compressed path to getPhotoPath, which previews it, builds an upload name and fetches temporary
 * credentials whose callback starts the upload. An UploadToOSSHeadEvent then sets the static
 * avatar URL that the submit reads; until then it is null.
 */
package com.obveria.live114.mine.fragment;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.home.utils.UiGoto;
import com.obveria.live114.mine.dto.UpdateUserInfoDTO;
import com.obveria.live114.mine.entity.ReleaseGetPostResult;
import com.obveria.live114.mine.event.UploadToOSSHeadEvent;
import com.obveria.live114.utils.GlideUtils;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.UploadOSSUtils;
import com.obveria.live114.widget.CustomPopWindow;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册填写信息
 */

public class RegisteFillInInformationFragment extends BaseFragment {


    private ImageView mInformationBackImg;
    private ImageView mInformationHeadImg;
    private ImageView mInformationGenderBoyImg;
    private ImageView mInformationGenderGirlImg;
    private EditText mInformationNicknameEdt;
    private Button mInformationBtn;
    /**
     * Tracks which gender button was chosen last; it starts true in initView and is passed to
     * controlGenderWay on each gender click.
     */
    private boolean isBoy;
    private String pathStr;//选择的图片路径
    private String imageName;//图片去掉路径后的名字
    /**
     * Built in getPhotoPath by prefixing imageName with UploadOSSUtils.getTime() and
     * getRandowSix(), and passed to the upload as its name.
     */
    private String lastImageName;//上传到阿里云的文件名
    /**
     * Static, so it is shared by every instance of this fragment; initData resets it,
     * onEventMainThread sets it, and updateUserInfo sends whatever it holds, null when no upload
     * event has arrived.
     */
    private static String getOssHeaderImageUrl;//拼成服务器可显示的头像
    /**
     * Sent as the equipment field of the update request.
     */
    private String equipment;//系统信息
    private String genderStr;//性别
    private UpdateUserInfoDTO updateUserInfoDTO;
    /**
     * Holds the popup returned by the builder chain in showCollectWindow; the popup's button
     * listener dismisses it through this field.
     */
    private CustomPopWindow sharePopWindow;
    /**
     * Temporary credentials filled by getReleasePost and passed straight to uploadAlyAvatar.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;//认证token

    //阿里云oss固定链接固定存储空间
    final String URL = "http://oss-bucket.example/";

    /**
     * Target for capture and crop output, pointing at the temp file made by initTake; replaced on
     * every camera or album start.
     */
    private Uri imageUri;//拍照后图片路径

    /**
     * Both are 800, so the crop aspect is 800:800, a square, and compression gets 800 as its pixel
     * limit.
     */
    private int imgW=800, imgH=800;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registe_fill_information;
    }

    @Override
    public void initView(View view) {
        mInformationBackImg = (ImageView) view.findViewById(R.id.regist_information_back_img);
        mInformationHeadImg = (ImageView) view.findViewById(R.id.regist_information_head_img);
        mInformationGenderBoyImg = (ImageView) view.findViewById(R.id.regist_information_gender_boy_img);
        mInformationGenderGirlImg = (ImageView) view.findViewById(R.id.regist_information_gender_girl_img);
        mInformationNicknameEdt = (EditText) view.findViewById(R.id.regist_information_nickname_edt);
        mInformationBtn = (Button) view.findViewById(R.id.registe_information_btn);

        // Each listener is this fragment, so every tap lands in onClick below and is dispatched by
        // view id.
        mInformationBackImg.setOnClickListener(this);
        mInformationHeadImg.setOnClickListener(this);
        mInformationGenderBoyImg.setOnClickListener(this);
        mInformationGenderGirlImg.setOnClickListener(this);
        mInformationBtn.setOnClickListener(this);
        // Boy is the default: "0" matches what controlGenderWay sets for a boy, so submitting
        // without touching gender sends "0".
        isBoy = true;
        genderStr = "0";

    }

    @Override
    public void initData() {
        // One DTO is created here and reused; updateUserInfo overwrites all four fields before
        // each submit.
        updateUserInfoDTO = new UpdateUserInfoDTO();
        // Clearing the static URL keeps an avatar uploaded by an earlier instance of this screen
        // from being sent with this registration.
        getOssHeaderImageUrl = null;
    }

    /**
     * 管理性别事件
     *
     * @param isBoy
     */
    private void controlGenderWay(boolean isBoy) {
        // Swaps the two backgrounds so only the chosen button is highlighted, and records "0" for
        // boy or "1" for girl.
        if (isBoy) {
            mInformationGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_boy);
            mInformationGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            genderStr = "0";
        } else {
            mInformationGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            mInformationGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_girl);
            genderStr = "1";
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the view id then picks the action here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.regist_information_back_img:
                // Back closes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.regist_information_gender_boy_img:
                isBoy = true;
                controlGenderWay(isBoy);
                break;
            case R.id.regist_information_gender_girl_img:
                isBoy = false;
                controlGenderWay(isBoy);
                break;
            case R.id.regist_information_head_img:
                //上传头像
                showCollectWindow(mInformationHeadImg);
                break;
            case R.id.registe_information_btn:
                // Submission needs only a non-blank nickname; no avatar is required.
                if (isValidateForm()) {
                    updateUserInfo();
                }
                break;
        }
    }

    /**
     * 完善注册信息接口
     */
    private void updateUserInfo() {
        // The loading dialog is hidden in both callbacks, on every success response and on error.
        showDialogLoading();
        // The URL is set only once the chosen picture's upload has succeeded.
        updateUserInfoDTO.setHeadImg(getOssHeaderImageUrl);
        updateUserInfoDTO.setNickName(mInformationNicknameEdt.getText().toString().trim());
        updateUserInfoDTO.setSex(genderStr);
        updateUserInfoDTO.setEquipment(equipment);


        UserApiClient.updateUserInfo(getActivity(), updateUserInfoDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The login flag is stored before opening the main screen, and the hosting
                // activity is then finished so back does not return here.
                if (result.getRetcode() == 0) {
                    showMsg("注册成功");
                    PrefUtils.getInstance(getActivity()).setIsLogin(true);
                    UiGoto.gotoMain(getActivity());

                    getActivity().finish();
                }
                // Reached for any retcode; a non-zero retcode only closes the dialog, with no
                // message from this callback.
                hideDialogLoading();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // super.onError keeps the base callback's handling; the dialog must still be
                // closed here.
                super.onError(errorCode, msg);
                hideDialogLoading();
            }
        });

    }


    /**
     * 选择照片
     *
     * @param view
     */
    private void showCollectWindow(View view) {
        // The content is inflated with no parent, and its three buttons are wired before the popup
        // is built.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_choose_picture, null);
        viewSetOnClickListener(contentView);

        //处理popWindow 显示内容
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 点击事件
     *
     * @param contentView
     */
    private void viewSetOnClickListener(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and album start TakePhoto and then dismiss the popup; cancel only
                // dismisses.
                switch (v.getId()) {
                    //拍照
                    case R.id.btn_take_picture:
                        startCamera();
                        sharePopWindow.dissmiss();
                        break;

                    //相册选择
                    case R.id.btn_choose_picture:

                        startAlbum();
                        sharePopWindow.dissmiss();
                        break;

                    //点击取消
                    case R.id.btn_cancel:
                        sharePopWindow.dissmiss();
                        break;

                }
            }
        };
        contentView.findViewById(R.id.btn_take_picture).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.btn_choose_picture).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
    }

    /**
     * 获取认证信息
     */
    private void getReleasePost() {
        // Credentials are fetched again for every picked photo, just before its upload.
        ReleaseApiClient.getReleasePost(getActivity(), new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() == 0) {
                    // Stores the expiry in PrefUtils, keeps the three credentials, and starts the
                    // upload only when all three are non-null; a null response does nothing.
                    if (result.getResponse() != null) {
                        //认证信息过期时间
                        PrefUtils.getInstance(getActivity()).setTime(result.getResponse().getExpiration());
                        accessKeyId = result.getResponse().getAccessKeyId();
                        accessKeySecret = result.getResponse().getAccessKeySecret();
                        securityToken = result.getResponse().getSecurityToken();
                        //上传图片到阿里云
                        if (accessKeyId != null && accessKeySecret != null && securityToken != null) {
                            uploadAlyAvatar(lastImageName, pathStr, accessKeyId, accessKeySecret, securityToken);
                        }

                    }
                } else {
                    // Any non-zero retcode shows the server's message and starts no upload, so the
                    // avatar URL keeps its previous value.
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 头像上传成功后才记下它的地址
     */
    @Subscribe
    public void onEventMainThread(UploadToOSSHeadEvent event) {
        // Joins the fixed base URL, a fixed folder path and the event's file name into the URL
        // that updateUserInfo sends.
        getOssHeaderImageUrl = URL + "app/NRuYiLife/" + event.getFileName();
    }

    /**
     * 将图片上传到阿里云服务器
     */
    private void uploadAlyAvatar(String lastImageName, String pathStr, String accessKeyId, String accessKeySecret, String securityToken) {
        // Passes the upload name, the compressed local path, the constant 1 and the three
        // credentials on to UploadOSSUtils.beginupload.
        UploadOSSUtils.beginupload(getActivity(), lastImageName, pathStr, 1, accessKeyId, accessKeySecret, securityToken);

    }

    /**
     * Only the nickname is checked; it is trimmed first, so a nickname of only spaces counts as
     * empty and shows a prompt.
     */
    private boolean isValidateForm() {
        boolean valid = true;
        //验证昵称
        if (TextUtils.isEmpty(mInformationNicknameEdt.getText().toString().trim())) {
            valid = false;
            showMsg("请填写昵称");
            return valid;
        }
        return valid;
    }


    //照相
    protected void startCamera() {
        // initTake must run first so imageUri points at a new temp file before it is passed as the
        // crop target.
        initTake();
        //分别调用拍照和裁剪
        getTakePhoto().onPickFromCaptureWithCrop(imageUri, getCropOptions());

    }

    //相册选择
    protected void startAlbum() {
        initTake();
        //分别调用相册选择和裁剪
        getTakePhoto().onPickFromGalleryWithCrop(imageUri, getCropOptions());
    }

    private void initTake() {

        // The file name is the current time in milliseconds plus .png, under a temp folder on
        // external storage that is created when missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);
        // 压缩图片
        configCompress(getTakePhoto());

    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // An 800:800 aspect gives a square crop.
        builder.setAspectX(getImgW()).setAspectY(getImgH());
        builder.setWithOwnCrop(false);//裁剪是否使用TakePhoto自带的 否
        return builder.create();
    }

    /**
     * 宽度
     *
     * @return
     */
    protected int getImgW() {
        return imgW;
    }

    /**
     * 高度
     *
     * @return
     */
    protected int getImgH() {
        return imgH;
    }

    /**
     * 压缩照片
     */
    protected void configCompress(TakePhoto takePhoto) {
        // Limits the result to 100 * 1024 = 102400 bytes and an 800 pixel limit, and keeps the raw
        // file beside the compressed one.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(getImgW())
                .enableReserveRaw(true)
                .create();
        takePhoto.onEnableCompress(config, true);
    }


    /**
     * 操作相关--------------------------------------
     */

    /**
     * 取消操作
     */
    @Override
    public void takeCancel() {
        // Cancel and failure only defer to the base class; this screen's state stays unchanged.
        super.takeCancel();

    }

    /**
     * 操作失败
     *
     * @param result
     * @param msg
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);

    }

    /**
     * 操作成功
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //获取本地路径显示
        getPhotoPath(result.getImage().getCompressPath());
    }

    /**
     * 处理选取的照片
     */
    protected void getPhotoPath(String images) {
        // Stored first because getReleasePost's callback later reads pathStr as the file to
        // upload.
        pathStr = images;
        //加载图片
        GlideUtils.loadImageView(getActivity(), images, mInformationHeadImg);
        // Keeps the text after the last slash, e.g. "/a/temp/pic.png" gives "pic.png".
        imageName = images.substring(images.lastIndexOf("/") + 1, images.length());
        // The upload's name; the avatar URL is built from it once the upload has succeeded.
        lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;
        if (lastImageName != null && pathStr != null) {
            getReleasePost();
        }
    }
}

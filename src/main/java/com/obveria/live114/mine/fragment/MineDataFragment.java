/*
 * Shows the user's profile and lets them edit the avatar, nickname, address, signature, gender,
 * birthday and tags, then sends the whole form to the server when Save is tapped. Initial values
 * come from a LoginEntity in the host activity's intent. Nickname, signature, address and tag
 * edits happen in other screens and come back through EventBus events or an activity result. A new
 * avatar goes through camera or gallery, then a crop activity, then a request for temporary
 * credentials, then an upload; the handler for the upload event sets the image URL that Save
 * sends. Province, city and avatar URL are static fields shared by every instance of this
 * fragment, and text fields are read from their views at save time, so what is displayed there is
 * what gets saved.
 */
package com.obveria.live114.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.api.permissions.RxPermissions;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.activity.MinePersonalityActivity;
import com.obveria.live114.mine.activity.MyMapActivity;
import com.obveria.live114.mine.adapter.MineDataPersonalityAdapter;
import com.obveria.live114.mine.dto.UpdateUserInfoDTO;
import com.obveria.live114.mine.entity.LoginEntity;
import com.obveria.live114.mine.entity.ReleaseGetPostResult;
import com.obveria.live114.mine.event.UploadToOSSHeadEvent;
import com.obveria.live114.mine.eventbus.eventbus.FinishActivityEvent;
import com.obveria.live114.mine.eventbus.eventbus.TimeEvent;
import com.obveria.live114.mine.eventbus.eventbus.UpdateAddressEvent;
import com.obveria.live114.mine.eventbus.eventbus.UpdateInfoSaveEvent;
import com.obveria.live114.mine.eventbus.eventbus.UpdateNikenameEvent;
import com.obveria.live114.mine.eventbus.eventbus.UpdateSignatureEvent;
import com.obveria.live114.mine.utils.CameraImageControlUtils;
import com.obveria.live114.mine.utils.DatePickerDialog;
import com.obveria.live114.mine.utils.DateUtil;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.BaiduMapLocateUtil;
import com.obveria.live114.utils.BitmapUtils;
import com.obveria.live114.utils.LogUtil;
import com.obveria.live114.utils.PrefUtils;
import com.obveria.live114.utils.UploadOSSUtils;
import com.obveria.live114.widget.CustomPopWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles clicks for every row and button wired in initView, dispatching on view id in onClick.
 */
public class MineDataFragment extends BaseFragment {

    private ImageView mDataBackImg,mHeadImg,mGenderBoyImg,mGenderGirlImg;
    private LinearLayout mNikeNameLayout,mAddressLayout,mAutographLayout,mBirthdayLayout,mEquipmentLayout;
    private TextView mNikeNameTv,mAddressTv,mAutographTv,mBirthdayTv,mDataSaveTv;
    private TextView mEquipmentTv,mEquipmentAllTv,mEquipmentDoubleTv,mEquipmentSingleTv,mGenderTv;

    private GridView mPersonalityGrid;
    private LinearLayout mPersonalityLayout;

    //阿里云
    final String URL = "http://media-public.oss.example/";

    private MineDataPersonalityAdapter mineDataPersonalityAdapter;
    /**
     * Tag list shown by the grid adapter, sent on save and handed to MinePersonalityActivity. It
     * starts as an ArrayList and is otherwise replaced only by getStringArrayListExtra results,
     * which is what lets onClick cast it to ArrayList.
     */
    private List<String> mineGetDataList=new ArrayList<>();
    private LoginEntity loginEntity;
    private UpdateUserInfoDTO updateUserInfoDTO;
    /**
     * Set from FinishActivityEvent; the BIAOQ_CODE result is read only while this is true.
     */
    private boolean isSendData;
    /**
     * Gender code sent on save: "0" when the boy icon is highlighted, "1" for the girl icon; it
     * stays null until controlGenderWay runs.
     */
    private String genderStr;

    //图片上传
    private CustomPopWindow sharePopWindow;
    /**
     * Request codes that onActivityResult switches on; camera and gallery results both lead into
     * the crop request, and the crop result starts the upload.
     */
    private static final int CAMERA_CODE = 1;
    private static final int GALLERY_CODE = 2;
    private static final int CROP_CODE = 3;
    private static final int BIAOQ_CODE = 4;
    //日期
    private Dialog dateDialog;
    private boolean isBoy;
    //区域选择
    private static final int MAP_ADDRESS = 30;
    /**
     * Province and city from the last location fix. Being static, a value left by an earlier
     * instance can still be sent by updateUserInfo before a new fix arrives.
     */
    private static String provinceLocal;
    private static String cityLocal;
    private String addressName;
    /**
     * Working URI of the avatar image; after cropping it points at the MediaStore copy whose path
     * is uploaded.
     */
    private Uri headerImg;
    private Uri croppedImageUri;
    /**
     * Fixed file the crop activity writes to; startImageZoom must set it before the CROP_CODE
     * result is read.
     */
    private Uri uritempFile;
    /**
     * Local path of the cropped image, its file name, and the object name it is uploaded under.
     */
    private String pathStr;
    private String imageName;
    private String lastImageName;
    /**
     * Avatar URL sent on save. It starts as the login head image and is replaced by the uploaded
     * file's URL once UploadToOSSHeadEvent arrives; being static, it outlives this fragment.
     */
    private static String getOssHeaderImageUrl;
    /**
     * Board type code sent on save: "1", "2" or "3", taken from the login data; onClick has no
     * case that changes it.
     */
    private String equipment;

    /**
     * Temporary upload credentials filled in by getReleasePost and passed straight to the upload.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    //版本兼容6.0权限之定位权限获取
    private static final int BAIDU_READ_PHONE_STATE =100;
    private static final int BAIDU_ACCESS_COARSE_LOCATION = 100;



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_data;
    }

    @Override
    public void initView(View view) {
        mDataBackImg = (ImageView) view.findViewById(R.id.mine_data_back_img);
        mHeadImg = (ImageView) view.findViewById(R.id.mine_data_head_img);
        mGenderBoyImg = (ImageView) view.findViewById(R.id.mine_data_gender_boy_img);
        mGenderGirlImg = (ImageView) view.findViewById(R.id.mine_data_gender_girl_img);
        mNikeNameLayout = (LinearLayout) view.findViewById(R.id.mine_data_nike_name_layout);
        mAddressLayout = (LinearLayout) view.findViewById(R.id.mine_data_address_layout);
        mAutographLayout = (LinearLayout) view.findViewById(R.id.mine_data_autograph_layout);
        mBirthdayLayout = (LinearLayout) view.findViewById(R.id.mine_data_birthday_layout);
        mEquipmentLayout = (LinearLayout) view.findViewById(R.id.mine_data_equipment_layout);
        mPersonalityLayout = (LinearLayout) view.findViewById(R.id.mine_data_personality_layout);
        mNikeNameTv = (TextView) view.findViewById(R.id.mine_data_nike_name_tv);
        mAddressTv = (TextView) view.findViewById(R.id.mine_data_address_tv);
        mAutographTv = (TextView) view.findViewById(R.id.mine_data_autograph_tv);
        mBirthdayTv = (TextView) view.findViewById(R.id.mine_data_birthday_tv);
        mEquipmentTv = (TextView) view.findViewById(R.id.mine_data_equipment_tv);
        mDataSaveTv = (TextView) view.findViewById(R.id.mine_data_save_tv);
        mPersonalityGrid = (GridView) view.findViewById(R.id.mine_data_personality_grid);

        mDataBackImg.setOnClickListener(this);
        mGenderBoyImg.setOnClickListener(this);
        mGenderGirlImg.setOnClickListener(this);
        mHeadImg.setOnClickListener(this);
        mDataSaveTv.setOnClickListener(this);
        mNikeNameLayout.setOnClickListener(this);
        mAddressLayout.setOnClickListener(this);
        mAutographLayout.setOnClickListener(this);
        mBirthdayLayout.setOnClickListener(this);
        mEquipmentLayout.setOnClickListener(this);
        mPersonalityLayout.setOnClickListener(this);


        // Asks for camera and storage access up front; a refusal only shows a message, and the
        // other observer callbacks do nothing.
        RxPermissions permissions = new RxPermissions(getActivity());

        permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean){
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
        // A fresh DTO each time; updateUserInfo sets its fields just before sending.
        updateUserInfoDTO = new UpdateUserInfoDTO();
        Intent intent = getActivity().getIntent();
        // Without a LoginEntity extra the form starts empty, and genderStr and equipment stay null
        // until something sets them.
        if (intent !=null){
            loginEntity = (LoginEntity) intent.getSerializableExtra("LoginEntity");
            if (loginEntity !=null){
                setUserInfoData(loginEntity);
            }
        }
        // Runs after setUserInfoData so the adapter is built over the list already holding the
        // login tags.
        setPersonalityData();
        // 定位，保存时带上所在省份
        myLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void setUserInfoData(LoginEntity loginEntity) {
        // This login image URL is also what gets saved if no new avatar is uploaded.
        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(), mHeadImg, ImageOptions.getAvatarOptions());
        getOssHeaderImageUrl = loginEntity.getHeadImg();
        mNikeNameTv.setText(loginEntity.getNickName());
        mAddressTv.setText(loginEntity.getUserBase().getCity());
        mAutographTv.setText(loginEntity.getPersonalSignature());
        // Sex "0" selects the boy icon; any other value, null included, selects the girl icon.
        if ("0".equals(loginEntity.getUserBase().getSex())){
            controlGenderWay(true);
        }else {
            controlGenderWay(false);
        }
        mBirthdayTv.setText(loginEntity.getUserBase().getBirthday());

        // Equipment "1" and "2" get their own labels; anything else, null included, shows the
        // combined label and is saved as "3".
        if ("1".equals(loginEntity.getEquipment())){
            mEquipmentTv.setText("单板");
            equipment = "1";
        }else if ("2".equals(loginEntity.getEquipment())){
            mEquipmentTv.setText("双板");
            equipment = "2";
        }else{
            mEquipmentTv.setText("单双板");
            equipment = "3";
        }

        // Tags are appended one by one into the list the grid adapter will be built over.
        if (loginEntity.getTagList() !=null){
            for (int i =0;i<loginEntity.getTagList().size();i++){
                mineGetDataList.add(loginEntity.getTagList().get(i));
            }
        }

    }

    private void setPersonalityData() {
        // A new adapter is made each time because the BIAOQ_CODE result replaces mineGetDataList
        // with a different list object that an old adapter would not see.
        mineDataPersonalityAdapter = new MineDataPersonalityAdapter(getActivity(),mineGetDataList);
        mPersonalityGrid.setAdapter(mineDataPersonalityAdapter);
    }

    /**
     * Swaps the two icons' backgrounds and records the matching code, e.g. true highlights the boy
     * icon and sets genderStr to "0".
     */
    private void controlGenderWay(boolean isBoy) {
        if (isBoy){
            mGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_boy);
            mGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            genderStr ="0";
        }else{
            mGenderBoyImg.setBackgroundResource(R.mipmap.registe_information_gender_nor);
            mGenderGirlImg.setBackgroundResource(R.mipmap.registe_information_girl);
            genderStr ="1";
        }
    }

    /**
     * Copies the current screen state into the DTO. Nickname, city, signature and birthday come
     * from the text views; avatar URL, province, gender, equipment and tags come from fields. The
     * city is the address text, which holds "province city" when myLocation filled it.
     */
    private void updateUserInfo() {
        showDialogLoading();
        updateUserInfoDTO.setHeadImg(getOssHeaderImageUrl);
        updateUserInfoDTO.setNickName(mNikeNameTv.getText().toString());
        updateUserInfoDTO.setProvince(provinceLocal);
        updateUserInfoDTO.setCity(mAddressTv.getText().toString());
        updateUserInfoDTO.setPersonalSignature(mAutographTv.getText().toString());
        updateUserInfoDTO.setSex(genderStr);
        updateUserInfoDTO.setBirthday(mBirthdayTv.getText().toString());
        updateUserInfoDTO.setEquipment(equipment);
        updateUserInfoDTO.setTagList(mineGetDataList);

        // On retcode 0 the host activity finishes and UpdateInfoSaveEvent(true) is posted;
        // otherwise the server's message is shown. The loading dialog is hidden in both branches.
        UserApiClient.updateUserInfo(getActivity(), updateUserInfoDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() ==0){
                    showMsg("保存成功");
                    getActivity().finish();
                    EventBus.getDefault().post(new UpdateInfoSaveEvent(true));
                }else{
                    showMsg(result.getMsg());
                }
                hideDialogLoading();
            }
        });

    }

    //更新昵称
    @Subscribe
    public void onEventMainThread(UpdateNikenameEvent event){
        // The nickname comes back from the screen opened by UserUiGoto.gotoUpdateNikename.
        mNikeNameTv.setText(event.getNikeName());
    }

    //更新地址
    @Subscribe
    public void onEventMainThread(UpdateAddressEvent event){
        // An empty address is ignored, so the current text is kept.
        if(!TextUtils.isEmpty(event.getAddress())) {
            addressName = event.getAddress();
            mAddressTv.setText(addressName);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateSignatureEvent event){
        // The signature comes back from the screen opened by UserUiGoto.gotoUpdateSignature.
        mAutographTv.setText(event.getSignature());
    }

    public void onEventMainThread(TimeEvent event){
        mBirthdayTv.setText(event.getTime());
    }

    /**
     * Opens the map picker only when coarse location, fine location and phone state are all
     * granted. Otherwise it shows a hint and asks for all three through the activity. Granting
     * does not open the map by itself; the address row has to be tapped again.
     */
    public void showContacts() {
        //定位
        if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)&&
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)&&
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)){
            startActivity(new Intent(getActivity(), MyMapActivity.class));
        } else {
            Toast.makeText(getActivity(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mine_data_back_img:
                getActivity().finish();
                break;
            case R.id.mine_data_save_tv:
                updateUserInfo();
                break;
            case R.id.mine_data_birthday_layout:
                // The picker always opens at 1990-01-01, whatever birthday is shown.
                showDateDialog(DateUtil.getDateForString("1990-01-01"));
                break;
            case R.id.mine_data_gender_boy_img:
                // The choice is kept in isBoy, and controlGenderWay turns it into the saved code.
                isBoy = true;
                controlGenderWay(isBoy);
                break;
            case R.id.mine_data_gender_girl_img:
                isBoy = false;
                controlGenderWay(isBoy);
                break;
            // Runtime location permission exists only from Android 6.0 (API 23), so older versions
            // go straight to the map.
            case R.id.mine_data_address_layout:
                //定位获取当前信息
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上
                    showContacts();
                }else{//6.0以下
                    startActivity(new Intent(getActivity(),MyMapActivity.class));
                }
                break;
            case R.id.mine_data_autograph_layout:
                UserUiGoto.gotoUpdateSignature(getActivity(),mAutographTv.getText().toString());
                break;
            case R.id.mine_data_nike_name_layout:
                UserUiGoto.gotoUpdateNikename(getActivity(),mNikeNameTv.getText().toString());
                break;
            case R.id.mine_data_personality_layout:
                // The current tags are passed in, and the returned list is read in
                // onActivityResult under BIAOQ_CODE.
                Intent intent = new Intent(getActivity(), MinePersonalityActivity.class);
                intent.putStringArrayListExtra("mineGetDataList",(ArrayList<String>) mineGetDataList);
                startActivityForResult(intent,BIAOQ_CODE);
                break;
            case R.id.mine_data_head_img:
                // Opens a popup offering camera, gallery or cancel.
                showCollectWindow(mHeadImg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("onActivityResult-" + requestCode);
        // Moves the avatar pipeline forward: camera and gallery results become a File and go to
        // cropping, and the crop result is decoded, shown and uploaded. The early returns on
        // missing data or a cancelled crop skip the super call at the end.
        switch (requestCode) {
            case CAMERA_CODE:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // With no EXTRA_OUTPUT on the capture intent, the camera returns only a
                        // small thumbnail bitmap in the "data" extra. It is written out through
                        // CameraImageControlUtils.saveBitmap so the crop step has a file to read.
                        Bitmap bitmap = extras.getParcelable("data");
                        headerImg = CameraImageControlUtils.saveBitmap(bitmap, "temp");
                        startImageZoom(getFileByUri(headerImg));
                    }
                } else {
                    return;
                }
                break;
            case GALLERY_CODE:
                if (data != null) {
                    headerImg = data.getData();
                    // The picked URI is passed through CameraImageControlUtils.convertUri before
                    // getFileByUri resolves it to a file.
                    headerImg = CameraImageControlUtils.convertUri(headerImg, getActivity());
                    startImageZoom(getFileByUri(headerImg));
                } else {
                    return;
                }
                break;
            case CROP_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Bitmap bm = null;
                InputStream cropIn = null;
                try {
                    // uritempFile is the output file named in startImageZoom; if it cannot be
                    // opened, bm stays null and this step ends.
                    cropIn = getActivity().getContentResolver().openInputStream(uritempFile);
                    bm = BitmapFactory.decodeStream(cropIn);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (cropIn != null) {
                        try {
                            cropIn.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (bm != null) {
                    // insertImage copies the cropped bitmap into MediaStore and returns the new
                    // row's URI string, which is then converted for the path handling below.
                    croppedImageUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bm, null, null));
                    headerImg = CameraImageControlUtils.convertUri(croppedImageUri, getActivity());
                    // The preview shows at once with rounded corners, before any upload.
                    mHeadImg.setImageBitmap(BitmapUtils.makeRoundCorner(bm));

                    pathStr = headerImg.toString().substring(7, headerImg.toString().length());
                    imageName = pathStr.substring(pathStr.lastIndexOf("/") + 1, pathStr.length());
                    // The object name prefixes the file name with UploadOSSUtils.getTime() and
                    // UploadOSSUtils.getRandowSix().
                    lastImageName = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + imageName;

                    if (lastImageName != null && pathStr != null) {
                        // The upload waits for fresh credentials from getReleasePost.
                        getReleasePost();
                    }

                } else {
                    return;
                }
                break;
            case BIAOQ_CODE:
                // Only a return flagged by FinishActivityEvent with isFinish false is taken; the
                // returned list replaces the current one and the grid is rebuilt.
                if (isSendData){
                    mineGetDataList = data.getStringArrayListExtra("mineDateGridList");
                    setPersonalityData();
                }

                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //定位获取地址信息
    private void myLocation() {
        // When the fix arrives, province and city are stored for saving. The address text becomes
        // "province city" only if it is still empty and both parts are present, so a city from the
        // login data or from the map is not overwritten.
        BaiduMapLocateUtil.locate(getActivity(), new BaiduMapLocateUtil.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                provinceLocal = location.getProvince();
                cityLocal = location.getCity();
                if (TextUtils.isEmpty(mAddressTv.getText()) && !TextUtils.isEmpty(provinceLocal) && !TextUtils.isEmpty(cityLocal)) {
                    mAddressTv.setText(provinceLocal +" " + cityLocal);
                }
            }
        });
    }

    //========================选择日期开始-=======================
    private void showDateDialog(List<Integer> date) {
        // Each of the three parsed date parts is passed one lower than parsed, and the upper
        // limits come from today's year, month and day.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] dates) {
                // Pads month and day below 10 with a zero, e.g. {1995, 3, 7} becomes 1995-03-07,
                // while {2001, 11, 20} gives 2001-11-20.
                mBirthdayTv.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : ("0" + dates[1])) + "-" + (dates[2] > 9 ? dates[2] : ("0" + dates[2])));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);

        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth((Integer) DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay((Integer) DateUtil.getDateForString(DateUtil.getToday()).get(2));

        dateDialog = builder.create();
        dateDialog.show();
    }
    //========================选择日期结束-=======================


    private void getReleasePost() {
        // Fetches temporary upload credentials. On retcode 0 with a response, the expiration is
        // stored through PrefUtils, and the upload starts only if all three credential strings are
        // non-null. Otherwise the server's message is shown.
        ReleaseApiClient.getReleasePost(getActivity(), new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() ==0 && result.getResponse() !=null){
                    PrefUtils.getInstance(getActivity()).setTime(result.getResponse().getExpiration());
                    accessKeyId = result.getResponse().getAccessKeyId();
                    accessKeySecret = result.getResponse().getAccessKeySecret();
                    securityToken = result.getResponse().getSecurityToken();

                    if (accessKeyId !=null && accessKeySecret !=null && securityToken !=null){
                        uploadAlyAvatar(lastImageName,pathStr,accessKeyId,accessKeySecret,securityToken);
                    }
                }else{
                    showMsg(result.getMsg());
                }
            }
        });
    }

    //头像上传成功后，保存时才发送新头像的地址
    @Subscribe
    public void onEventMainThread(UploadToOSSHeadEvent event){
        // The saved avatar URL is URL plus a fixed folder plus the event's file name; it reaches
        // the server only when Save runs updateUserInfo.
        getOssHeaderImageUrl = URL +"app/NRuYiLife/"+ event.getFileName();
    }

    private void uploadAlyAvatar(String lastImageName, String pathStr, String accessKeyId, String accessKeySecret, String securityToken) {
        // The arguments go unchanged to UploadOSSUtils.beginupload; the avatar URL is changed only
        // by the UploadToOSSHeadEvent handler.
        UploadOSSUtils.beginupload(getActivity(),lastImageName,pathStr,1, accessKeyId, accessKeySecret, securityToken);
    }

    //    ==================拍照选取图片-==========================
    private void showCollectWindow(View view) {
        // Inflates the picture chooser and shows it full width at the bottom, over a darkened
        // background. The popup is kept in sharePopWindow so the button handler can dismiss it.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_choose_picture, null);

        viewSetOnClickListener(contentView);

        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation) //显示和隐藏的动画
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void viewSetOnClickListener(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button dismisses the popup; take and choose start their flow first.
                switch (v.getId()) {
                    case R.id.btn_take_picture:
                        onTakePhoto();
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.btn_choose_picture:
                        chooseFromGallery();
                        sharePopWindow.dissmiss();
                        break;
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


    public void onTakePhoto() {
        // From API 23, camera access is checked at run time. The request uses code 123 on the
        // fragment itself, so the answer arrives in onRequestPermissionsResult below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int request = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
            if (request != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 123);
            } else {
                chooseFromCamera();
            }
        } else {
            chooseFromCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request was interrupted
        if (requestCode == 123 && grantResults.length > 0) {
            // A grant opens the camera straight away; a denial only shows a message.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户同意权限被授予
                Toast.makeText(getActivity(), "权限申请成功", Toast.LENGTH_SHORT).show();
                chooseFromCamera();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //用户拒绝权限被拒绝
                Toast.makeText(getActivity(), "权限申请失败，用户拒绝权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(FinishActivityEvent event) {
        // isSendData is set to the opposite of isFinish, which gates the BIAOQ_CODE result.
        if (event.isFinish()){
            isSendData = false;
        }else {
            isSendData = true;
        }
    }

    /**
     * 3.1 拍照获取图片 CAMERA_CODE(1)
     */
    private void chooseFromCamera() {
        // No EXTRA_OUTPUT is set, so the result carries a thumbnail bitmap, which is read under
        // CAMERA_CODE.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CAMERA_CODE);
    }

    /**
     * 3.2 从相册获取图片 GALLERY_CODE(2)
     */
    private void chooseFromGallery() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_CODE);
    }


    /**
     * 图片裁剪 CROP_CODE(3)
     */
    private void startImageZoom(File file) {

        // Asks the system crop activity for a square 200 by 200 crop of the file, written to
        // uritempFile as JPEG.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri path;

        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            path = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.obveria.live114.fileprovider", file);
        } else {
            path = Uri.fromFile(file);
        }
        // The input URI is also stored through PrefUtils.setUserUri.
        PrefUtils.getInstance(getActivity()).setUserUri(path);
        intent.setDataAndType(path, "image/*");
        intent.putExtra("crop", true);
        // An aspect of 200:200 is a 1:1 ratio.
        intent.putExtra("aspectX", 200);
        intent.putExtra("aspectY", 200);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);

        intent.putExtra("scale",true);
        intent.putExtra("scaleUpIfNeeded",true);



        // Every crop writes to the same file, temp/small.jpg on external storage, replacing the
        // last one. onActivityResult reads it back through uritempFile.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp/" + "small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_CODE);
    }




    /**
     * Resolves an image URI to a File. A file URI keeps its decoded path unless MediaStore has a
     * row with that DATA value, in which case the row's DATA path is used. A content URI is looked
     * up for its DATA column. Any other scheme gives null.
     */
    public File getFileByUri(Uri uri) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = getActivity().getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?").append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] { MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA },
                        buff.toString(), new String[] { path }, null);
                int index = 0;
                int dataIdx = 0;
                // If several rows match, the last one wins; the row id is used only for the log
                // line below.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cur.getString(dataIdx);
                }
                cur.close();
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
            return new File(path);
        }
        return null;
    }

}

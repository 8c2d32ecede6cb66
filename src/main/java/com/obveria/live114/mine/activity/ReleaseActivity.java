/*
 * Lets the user compose a post from text, up to nine pictures, a topic and tags, then publishes
 * it. On start it reads topicId, topicName and tagsId from the intent. A non-empty topicId locks
 * the topic and loads its tags at once; otherwise tapping the subject row fetches topics, and each
 * pick reloads the tags. Sending names every picture, asks for upload credentials once per
 * picture, and counts one UploadToOSSEvent per picture. When the count reaches the number of
 * names, releasePost builds the request. Success posts two refresh events and closes the screen.
 */
package com.obveria.live114.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ReleaseApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.community.eventbus.SendSuccessNoticeEvent;
import com.obveria.live114.mine.adapter.ChoiseSubjectAdapter;
import com.obveria.live114.mine.adapter.ReleaseTagsAdapter;
import com.obveria.live114.mine.dto.GetReleaseTagsDTO;
import com.obveria.live114.mine.dto.ReleaseDTO;
import com.obveria.live114.mine.entity.ReleaseGetPostResult;
import com.obveria.live114.mine.entity.ReleasePicEntity;
import com.obveria.live114.mine.entity.ReleaseTagsResult;
import com.obveria.live114.mine.entity.ReleaseTextEntity;
import com.obveria.live114.mine.entity.TopicEntity;
import com.obveria.live114.mine.entity.TopicListResult;
import com.obveria.live114.mine.entity.TopicTagEntity;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;
import com.obveria.live114.mine.event.UploadToOSSEvent;
import com.obveria.live114.mine.utils.DiyDialog;
import com.obveria.live114.utils.GlideUtils;
import com.obveria.live114.utils.UploadOSSUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布帖子：文字、图片、话题和标签。
 * 带 topicId 打开时话题固定（冰城圈、新闻话题），否则可选话题；图片在发布时逐张上传到 OSS，全部上传完再提交文章。
 */
public class ReleaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Most pictures the picker lets the user select in one session.
     */
    private static final int MAX_PIC = 9;
    /**
     * Base address that releasePost puts in front of a fixed folder path and each uploaded name to
     * form the picture URLs.
     */
    final String URL = "http://media-bucket.example/";
    private ImageView mTitleBackImg;
    private TextView mTitleNameTv;
    private TextView mReleaseSendTv;
    private EditText mReleaseContentEdt;
    private LinearLayout mReleasePicLayout;
    private TextView mReleaseAddPicTv;
    private LinearLayout mReleaseSubjectLayout;
    private TextView mReleaseSubjectTv;
    private GridView mReleaseTagsGrid;
    /**
     * Set from the intent or from the subject dialog. It stays null if neither supplies one, and
     * is then sent as is.
     */
    private String topicId;
    private String topicName;
    /**
     * Tag id passed in on open. It is preselected and survives every topic change made in the
     * dialog.
     */
    private String tagsId;
    /**
     * 打开时已带话题，不能再选
     */
    private boolean isFixedTopic;
    /**
     * Replaced wholesale by each picker result. It is also handed back to the picker so the
     * earlier choice shows as already selected.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * 本次发布上传到 OSS 的图片名，与 selectMedia 同序
     */
    private List<String> picNames = new ArrayList<>();
    /**
     * Upload completions counted since the last send; compared with picNames.size() to tell when
     * every picture is up.
     */
    private int uploadedCount;
    private List<TopicEntity> topicList = new ArrayList<>();
    /**
     * Shared with releaseTagsAdapter, so getReleaseTags only clears and refills it and never
     * reassigns it.
     */
    private List<TopicTagEntity> tagVoList = new ArrayList<>();
    /**
     * Tag ids sent with the post. The toggle checks contains before adding, and the dialog clears
     * the list before re-adding tagsId, so each id appears at most once.
     */
    private List<String> selectTagIds = new ArrayList<>();
    private ReleaseTagsAdapter releaseTagsAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_release;
    }

    @Override
    public void initView() {
        mTitleBackImg = (ImageView) findViewById(R.id.title_back_img);
        mTitleNameTv = (TextView) findViewById(R.id.title_name_tv);
        mReleaseSendTv = (TextView) findViewById(R.id.release_send_tv);
        mReleaseContentEdt = (EditText) findViewById(R.id.release_content_edt);
        mReleasePicLayout = (LinearLayout) findViewById(R.id.release_pic_layout);
        mReleaseAddPicTv = (TextView) findViewById(R.id.release_add_pic_tv);
        mReleaseSubjectLayout = (LinearLayout) findViewById(R.id.release_subject_layout);
        mReleaseSubjectTv = (TextView) findViewById(R.id.release_subject_tv);
        mReleaseTagsGrid = (GridView) findViewById(R.id.release_tags_grid);
        mTitleNameTv.setText("发布");
        mTitleBackImg.setOnClickListener(this);
        mReleaseSendTv.setOnClickListener(this);
        mReleaseAddPicTv.setOnClickListener(this);
        mReleaseSubjectLayout.setOnClickListener(this);

        releaseTagsAdapter = new ReleaseTagsAdapter(this, tagVoList);
        // A tap toggles the tag's id in selectTagIds and switches the text between the selected
        // and unselected colour. The adapter reads tagVoList, which stays empty until
        // getReleaseTags fills it.
        releaseTagsAdapter.setOnMyTagsItemOnClick(new ReleaseTagsAdapter.OnMyTagsItemOnClick() {
            @Override
            public void onItemClick(TopicTagEntity topicTagEntity, int position, TextView tagsTv) {
                // 再点一次取消选中
                if (selectTagIds.contains(topicTagEntity.getTagId())) {
                    selectTagIds.remove(topicTagEntity.getTagId());
                    tagsTv.setSelected(false);
                    tagsTv.setTextColor(0xFF666666);
                } else {
                    selectTagIds.add(topicTagEntity.getTagId());
                    tagsTv.setSelected(true);
                    tagsTv.setTextColor(0xFFF04B3C);
                }
            }
        });
        mReleaseTagsGrid.setAdapter(releaseTagsAdapter);
    }

    @Override
    public void initData() {
        // Extras may be absent, leaving all three fields null; the isEmpty checks below treat null
        // the same as an empty string.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            topicId = bundle.getString("topicId");
            topicName = bundle.getString("topicName");
            tagsId = bundle.getString("tagsId");
        }
        // A topic given at open cannot be changed, so its tags can load now instead of after a
        // pick in the dialog.
        isFixedTopic = !TextUtils.isEmpty(topicId);
        if (!TextUtils.isEmpty(topicName)) {
            mReleaseSubjectTv.setText(topicName);
        }
        if (!TextUtils.isEmpty(tagsId)) {
            selectTagIds.add(tagsId);
        }
        if (isFixedTopic) {
            getReleaseTags(topicId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.release_add_pic_tv:
                // Passing selectMedia preselects the earlier pictures. The callback then replaces
                // selectMedia with the whole returned list.
                FunctionOptions options = new FunctionOptions.Builder()
                        .setType(1)//图片
                        .setSelectMode(2)//多选
                        .setMaxSelectNum(MAX_PIC)
                        .setImageSpanCount(4)
                        .setSelectMedia(selectMedia)// 已选择的图片
                        .create();
                PictureConfig.getInstance().init(options).openPhoto(this, resultCallback);
                break;
            case R.id.release_subject_layout:
                // With a fixed topic the tap is ignored.
                if (!isFixedTopic) {
                    getSubjectList();
                }
                break;
            case R.id.release_send_tv:
                // Whitespace-only text counts as empty. A post needs either some text or at least
                // one picture.
                if (TextUtils.isEmpty(mReleaseContentEdt.getText().toString().trim()) && selectMedia.isEmpty()) {
                    showMsg("发布内容不能为空");
                } else {
                    uploadPictures();
                }
                break;
            default:
                break;
        }
    }

    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // The returned list becomes the selection, and the picture row is rebuilt from it.
            selectMedia = resultList;
            showPictures();
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // 只用多选
        }
    };

    /**
     * 已选图片排在“添加”格子前面，点图片预览
     */
    private void showPictures() {
        // Removes every child except the last one, which must be the add cell. For example, with
        // three pictures shown the row has four children, and three are removed.
        mReleasePicLayout.removeViews(0, mReleasePicLayout.getChildCount() - 1);
        for (int i = 0; i < selectMedia.size(); i++) {
            ImageView imageView = new ImageView(this);
            // 与“添加”格子同样大小和间距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) mReleaseAddPicTv.getLayoutParams());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is a final copy per loop pass, so each picture opens the preview at
                    // its own index.
                    PictureConfig.getInstance().externalPicturePreview(ReleaseActivity.this, position, selectMedia);
                }
            });
            // Inserting at index i keeps the pictures in selection order and leaves the add cell
            // last.
            mReleasePicLayout.addView(imageView, i, params);
            GlideUtils.loadImageView(this, selectMedia.get(i).getPath(), imageView);
        }
    }

    /**
     * 每张图取一次 OSS 临时凭证再上传，文件名加时间戳和随机数以免重名；没有图片时直接发布
     */
    private void uploadPictures() {
        // Reset on every send, so a second attempt counts from zero and drops the names from the
        // earlier attempt.
        picNames.clear();
        uploadedCount = 0;
        // A text-only post publishes at once with an empty picNames, which gives article type 1.
        if (selectMedia.isEmpty()) {
            releasePost();
            return;
        }
        for (LocalMedia media : selectMedia) {
            String path = media.getPath();
            // The name joins getTime(), getRandowSix() and the file's last path segment. For
            // /sdcard/DCIM/a.jpg the suffix is _a.jpg. A path with no slash keeps the whole path,
            // because lastIndexOf returns -1 and substring starts at 0.
            String name = UploadOSSUtils.getTime() + UploadOSSUtils.getRandowSix() + "_" + path.substring(path.lastIndexOf("/") + 1);
            // Names are stored in selection order before any upload finishes, so the post lists
            // pictures in that order whatever order the uploads complete in.
            picNames.add(name);
            getReleasePost(path, name);
        }
    }

    //获取阿里云图片上传所需数据
    private void getReleasePost(final String path, final String name) {
        // One credential request per picture; that picture's name and path reach the callback
        // through the final parameters.
        ReleaseApiClient.getReleasePost(this, new CallBack<ReleaseGetPostResult>() {
            @Override
            public void onSuccess(ReleaseGetPostResult result) {
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    // Starts the upload with the key id, secret and security token from this
                    // response. A failed response only shows its message and starts nothing for
                    // that picture.
                    UploadOSSUtils.beginupload(ReleaseActivity.this, name, path, 0, result.getResponse().getAccessKeyId(),
                            result.getResponse().getAccessKeySecret(), result.getResponse().getSecurityToken());
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 一张图上传完成；全部完成后发布
     */
    @Subscribe
    public void onEventMainThread(UploadToOSSEvent event) {
        // Each event carries the dialog that must be closed.
        event.getDialogFlag().dismiss();
        uploadedCount++;
        // The equality test fires publishing once, when the last picture reports in. With three
        // pictures, the third event sends the post.
        if (uploadedCount == picNames.size()) {
            releasePost();
        }
    }

    private void releasePost() {
        // The text node is always first, even when the text is empty, followed by one picture node
        // per name.
        List<Object> contentNodes = new ArrayList<>();
        ReleaseTextEntity releaseTextEntity = new ReleaseTextEntity();
        releaseTextEntity.setContentNodeType("1");
        releaseTextEntity.setContent(mReleaseContentEdt.getText().toString().trim());
        contentNodes.add(releaseTextEntity);
        for (String name : picNames) {
            ReleasePicEntity releasePicEntity = new ReleasePicEntity();
            releasePicEntity.setContentNodeType("2");
            // The URL is the base address, then the fixed folder, then the name chosen in
            // uploadPictures, so it points at the uploaded file.
            releasePicEntity.setUrl(URL + "app/NRuYiLife/" + name);
            contentNodes.add(releasePicEntity);
        }
        ReleaseDTO releaseDTO = new ReleaseDTO();
        releaseDTO.setTopicId(topicId);
        // Type comes from picNames alone: no names gives 1, any name gives 2.
        releaseDTO.setArticleType(picNames.isEmpty() ? "1" : "2");
        // The activity's own selectTagIds list is handed over, not a copy.
        releaseDTO.setTagIdList(selectTagIds);
        releaseDTO.setContentNodes(contentNodes);
        ReleaseApiClient.releasePost(this, releaseDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    showMsg("发布成功");
                    // 冰城圈列表听 SendSuccessNoticeEvent，话题和标签列表听 CommunityRefreshEventBus
                    EventBus.getDefault().post(new SendSuccessNoticeEvent(true));
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityRefreshEventBus);
                    // The screen closes only on success. On failure the text and selections stay,
                    // ready for another send.
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 获取话题列表并弹出选择
     */
    private void getSubjectList() {
        ReleaseApiClient.getSubjectList(this, new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult result) {
                // A failed or empty topic list opens no dialog and shows no message.
                if (result.getRetcode() == 0 && result.getTopicVoList() != null && result.getTopicVoList().size() != 0) {
                    topicList = result.getTopicVoList();
                    showSubjectDialog();
                }
            }
        });
    }

    private void showSubjectDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choise_subject, null);
        ListView listView = (ListView) view.findViewById(R.id.dialog_choise_subject_lv);
        // A new adapter is built on each call, so it always shows the topicList just fetched.
        listView.setAdapter(new ChoiseSubjectAdapter(this, topicList));
        final DiyDialog diyDialog = new DiyDialog(this, view);
        diyDialog.setDiyDialogWidth(80);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index matches topicList because the list view's adapter was built from that
                // same list.
                topicId = topicList.get(position).getTopicId();
                topicName = topicList.get(position).getTopicName();
                mReleaseSubjectTv.setText(topicName);
                // 换话题后只保留打开时带来的标签
                selectTagIds.clear();
                if (!TextUtils.isEmpty(tagsId)) {
                    selectTagIds.add(tagsId);
                }
                // Loads tags for the new topic; the previous topic's tags are dropped in the
                // callback.
                getReleaseTags(topicId);
                diyDialog.closeDiyDialog();
            }
        });
        diyDialog.showDiyDialog();
    }

    /**
     * 获取话题下的标签
     */
    private void getReleaseTags(String topicId) {
        GetReleaseTagsDTO getReleaseTagsDTO = new GetReleaseTagsDTO();
        getReleaseTagsDTO.setTopicId(topicId);
        ReleaseApiClient.getReleaseTags(this, getReleaseTagsDTO, new CallBack<ReleaseTagsResult>() {
            @Override
            public void onSuccess(ReleaseTagsResult result) {
                // Cleared before the success check, so a failed response leaves the grid empty
                // rather than showing the previous topic's tags.
                tagVoList.clear();
                if (result.getRetcode() == 0 && result.getTopicVo() != null && result.getTopicVo().getTagVoList() != null) {
                    tagVoList.addAll(result.getTopicVo().getTagVoList());
                }
                releaseTagsAdapter.notifyDataSetChanged();
            }
        });
    }
}

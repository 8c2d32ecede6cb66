/*
 * Binds followed users or fans to RecyclerView rows and lets each row's icon toggle following
 * through the user API. The constructor's flag selects the mode: "follow", or any other value for
 * the fans behaviour. showData sets the avatar, nickname and signature, picks the icon from the
 * entity's isFollowHe value and attaches listeners. Icon taps call getCancelFollow or getGoFollow,
 * which on return code 0 update the entity, swap the icon and post refresh events over EventBus.
 * Avatar taps fetch that user's profile and open their home page. Requests rely on mContext, which
 * createView captures.
 */
package com.obveria.live114.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.api.entity.Result;
import com.obveria.live114.base.fragment.BaseAdapter;
import com.obveria.live114.base.fragment.BaseRecyclerViewHolder;
import com.obveria.live114.mine.event.CommunityRefreshEventBus;
import com.obveria.live114.community.utils.ImageOptions;
import com.obveria.live114.mine.dto.MineCancelFollowDTO;
import com.obveria.live114.mine.dto.OtherHomePageDTO;
import com.obveria.live114.mine.entity.LoginResult;
import com.obveria.live114.mine.entity.MineFollowEntity;
import com.obveria.live114.mine.eventbus.eventbus.CancelFansNoticeEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import org.greenrobot.eventbus.EventBus;

public class MineFollowAdapter extends BaseAdapter<MineFollowEntity> {

    private Context mContext;
    /**
     * This field and isMutualFollow are shared by all rows and only hold the state last written by
     * any bind or request.
     */
    private boolean isFollowYes;
    private boolean isMutualFollow;
    /**
     * Replaced on each follow or cancel request; both requests send this type, holding only the
     * target user's id.
     */
    private MineCancelFollowDTO mineCancelFollowDTO;
    private OtherHomePageDTO otherHomePageDTO;
    /**
     * Compared with "follow" in showData and in the request callbacks; any other value gives
     * fan-list behaviour.
     */
    private String isFollowOrFlag;

    public MineFollowAdapter(String isFollowOrFlag) {
        this.isFollowOrFlag = isFollowOrFlag;
    }

    @Override
    public View createView(ViewGroup viewGroup, int viewType) {
        // Kept for the requests and navigation below; each createView call overwrites it with the
        // parent's context.
        mContext = viewGroup.getContext();
        // Passing the parent with attachToRoot false keeps the layout's params without adding the
        // view, as RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_fllow, viewGroup, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, final MineFollowEntity mineFollowEntity) {
        final ViewHolder mViewHolder = (ViewHolder) viewHolder;
        // A tap cancels when the row's user is followed (isFollowHe not "0") and follows otherwise;
        // the row's own entity keeps that state.
        if ("follow".equals(isFollowOrFlag)){
            // The listener is replaced on each bind so that a recycled holder acts on its current
            // entity rather than an earlier one.
            mViewHolder.mFollowYesOrNoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"0".equals(mineFollowEntity.getIsFollowHe())) {
                        getCancelFollow(mViewHolder.mFollowYesOrNoImg, "follow", mineFollowEntity);
                    } else {
                        //请求关注接口
                        getGoFollow(mViewHolder.mFollowYesOrNoImg, "follow", mineFollowEntity);
                    }
                }
            });
        }else{
            // In fan mode only "1" counts as followed back. For example, isFollowHe "2" follows on
            // tap here but would cancel in follow mode.
            mViewHolder.mFollowYesOrNoImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(mineFollowEntity.getIsFollowHe())) {
                        getCancelFollow(mViewHolder.mFollowYesOrNoImg, "fans", mineFollowEntity);
                    } else {
                        //请求关注接口
                        getGoFollow(mViewHolder.mFollowYesOrNoImg, "fans", mineFollowEntity);
                    }
                }
            });
        }

        ImageLoader.getInstance().displayImage(mineFollowEntity.getHeadImg(), mViewHolder.mFollowHeadImg, ImageOptions.getAvatarOptions());
        mViewHolder.mFollowTitleTv.setText(mineFollowEntity.getNickName());
        mViewHolder.mFollowContentTv.setText(mineFollowEntity.getPersonalSignature());
        // In follow mode the icon shows followed unless getIsFollowHe() is "0". In fan mode "1"
        // from getIsFollowHe() means the user follows this fan back, which is shown as mutual.
        if ("follow".equals(isFollowOrFlag)) {
            isFollowYes = !"0".equals(mineFollowEntity.getIsFollowHe());
            mViewHolder.mFollowYesOrNoImg.setImageResource(isFollowYes ? R.mipmap.mine_fllow_yes : R.mipmap.mine_fllow_no);
        } else {
            if (mineFollowEntity.getIsFollowHe().equals("1")) {
                mViewHolder.mFollowYesOrNoImg.setImageResource(R.mipmap.mine_mutual_follow);
                isMutualFollow = true;
            } else {
                mViewHolder.mFollowYesOrNoImg.setImageResource(R.mipmap.mine_fllow_no);
                isMutualFollow = false;
            }
        }

        mViewHolder.mFollowHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOtherHomePageData(mineFollowEntity.getUserBaseId());
            }
        });
    }
    /**
     * Fetches the profile for userBaseId and opens the other-user home page only when the response
     * carries a user; otherwise the tap shows nothing.
     */
    private void getOtherHomePageData(String userBaseId) {
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(mContext, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getResponse() != null) {
                    UserUiGoto.gotoOtherHomePage(mContext, result.getResponse());
                }
            }
        });
    }
    /**
     * 取消关注
     */
    private void getCancelFollow(final ImageView imageView, final String flag, MineFollowEntity mineFollowEntity) {
        // The entity and icon change only after the server returns code 0, not on tap, so two
        // quick taps both send a cancel request.
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(mineFollowEntity.getUserBaseId());
        UserApiClient.getCancleFollow(mContext, mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    // Both modes show the plain not-followed icon after a cancel. A value of "0"
                    // makes the next tap follow in either mode.
                    mineFollowEntity.setIsFollowHe("0");
                    if ("follow".equals(flag)) {
                        imageView.setImageResource(R.mipmap.mine_fllow_no);
                        isFollowYes = false;
                    } else {
                        imageView.setImageResource(R.mipmap.mine_fllow_no);
                        isMutualFollow = false;
                    }
                    //通知刷新社区数据
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityRefreshEventBus);
                    //通知粉丝数据已变更
                    EventBus.getDefault().post(new CancelFansNoticeEvent(true));
                }
            }
        });

    }

    /**
     * 关注
     */
    private void getGoFollow(final ImageView imageView, final String flag, MineFollowEntity mineFollowEntity) {
        // The follow request also sends a MineCancelFollowDTO holding only the target user's id.
        mineCancelFollowDTO = new MineCancelFollowDTO();
        mineCancelFollowDTO.setUserId(mineFollowEntity.getUserBaseId());
        UserApiClient.getGoFollow(mContext, mineCancelFollowDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    // A value of "1" makes the next tap cancel in both modes. The icon becomes
                    // followed in follow mode and mutual in fan mode; unlike a cancel, only the
                    // community refresh event is posted.
                    mineFollowEntity.setIsFollowHe("1");
                    if ("follow".equals(flag)) {
                        imageView.setImageResource(R.mipmap.mine_fllow_yes);
                        isFollowYes = true;
                    } else {
                        imageView.setImageResource(R.mipmap.mine_mutual_follow);
                        isMutualFollow = true;
                    }
                    //刷新社区数据
                    CommunityRefreshEventBus communityRefreshEventBus = new CommunityRefreshEventBus();
                    communityRefreshEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityRefreshEventBus);
                }
            }
        });

    }

    /**
     * Fields are package-private so MineFollowAdapter$ViewHolder_ViewBinding can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        //头像
        @BindView(R.id.mine_follow_head_img)
        ImageView mFollowHeadImg;
        //是否关注
        @BindView(R.id.mine_follow_yes_or_no_img)
        ImageView mFollowYesOrNoImg;
        //标题
        @BindView(R.id.mine_follow_title_tv)
        TextView mFollowTitleTv;
        //内容
        @BindView(R.id.mine_follow_content_tv)
        TextView mFollowContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

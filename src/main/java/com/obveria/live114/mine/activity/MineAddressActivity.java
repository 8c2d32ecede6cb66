/*
 * Shows the user's saved addresses, fetched through UserApiClient, and offers a button that opens
 * the add-address screen. ButterKnife fills the annotated view fields in onCreate, initView sets
 * the title and click handlers, and initData loads the list. getAddressList switches between the
 * list and an empty-state layout. It runs again whenever an EditSuccessNoticeEvent reporting
 * success arrives.
 */
package com.obveria.live114.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.adapter.MineAddressListAdapter;
import com.obveria.live114.mine.entity.MineAddressListEntity;
import com.obveria.live114.mine.entity.MineAddressListResult;
import com.obveria.live114.mine.event.EditSuccessNoticeEvent;
import com.obveria.live114.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的地址
 */
public class MineAddressActivity extends BaseActivity {

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.mine_address_lv)
    ListView mMineAddressLv;
    @BindView(R.id.mine_address_add_btn)
    Button mMineAddressAddBtn;

    @BindView(R.id.mine_address_empty_layout)
    LinearLayout mMineAddressEmptyLayout;

    /**
     * Each successful load replaces this with the response's list rather than appending to it.
     */
    private List<MineAddressListEntity> addressList=new ArrayList<>();

    /**
     * A new adapter is built on each non-empty load.
     */
    private MineAddressListAdapter mineAddressListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_address;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("我的地址");

        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMineAddressAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUiGoto.gotoAddressAdd(MineAddressActivity.this);
            }
        });
    }

    @Override
    public void initData() {
        getAddressList();
    }

    private void getAddressList() {
        UserApiClient.getMineAddressData(this, new CallBack<MineAddressListResult>() {
            @Override
            public void onSuccess(MineAddressListResult result) {
                // Three outcomes. Retcode 0 with a non-empty list shows the list through a new
                // adapter. An empty list shows the empty layout whatever the retcode, so retcode 5
                // with zero addresses still shows it. A null list, or a non-zero retcode with a
                // non-empty list, changes nothing, and the previous view stays.
                if (result.getRetcode()==0 && result.getAddressList()!=null && result.getAddressList().size()!=0){
                    addressList=result.getAddressList();
                    mMineAddressLv.setVisibility(View.VISIBLE);
                    mMineAddressEmptyLayout.setVisibility(View.GONE);

                    mineAddressListAdapter = new MineAddressListAdapter(addressList,MineAddressActivity.this);
                    mMineAddressLv.setAdapter(mineAddressListAdapter);
                    mineAddressListAdapter.notifyDataSetChanged();
                }else if (result.getAddressList()!=null && result.getAddressList().size()==0){
                    mMineAddressLv.setVisibility(View.GONE);
                    mMineAddressEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reloads from the server only when the event reports success.
     */
    @Subscribe
    public void onEventMainThread(EditSuccessNoticeEvent event) {
        if (event.isSuccess()){
            getAddressList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view hierarchy. They stay null until
        // this returns, so initView and getAddressList depend on it having run first.
        ButterKnife.bind(this);

    }
}

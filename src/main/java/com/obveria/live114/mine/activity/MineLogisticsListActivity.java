/*
 * Shows the tracking details for one sub-order. initData reads the "orderSonId" extra and passes
 * it to getLogisticsData, which sends it through UserApiClient.getLogisticsList. On a zero retcode
 * the callback hands the status, company name, number and entry list to setLogisticsData, which
 * fills the three text views and attaches a MineLogisticsListAdapter to the ListView. The bound
 * view fields are shared by initView and the response callback, so they must be bound before
 * either touches them.
 */
package com.obveria.live114.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.mine.adapter.MineLogisticsListAdapter;
import com.obveria.live114.mine.dto.LogisticsListDTO;
import com.obveria.live114.mine.entity.LogisticsEntity;
import com.obveria.live114.mine.entity.LogisticsListResult;

import java.util.ArrayList;
import java.util.List;

public class MineLogisticsListActivity extends BaseActivity {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.logistics_status_tv)
    TextView mLogisticsStatusTv;
    @BindView(R.id.logistics_name_tv)
    TextView mLogisticsNameTv;
    @BindView(R.id.logistics_order_no_tv)
    TextView mLogisticsOrderNoTv;
    @BindView(R.id.logistics_list)
    ListView mLogisticsList;
    /**
     * Stays null when there is no Intent or the Intent lacks the "orderSonId" extra; the null is
     * then sent as is.
     */
    private String orderSonId;
    /**
     * Created in initData before getLogisticsData is called, because getLogisticsData writes the
     * id into it first and would fail on a null field.
     */
    private LogisticsListDTO logisticsListDTO;
    /**
     * Starts empty and is replaced by the list from each successful response, not merged with it.
     */
    private List<LogisticsEntity> appLogisticsVoList = new ArrayList<>();
    private MineLogisticsListAdapter mineLogisticsListAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistics_list;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("物流信息");
        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderSonId = intent.getStringExtra("orderSonId");
        }
        logisticsListDTO = new LogisticsListDTO();
        getLogisticsData(orderSonId);
    }

    private void getLogisticsData(String orderSonId) {
        logisticsListDTO.setOrderSonId(orderSonId);
        UserApiClient.getLogisticsList(this, logisticsListDTO, new CallBack<LogisticsListResult>() {
            @Override
            public void onSuccess(LogisticsListResult result) {
                // Only retcode 0 updates the screen; any other code leaves the views as they were
                // and shows nothing to the user.
                if (result.getRetcode() == 0) {
                    appLogisticsVoList = result.getAppLogisticsVo().getAppLogisticsVoList();
                    setLogisticsData(result.getAppLogisticsVo().getStatus(),
                            result.getAppLogisticsVo().getCompanyName(),
                            result.getAppLogisticsVo().getNum(),
                            appLogisticsVoList);
                }
            }
        });
    }

    private void setLogisticsData(String status, String name, String num, List<LogisticsEntity> appLogisticsVoList) {
        mLogisticsStatusTv.setText(status);
        mLogisticsNameTv.setText(name);
        mLogisticsOrderNoTv.setText(num);
        // A new adapter is built for every successful response instead of refreshing the old one,
        // so the ListView shows only the latest entries.
        mineLogisticsListAdapter = new MineLogisticsListAdapter(appLogisticsVoList, this);
        mLogisticsList.setAdapter(mineLogisticsListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MineLogisticsListActivity_ViewBinding; until this
        // call those fields are null.
        ButterKnife.bind(this);
    }
}

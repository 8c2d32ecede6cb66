/*
 * Lets the user pick personality tags from a server-supplied list and returns the picked ones to
 * the caller. Creation wires the views and click handlers, then asks UserApiClient for all tags.
 * Only a successful, non-empty reply builds the row maps and the adapter, and the tags the caller
 * had already chosen are passed in with them. The confirm button collects the rows the adapter
 * marks as chosen, returns them as the activity result and posts FinishActivityEvent(false). The
 * back image and the back key post FinishActivityEvent(true) and close without setting a result.
 */
package com.obveria.live114.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.UserApiClient;
import com.obveria.live114.mine.adapter.MinePersonalityAdapter;
import com.obveria.live114.mine.entity.MinePersonalityListResult;
import com.obveria.live114.mine.eventbus.eventbus.FinishActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个性标签页面
 */
public class MinePersonalityActivity extends Activity {

    private ListView mListView;
    /**
     * Filled only by the confirm click and returned under the extra "mineDateGridList".
     */
    private List<String> mineDateGridList=new ArrayList<>();  //选中个性标签返回数据;
    private List<String> getMineDataList=new ArrayList<>(); //初始化数据;
    private List<String> defaultTagDataList=new ArrayList<>(); //接口获取数据;

    private TextView mPersonalitySureTv;
    /**
     * One map per tag with the keys "friend_username" and "selected"; it stays null until the tag
     * request succeeds.
     */
    private ArrayList<HashMap<String, Object>> listData;
    /**
     * Null until the data loads, which the confirm click checks before reading selections.
     */
    private MinePersonalityAdapter listItemAdapter;
    private ImageView mine_data_back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_personality);
        initView();
        registerListener();
        // The request is asynchronous, so the list stays empty and confirm does nothing until
        // onSuccess runs.
        getPersonalityData();
    }

    private void initView() {
        mine_data_back_img = (ImageView) findViewById(R.id.mine_data_back_img);
        mPersonalitySureTv = (TextView) findViewById(R.id.mine_personality_sure_tv);
        mListView = (ListView) findViewById(R.id.mine_personality_list);
        mine_data_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FinishActivityEvent(true));
                finish();
            }
        });
    }

    private void registerListener(){
        mPersonalitySureTv.setOnClickListener(new OnClickListenerImpl());
    }
    private void loadData() {
        /**
         * 获取传过来的已选标签
         */
        Intent intent=getIntent();
        if(intent!=null){
            // Replaces the empty list with the caller's selection; getStringArrayListExtra returns
            // null when the extra is absent.
            getMineDataList =intent.getStringArrayListExtra("mineGetDataList");
        }

        listItemAdapter = new MinePersonalityAdapter(this, listData, getMineDataList);//创建适配器
        mListView.setAdapter(listItemAdapter);
    }

    private void getPersonalityData(){
            UserApiClient.getPersonalityList(this, new CallBack<MinePersonalityListResult>() {
                @Override
                public void onSuccess(MinePersonalityListResult result) {
                    // An error code or an empty tag list leaves the adapter unset, so the screen
                    // shows no rows.
                    if (result.getRetcode() == 0  && result.getResponse().size() != 0) {
                        defaultTagDataList = result.getResponse();
                        listData = new ArrayList<>();
                        initListViewData(listData, defaultTagDataList);
                        loadData();
                    }
                }
            });
    }

    private void initListViewData(ArrayList<HashMap<String, Object>> listData,List<String> defaultTagDataList){

            if (listData == null) {
                listData = new ArrayList<>();
            }
            String [] name = defaultTagDataList.toArray(new String[defaultTagDataList.size()]);
            for(int i = 0; i < name.length; i++){
                HashMap<String, Object> map = new HashMap<>();
                // Every row starts unselected; the previously chosen tags reach the adapter
                // through its own argument.
                map.put("friend_username", name[i]);
                map.put("selected", false);
                listData.add(map);
            }
    }

    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View view) {
        if (listItemAdapter == null) {
            return;
        }
        // A position counts as chosen when this map holds an entry for it; positions without an
        // entry are skipped.
        HashMap<Integer, HashMap<String, Object>> state = listItemAdapter.state;

        for (int j = 0; j < listItemAdapter.getCount(); j++) {
            if (state.get(j) != null) {
                // The cast expects the adapter's items to be the maps built in initListViewData,
                // read back by their "friend_username" key.
                String name = ((HashMap) listItemAdapter.getItem(j)).get("friend_username").toString();
                mineDateGridList.add(name);
            }
        }
        // Confirm posts false here, whereas both back paths post true.
        EventBus.getDefault().post(new FinishActivityEvent(false));
        Intent intent = new Intent();
        intent.putStringArrayListExtra("mineDateGridList", (ArrayList<String>) mineDateGridList);
        setResult(Activity.RESULT_OK, intent);
        finish();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled; auto-repeats from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new FinishActivityEvent(true));
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

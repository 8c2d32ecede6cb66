/*
 * Shows a two-pane category picker, with first-level categories in a list on the left and their
 * second-level categories in a list on the right. initInfo creates a shared request DTO and
 * fetches the first level from ShopApiClient. On success the first row is selected, and its id is
 * sent as the parent id for the right-hand request. Each tap on the left list moves the selection
 * and repeats that request with the tapped row's id. The same DTO serves every second-level
 * request, with only its parent id rewritten.
 */
package com.obveria.live114.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.base.fragment.BaseEventBusFragment;
import com.obveria.live114.shopping.adapter.ManagementOneClassifyListAdapter;
import com.obveria.live114.shopping.adapter.ManagementTwoClassifyListAdapter;
import com.obveria.live114.shopping.dto.ManagementTwoClassificationListDTO;
import com.obveria.live114.shopping.entity.ManagementOneClassificationEntity;
import com.obveria.live114.shopping.entity.ManagementOneClassificationResult;
import com.obveria.live114.shopping.entity.ManagementTwoClassificationEntity;
import com.obveria.live114.shopping.entity.ManagementTwoClassificationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营品类
 */
public class ManagementClassificationFragment extends BaseEventBusFragment {

    @BindView(R.id.management_classification_one_lv)
    ListView mManagementClassificationOneLv;
    @BindView(R.id.management_classification_two_lv)
    ListView mManagementClassificationTwoLv;

    /**
     * Replaced by the first-level response list. The click handler reads getId at the tapped
     * position, so this must stay the list the left adapter shows.
     */
    private List<ManagementOneClassificationEntity> moceList = new ArrayList<>();
    /**
     * Replaced on each second-level response and used only as the right adapter's source.
     */
    private List<ManagementTwoClassificationEntity> mtceList = new ArrayList<>();

    /**
     * Id of the selected left row, sent as the parent id of the second-level request.
     */
    private String firstClassifyId = null;//一级分类的Id值
    private ManagementOneClassifyListAdapter mocLAdapter;
    private ManagementTwoClassifyListAdapter mtcLAdapter;
    /**
     * Created in initInfo before any request, and needed by getManagementTwoClassification.
     */
    private ManagementTwoClassificationListDTO mtcListDTO;

    @Override
    protected int getLayout() {
        return R.layout.fragment_management_classification;
    }

    @Override
    protected void initView(View view) {

        /*一级分类Item监听*/
        mManagementClassificationOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mocLAdapter.setSelectItem(position);//刷新
                mocLAdapter.notifyDataSetChanged();
                // Takes the id from the entity at the tapped position, which is in range because
                // the adapter shows this same list.
                firstClassifyId = moceList.get(position).getId();
                getManagementTwoClassification(firstClassifyId);//请求下一级分类

            }
        });
    }

    @Override
    protected void initInfo() {
        mtcListDTO = new ManagementTwoClassificationListDTO();
        // The first-level response, when usable, triggers the first second-level request.
        getManagementOneClassification();//请求一级分类的内容
    }

    /*获取左边分类（一级分类）*/
    private void getManagementOneClassification() {
        ShopApiClient.getManagementOneClassification(getActivity(), new CallBack<ManagementOneClassificationResult>() {
            @Override
            public void onSuccess(ManagementOneClassificationResult result) {
                // Only a zero retcode with a non-null, non-empty list updates the left pane. Any
                // other response leaves it as it was and triggers no right-side request.
                if (result.getRetcode() == 0 && result.getOneLevelClassifyList() != null) {
                    if (result.getOneLevelClassifyList().size() != 0) {
                        moceList = result.getOneLevelClassifyList();
                        mocLAdapter = new ManagementOneClassifyListAdapter(moceList, getActivity());
                        mManagementClassificationOneLv.setAdapter(mocLAdapter);
                        /*默认第一级项目选中*/
                        if (moceList.size() > 0) {
                            firstClassifyId = moceList.get(0).getId();
                            // If the first entity has a null id, the list is shown but nothing is
                            // selected and the right pane stays unloaded.
                            if (firstClassifyId != null) {
                                mocLAdapter.setSelectItem(0);
                                getManagementTwoClassification(firstClassifyId);//请求下一级分类（右侧内容）
                                mocLAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });


    }

    /*获取右边分类（二级分类）*/
    private void getManagementTwoClassification(String parentId) {
        // Rewrites the shared DTO's parent id so each request carries only the latest selection.
        mtcListDTO.setParentId(parentId);
        ShopApiClient.getManagementTwoClassification(getActivity(), mtcListDTO, new CallBack<ManagementTwoClassificationResult>() {
            @Override
            public void onSuccess(ManagementTwoClassificationResult result) {
                // A failed retcode or null list keeps the previous right-hand adapter and its
                // entries. An empty list still installs a new adapter, which empties the pane.
                if (result.getRetcode() == 0 && result.getTwoLevelClassifyList() != null) {
                    mtceList = result.getTwoLevelClassifyList();
                    // A new adapter is made per response instead of updating the old one.
                    mtcLAdapter = new ManagementTwoClassifyListAdapter(mtceList, getActivity());
                    mManagementClassificationTwoLv.setAdapter(mtcLAdapter);

                }
            }
        });
    }
}

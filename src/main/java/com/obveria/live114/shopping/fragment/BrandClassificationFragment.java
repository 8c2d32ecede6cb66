/*
 * Shows a two-pane brand picker, with first-level keys in a list on the left and second-level
 * entries in a grid on the right. initInfo creates a shared request DTO and fetches the left list
 * from ShopApiClient. On success it selects the first entry, and that entry's string drives the
 * request for the right grid. Each later tap on the left list moves the selection and repeats the
 * right-side request with the tapped entry. Every right-side request reuses the same DTO and
 * rewrites only its one-letter field.
 */
package com.obveria.live114.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;

import com.obveria.live114.R;
import com.obveria.live114.api.callBack.CallBack;
import com.obveria.live114.api.client.ShopApiClient;
import com.obveria.live114.base.fragment.BaseEventBusFragment;
import com.obveria.live114.shopping.adapter.BrandOneClassifyListAdapter;
import com.obveria.live114.shopping.adapter.BrandTwoClassifyListAdapter;
import com.obveria.live114.shopping.dto.BrandTwoClassificationListDTO;
import com.obveria.live114.shopping.entity.BrandOneClassificationResult;
import com.obveria.live114.shopping.entity.BrandTwoClassificationEntity;
import com.obveria.live114.shopping.entity.BrandTwoClassificationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌分类
 */
public class BrandClassificationFragment extends BaseEventBusFragment {

    /**
     * Filled by the companion _ViewBinding class. Each row is one first-level string.
     */
    @BindView(R.id.brand_classification_one_lv)
    ListView mBrandClassificationOneLv;
    @BindView(R.id.brand_classification_two_gv)
    GridView mBrandClassificationTwoGv;

    /**
     * Starts empty and is replaced, not filled, by the list from the first-level response. The
     * click handler indexes into it by row position, so it must be the same list the left adapter
     * was built from.
     */
    private List<String> brandOneClassificationEntities = new ArrayList<>();
    /**
     * Replaced on each second-level response and used only as the grid adapter's source.
     */
    private List<BrandTwoClassificationEntity> brandTwoClassificationEntities = new ArrayList<>();

    /**
     * The entry last selected on the left, which is also the value sent as the one-letter filter.
     */
    private String firstClassifyId = null;//一级分类的Id值
    private BrandOneClassifyListAdapter brandOneClassifyListAdapter;
    private BrandTwoClassifyListAdapter brandTwoClassifyListAdapter;
    /**
     * Created once in initInfo and shared by every second-level request, so
     * getBrandRightClassification must not run before initInfo.
     */
    private BrandTwoClassificationListDTO brandTwoClassificationListDTO;

    @Override
    protected int getLayout() {
        return R.layout.fragment_brand_classification;
    }

    @Override
    protected void initView(View view) {

        /*一级分类Item监听*/
        mBrandClassificationOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row for the adapter, and the notify redraws the rows so the
                // highlight moves.
                brandOneClassifyListAdapter.setSelectItem(position);//刷新
                brandOneClassifyListAdapter.notifyDataSetChanged();
                // The row position indexes the same list the adapter was built from, so it is in
                // range.
                firstClassifyId = brandOneClassificationEntities.get(position);
                getBrandRightClassification(firstClassifyId);//请求下一级分类
            }
        });
    }

    @Override
    protected void initInfo() {
        brandTwoClassificationListDTO = new BrandTwoClassificationListDTO();
        // Starts the chain: the left-list response in turn triggers the first right-side request.
        getBrandLeftClassification();//请求一级分类的内容
    }

    /*获取左边分类（一级分类）*/
    private void getBrandLeftClassification() {
        ShopApiClient.getBrandOneList(getActivity(), new CallBack<BrandOneClassificationResult>() {
            @Override
            public void onSuccess(BrandOneClassificationResult result) {
                // Only a zero retcode with a non-null, non-empty list is acted on. Otherwise the
                // left list keeps its current adapter (none on first load) and no right-side
                // request is made.
                if (result.getRetcode() == 0 && result.getOneLetterList() != null) {
                    if (result.getOneLetterList().size() != 0) {
                        brandOneClassificationEntities = result.getOneLetterList();
                        brandOneClassifyListAdapter = new BrandOneClassifyListAdapter(brandOneClassificationEntities, getActivity());
                        mBrandClassificationOneLv.setAdapter(brandOneClassifyListAdapter);
                        /*默认第一级项目选中*/
                        if (brandOneClassificationEntities.size() > 0) {
                            firstClassifyId = brandOneClassificationEntities.get(0);
                            // A null first entry leaves the list shown with nothing selected and
                            // the grid unloaded.
                            if (firstClassifyId != null) {
                                brandOneClassifyListAdapter.setSelectItem(0);
                                getBrandRightClassification(firstClassifyId);//请求下一级分类（右侧内容）
                                brandOneClassifyListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /*获取右边分类（二级分类）*/
    private void getBrandRightClassification(String one) {
        // Overwrites the filter on the shared DTO before sending, so the request carries only the
        // latest key.
        brandTwoClassificationListDTO.setOneLetter(one);
        ShopApiClient.getBrandTwoList(getActivity(), brandTwoClassificationListDTO, new CallBack<BrandTwoClassificationResult>() {
            @Override
            public void onSuccess(BrandTwoClassificationResult result) {
                // On a nonzero retcode or a null list the grid keeps its previous adapter, so the
                // earlier selection's entries stay visible. An empty list still gets a new adapter
                // and so empties the grid.
                if (result.getRetcode() == 0 && result.getOneLevelClassifyList() != null) {
                    brandTwoClassificationEntities = result.getOneLevelClassifyList();
                    // A fresh adapter is built for each response rather than the old one being
                    // updated.
                    brandTwoClassifyListAdapter = new BrandTwoClassifyListAdapter(brandTwoClassificationEntities, getActivity());
                    mBrandClassificationTwoGv.setAdapter(brandTwoClassifyListAdapter);
                }
            }
        });
    }

}

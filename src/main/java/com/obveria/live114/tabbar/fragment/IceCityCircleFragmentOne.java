/*
 * Titles the screen "冰城圈", places an IceCityCircleListFragment into the content container through
 * the child fragment manager, and turns the write layout into a post entry point. ButterKnife
 * binds the title and write fields in onCreateView and releases them in onDestroyView. Tapping
 * write sends logged-out users to login, while logged-in users open the post screen with the
 * circle topic id that HomeFragment saved to preferences.
 */
package com.obveria.live114.tabbar.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obveria.live114.R;
import com.obveria.live114.base.fragment.BaseFragment;
import com.obveria.live114.community.fragment.IceCityCircleListFragment;
import com.obveria.live114.home.utils.HomeUiGoto;
import com.obveria.live114.mine.utils.UserUiGoto;
import com.obveria.live114.utils.PrefUtils;

public class IceCityCircleFragmentOne extends BaseFragment {

    @BindView(R.id.iv_title_tv)
    TextView ivTitleTv;
    @BindView(R.id.news_tag_write_layout)
    LinearLayout ivCommunityReleaseLayout;

    Unbinder unbinder;

    public IceCityCircleFragmentOne() {
    }


    @Override
    public void initView(View view) {
        ivTitleTv.setText("冰城圈");
        IceCityCircleListFragment listFragment = new IceCityCircleListFragment();
        controlFragment(listFragment);
        ivCommunityReleaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {
                    UserUiGoto.gotoLogin(getActivity());
                } else {
                    // Each tap rereads the stored topic id and passes it with type "0" and the
                    // screen title to the post screen.
                    HomeUiGoto.gotoFbActivity(getActivity(), "0", PrefUtils.getInstance(getActivity()).getBCCircleStr(), "冰城圈");
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 控制片段
     */
    private void controlFragment(Fragment fragment) {
        // The child fragment manager ties the embedded list to this fragment's lifecycle.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // replace swaps out any fragment already in R.id.content, and commit schedules the change
        // rather than applying it at once.
        beginTransaction.replace(R.id.content, fragment);
        beginTransaction.commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ice_city_circle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class created; the Unbinder is kept so onDestroyView
        // can clear the fields.
        unbinder = ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}

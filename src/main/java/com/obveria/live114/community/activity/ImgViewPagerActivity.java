/*
 * Full-screen pager over a list of image addresses passed in the start intent. Each page is a
 * fresh ImageView loaded through GlideUtils, and tapping it finishes the screen. A counter shows
 * the 1-based page number over the total. The requested start position is converted from 1-based
 * and clamped into the list.
 */
package com.obveria.live114.community.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.live114.R;
import com.obveria.live114.base.activity.BaseActivity;
import com.obveria.live114.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片全屏浏览：左右滑动切换，点击图片返回
 */
public class ImgViewPagerActivity extends BaseActivity {
    private List<String> imgList;
    private TextView indexTv;

    /**
     * @param imgPosition 从 1 开始的图片序号
     */
    public static void startImgViewPagerActivity(Context context, int imgPosition, ArrayList<String> imgList) {
        // These keys must match the ones read in initView.
        Intent intent = new Intent(context, ImgViewPagerActivity.class);
        intent.putExtra("imgPosition", imgPosition);
        intent.putStringArrayListExtra("imgList", imgList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_img_view_pager;
    }

    @Override
    public void initView() {
        imgList = getIntent().getStringArrayListExtra("imgList");
        // A missing list becomes empty, so the pager shows no pages.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        indexTv = findViewById(R.id.img_view_pager_index_tv);
        ViewPager viewPager = findViewById(R.id.img_view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by their own view, because instantiateItem returns the view it
                // adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgViewPagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadImageView(ImgViewPagerActivity.this, imgList.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page when the pager drops it from the pages it keeps.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Example: 1 gives index 0; 5 with three images clamps to 2; 0 gives 0; no extra uses the
        // default 1, giving 0; with an empty list min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("imgPosition", 1) - 1, imgList.size() - 1));
        viewPager.setCurrentItem(position);
        // Called directly because setting the already-current page 0 fires no page-selected event.
        showIndex(position);
    }

    @Override
    public void initData() {

    }

    private void showIndex(int position) {
        // With an empty list this shows 1/0.
        indexTv.setText((position + 1) + "/" + imgList.size());
    }
}

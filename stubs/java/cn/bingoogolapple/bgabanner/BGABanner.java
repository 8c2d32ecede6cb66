// Stands in for BGABanner (cn.bingoogolapple.bgabanner), the image banner library.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through one ImageView per model, each filled by the adapter, and reports a tapped page
 * to the delegate. Tips are not shown.
 */
public class BGABanner extends FrameLayout {
    private final ViewPager mViewPager;
    private final List<View> mItemViews = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public void setData(final List<? extends Object> models, List<String> tips) {
        mItemViews.clear();
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            ImageView itemView = new ImageView(getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDelegate != null) {
                        mDelegate.onBannerItemClick(BGABanner.this, v, models.get(position), position);
                    }
                }
            });
            if (mAdapter != null) {
                mAdapter.fillBannerItem(this, itemView, models.get(i), i);
            }
            mItemViews.add(itemView);
        }
        // This stub never turns pages on its own, so pages change only by swiping; the BGABanner
        // library plays its pages automatically on a timer by default.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mItemViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View itemView = mItemViews.get(position);
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}

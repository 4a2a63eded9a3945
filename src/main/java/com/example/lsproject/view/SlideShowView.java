/*
 * Shows images from URLs as pages of its own ViewPager. Its height is the width divided by the
 * given ratio, and it moves to the next page every timeInterval seconds on the main thread. initUI
 * rebuilds everything: it cancels the pending page turn, drops the old views, loads each URL with
 * Picasso, attaches a new pager and restarts the timer only when there are at least two images.
 * Detaching from the window cancels the timer.
 */
package com.example.lsproject.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：按宽高比显示，自动翻页
 */
public class SlideShowView extends FrameLayout {

    private ViewPager viewPager;
    /**
     * Shared by the pager adapter and the timer; each ImageView serves both as a page's view and
     * as that page's key.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Zero until initUI runs, and while it is zero or negative onMeasure keeps the height the
     * parent asked for.
     */
    private float ratio;
    /**
     * 翻页间隔（秒）
     */
    private int timeInterval = 5;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the last page back to the first, for example page 2 of 3 goes to 0,
            // and the runnable then schedules itself again, reading timeInterval on every run.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
            handler.postDelayed(this, timeInterval * 1000L);
        }
    };

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeInterval(int seconds) {
        timeInterval = seconds;
    }

    /**
     * @param ratio 宽:高
     * @param urls  图片地址
     */
    public void initUI(Context context, float ratio, String[] urls) {
        this.ratio = ratio;
        // Cancelling first keeps repeated initUI calls from leaving two page-turn chains running.
        handler.removeCallbacks(nextPage);
        removeAllViews();
        imageViews.clear();
        for (String url : urls) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.get().load(url).into(imageView);
            imageViews.add(imageView);
        }
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the ImageView itself
                // as the page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestLayout();
        // With one image or none no timer starts; with none, the modulo in nextPage would have
        // nothing to divide by.
        if (imageViews.size() > 1) {
            handler.postDelayed(nextPage, timeInterval * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            // For example, a width of 1080 and a ratio of 2.0 give an exact height of 540.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) / ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

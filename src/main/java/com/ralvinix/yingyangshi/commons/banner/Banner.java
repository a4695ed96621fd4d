/*
 * Builds its whole view in code: a ViewPager filling the frame and a bottom bar holding a title, a
 * row of dots and a page number. The setters only store settings, and start() applies them. It
 * asks the image loader for one view per image, wraps the views in a pager adapter, styles the
 * bottom bar and schedules page turns on a main-thread Handler. Every page change, by swipe or by
 * timer, refreshes the dots, title and number through showPosition. Attaching the banner to a
 * window resumes the turns, and detaching it stops them.
 */
package com.ralvinix.yingyangshi.commons.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvinix.yingyangshi.commons.banner.listener.OnBannerListener;
import com.ralvinix.yingyangshi.commons.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel: one page a picture (made and filled by the image loader), turning by itself
 * every delay time, with dots, a "2/5" number or dots and a title at its foot. Set it up with the
 * fluent setters, then call start(); a tap on a page reports the page's position.
 */
public class Banner extends FrameLayout {

    /** Banner styles: dots; page number; dots with the page's title beside them. */
    private static final int CIRCLE_INDICATOR = 1;
    private static final int NUM_INDICATOR = 2;
    private static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    /** Indicator gravities. */
    private static final int LEFT = 5;
    private static final int RIGHT = 7;

    private final ViewPager viewPager;
    private final LinearLayout bottomBar;
    private final TextView titleView;
    private final LinearLayout dotsView;
    private final TextView numberView;

    /**
     * The images are an untyped list because each item goes unchanged to the loader's
     * displayImage, which decides how to read it. Titles match images by index.
     */
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener onBannerListener;
    /**
     * Defaults: 2000 ms between turns, the dots style, and dots placed in the centre.
     */
    private int delayTime = 2000;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = Gravity.CENTER_HORIZONTAL;

    /**
     * Holds the views that start() built, one per image. The adapter, the timer and the number
     * text all read its size.
     */
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Example with 3 pages: from page 2, next is (2+1)%3 = 0, so the jump back to the
            // first page is made without smooth scrolling, while 0→1 and 1→2 scroll smoothly. The
            // runnable reposts itself, so it keeps turning until removeCallbacks is called.
            int next = (viewPager.getCurrentItem() + 1) % pages.size();
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        // dp() converts to pixels, so the padding scales with screen density.
        bottomBar.setPadding(dp(10), dp(6), dp(10), dp(6));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setSingleLine(true);
        // A width of 0 with weight 1 gives the title all the space left beside the dots and the
        // number.
        bottomBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        dotsView = new LinearLayout(context);
        dotsView.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.addView(dotsView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numberView.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numberBackground = new GradientDrawable();
        numberBackground.setColor(0x88000000);
        numberBackground.setCornerRadius(dp(10));
        numberView.setBackground(numberBackground);
        bottomBar.addView(numberView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Fires for timer turns as well as swipes, since setCurrentItem also selects a page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
        return this;
    }

    /** Milliseconds between two automatic page turns. */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** 1 dots, 2 page number, 5 dots with the title inside the banner. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** Where the dots sit: 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int gravity) {
        // Any value other than 5 or 7, including 6, centres the dots.
        if (gravity == LEFT) {
            indicatorGravity = Gravity.LEFT;
        } else if (gravity == RIGHT) {
            indicatorGravity = Gravity.RIGHT;
        } else {
            indicatorGravity = Gravity.CENTER_HORIZONTAL;
        }
        return this;
    }

    /** Builds the pages from the images (again, if called twice), shows the first and starts turning. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        // Stopping the timer first means no turn can run while the page list is being rebuilt.
        stopAutoPlay();
        pages.clear();
        Context context = getContext();
        for (int i = 0; i < images.size(); i++) {
            // imageLoader is dereferenced once per image, so it has to be set before start(); with
            // an empty image list it is never touched.
            View page = imageLoader.createImageView(context);
            imageLoader.displayImage(context, images.get(i), page);
            // Copied into a final local, so each page's click reports its own index.
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerListener != null) {
                        onBannerListener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        // A fresh adapter on each call makes the pager reload. instantiateItem adds the stored
        // view and destroyItem removes it, so page views are reused rather than recreated.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Comparing by identity works because instantiateItem returns the page view itself
                // as its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // applyStyle must run after the pages are built, because it makes one dot per page, and
        // before showPosition, which colours those dots.
        applyStyle();
        showPosition(0);
        startAutoPlay();
        return this;
    }

    /** Turns the pages every delay time, when there is more than one. */
    public void startAutoPlay() {
        handler.removeCallbacks(turnPage);
        // With zero or one page nothing is scheduled, which also keeps turnPage from taking a
        // modulo by zero.
        if (pages.size() > 1) {
            handler.postDelayed(turnPage, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callbacks on detach stops the handler from turning a banner that is no
        // longer in a window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void applyStyle() {
        boolean withTitle = bannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE;
        boolean withNumber = bannerStyle == NUM_INDICATOR;
        titleView.setVisibility(withTitle ? VISIBLE : GONE);
        dotsView.setVisibility(withNumber ? GONE : VISIBLE);
        numberView.setVisibility(withNumber ? VISIBLE : GONE);
        bottomBar.setBackgroundColor(withTitle ? 0x44000000 : Color.TRANSPARENT);
        if (withTitle) {
            bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        } else if (withNumber) {
            // In the number style the number sits at the right whatever gravity was set; the
            // indicator gravity only applies when dots are shown without a title.
            bottomBar.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            bottomBar.setGravity(indicatorGravity | Gravity.CENTER_VERTICAL);
        }

        // The dots are rebuilt from scratch, so their count follows the current number of pages.
        dotsView.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            dotsView.addView(dot, params);
        }
    }

    private void showPosition(int position) {
        for (int i = 0; i < dotsView.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Each dot gets a fresh oval drawable: the selected one is Color.WHITE and the rest
            // another colour.
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            dotsView.getChildAt(i).setBackground(dot);
        }
        // A missing or shorter titles list gives an empty title instead of an exception; with 3
        // titles, the fourth page shows none.
        titleView.setText(titles != null && position < titles.size() ? titles.get(position) : "");
        // The page number is shown one-based: position 1 of 5 pages reads "2/5".
        numberView.setText((position + 1) + "/" + pages.size());
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, dp(3) is 4.5 +
        // 0.5 = 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

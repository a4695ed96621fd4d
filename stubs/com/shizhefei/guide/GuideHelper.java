/* Stand-in for shizhefei's GuideHelper (not the real one): a full-screen guide overlay written from the app's calls. */
package com.shizhefei.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows a guide over the whole screen, one page of tip images at a time, on a dimmed full-screen
 * dialog. A tap on a page added with a true (or no) flag moves to the next page, and after the last
 * page closes the guide; a page added with false only reacts to its tips' own click listeners.
 */
public class GuideHelper {

    private final Activity activity;
    private final List<Page> pages = new ArrayList<>();
    private Dialog dialog;
    private GuideLayout layout;
    private int pageIndex;

    public GuideHelper(Activity activity) {
        this.activity = activity;
    }

    public void addPage(TipData... tips) {
        addPage(true, tips);
    }

    public void addPage(boolean clickToNext, TipData... tips) {
        pages.add(new Page(clickToNext, tips));
    }

    /** Opens the guide on its first page; cancelable lets the Back key close it. */
    public void show(boolean cancelable) {
        layout = new GuideLayout(activity);
        layout.setBackgroundColor(0xAA000000);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pages.get(pageIndex).clickToNext) {
                    nextPage();
                }
            }
        });
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        pageIndex = 0;
        layout.showTips(pages.get(0).tips);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void nextPage() {
        if (pageIndex + 1 < pages.size()) {
            pageIndex++;
            layout.showTips(pages.get(pageIndex).tips);
        } else {
            dismiss();
        }
    }

    /**
     * One tip image. Without an anchor, gravity places it on the screen; with one, gravity says on
     * which side of the anchor it sits (TOP above, BOTTOM below, LEFT to its left, RIGHT to its
     * right, centred on the anchor along an axis with no side given). setLocation moves it further
     * by x and y pixels.
     */
    public static class TipData {

        private final int drawableRes;
        private final int gravity;
        private final View anchor;
        private int x;
        private int y;
        private View.OnClickListener onClickListener;

        public TipData(int drawableRes, int gravity) {
            this(drawableRes, gravity, null);
        }

        public TipData(int drawableRes, int gravity, View anchor) {
            this.drawableRes = drawableRes;
            this.gravity = gravity;
            this.anchor = anchor;
        }

        public void setLocation(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

    private static class Page {
        final boolean clickToNext;
        final List<TipData> tips;

        Page(boolean clickToNext, TipData[] tips) {
            this.clickToNext = clickToNext;
            this.tips = Arrays.asList(tips);
        }
    }

    /** The dimmed overlay; it places each tip image by its TipData. */
    private static class GuideLayout extends FrameLayout {

        private List<TipData> tips = new ArrayList<>();

        GuideLayout(Context context) {
            super(context);
        }

        void showTips(List<TipData> pageTips) {
            removeAllViews();
            tips = pageTips;
            for (TipData tip : pageTips) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(tip.drawableRes);
                if (tip.onClickListener != null) {
                    image.setOnClickListener(tip.onClickListener);
                }
                addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int[] ownLocation = new int[2];
            getLocationOnScreen(ownLocation);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                TipData tip = tips.get(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int childLeft;
                int childTop;
                if (tip.anchor == null) {
                    Rect out = new Rect();
                    Gravity.apply(tip.gravity, width, height, new Rect(0, 0, right - left, bottom - top), out);
                    childLeft = out.left;
                    childTop = out.top;
                } else {
                    int[] anchorLocation = new int[2];
                    tip.anchor.getLocationOnScreen(anchorLocation);
                    int anchorLeft = anchorLocation[0] - ownLocation[0];
                    int anchorTop = anchorLocation[1] - ownLocation[1];
                    switch (tip.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                        case Gravity.LEFT:
                            childLeft = anchorLeft - width;
                            break;
                        case Gravity.RIGHT:
                            childLeft = anchorLeft + tip.anchor.getWidth();
                            break;
                        default:
                            childLeft = anchorLeft + (tip.anchor.getWidth() - width) / 2;
                    }
                    switch (tip.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                        case Gravity.TOP:
                            childTop = anchorTop - height;
                            break;
                        case Gravity.BOTTOM:
                            childTop = anchorTop + tip.anchor.getHeight();
                            break;
                        default:
                            childTop = anchorTop + (tip.anchor.getHeight() - height) / 2;
                    }
                }
                childLeft += tip.x;
                childTop += tip.y;
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }
}

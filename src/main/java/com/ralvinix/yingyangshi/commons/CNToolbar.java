/*
 * Inflates its own layout into itself, then reads the CNToolbar XML attributes once, in the
 * constructor, to set the title, the left icon and word, the right icon or text and the second
 * title. Each optional part is made visible only when its attribute is given. Clicks go to
 * listeners that a screen sets later. Without a listener, the left button finishes the hosting
 * activity when the context is one. After construction, only the listeners and the first title can
 * be changed.
 */
package com.ralvinix.yingyangshi.commons;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;

/**
 * The app's title bar: a title in the middle, a left button (back by default), and on the right
 * a button (icon or word) or a second title. The layout sets them with the CNToolbar attributes.
 */
public class CNToolbar extends Toolbar {

    private final ImageView leftButton;
    private final TextView leftText;
    private final TextView firstTitle;
    private final TextView secondTitle;
    private final TextView rightButton;

    private OnLeftButtonClickListener onLeftButtonClickListener;
    private OnRightButtonClickListener onRightButtonClickListener;
    private OnSecondTitleClickListener onSecondTitleClickListener;

    public CNToolbar(Context context) {
        this(context, null);
    }

    public CNToolbar(Context context, AttributeSet attrs) {
        // Passes the appcompat toolbarStyle attribute, so the toolbar takes the theme's default
        // toolbar style.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CNToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero insets let the inflated layout use the full width instead of starting after the
        // toolbar's default start inset.
        setContentInsetsAbsolute(0, 0);
        // attachToRoot is true, so the layout's views become children of this toolbar and the
        // findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.cn_toolbar, this, true);
        leftButton = (ImageView) findViewById(R.id.toolbar_leftButton);
        leftText = (TextView) findViewById(R.id.toolbar_leftText);
        firstTitle = (TextView) findViewById(R.id.toolbar_first_title);
        secondTitle = (TextView) findViewById(R.id.toolbar_second_title);
        rightButton = (TextView) findViewById(R.id.toolbar_rightButton);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CNToolbar);
        firstTitle.setText(a.getString(R.styleable.CNToolbar_toolbarTitle));
        Drawable leftIcon = a.getDrawable(R.styleable.CNToolbar_leftButtonIcon);
        // The left icon and the word beside it become visible only when the icon attribute is set.
        // A word given without an icon sets the text but leaves the visibility as the layout has
        // it.
        if (leftIcon != null) {
            leftButton.setImageDrawable(leftIcon);
            leftButton.setVisibility(VISIBLE);
            leftText.setVisibility(VISIBLE);
        }
        String leftWord = a.getString(R.styleable.CNToolbar_leftButtonText);
        if (leftWord != null) {
            leftText.setText(leftWord);
        }
        Drawable rightIcon = a.getDrawable(R.styleable.CNToolbar_rightButtonIcon);
        String rightText = a.getString(R.styleable.CNToolbar_rightButtonText);
        // One TextView serves both right-hand forms: the icon sits left of the text as a compound
        // drawable, and a null icon or null text simply leaves that part empty.
        if (rightIcon != null || rightText != null) {
            rightButton.setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null);
            rightButton.setText(rightText);
            rightButton.setVisibility(VISIBLE);
        }
        String second = a.getString(R.styleable.CNToolbar_secondTitle);
        if (second != null) {
            secondTitle.setText(second);
            secondTitle.setVisibility(VISIBLE);
        }
        // recycle releases the TypedArray, so it has to come after the last attribute read.
        a.recycle();

        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the constructor still
                // takes effect. With no listener, only an Activity context is finished; any other
                // context makes the tap do nothing.
                if (onLeftButtonClickListener != null) {
                    onLeftButtonClickListener.onLeftButtonClick();
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        };
        leftButton.setOnClickListener(back);
        // The word does what its button does, also where a screen gives the button a listener of its own.
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftButton.performClick();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the right button, and likewise on the second
                // title, do nothing.
                if (onRightButtonClickListener != null) {
                    onRightButtonClickListener.onRightButtonClick();
                }
            }
        });
        secondTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSecondTitleClickListener != null) {
                    onSecondTitleClickListener.onClick();
                }
            }
        });
    }

    public void setShowTitleView(String title) {
        firstTitle.setText(title);
    }

    public void setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        onLeftButtonClickListener = listener;
    }

    public void setOnRightButtonClickListener(OnRightButtonClickListener listener) {
        onRightButtonClickListener = listener;
    }

    /**
     * Stores the listener that taps on the second title call; passing null makes those taps do
     * nothing.
     */
    public void OnSecondTitleClickListener(OnSecondTitleClickListener listener) {
        onSecondTitleClickListener = listener;
    }

    public interface OnLeftButtonClickListener {
        void onLeftButtonClick();
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick();
    }

    public interface OnSecondTitleClickListener {
        void onClick();
    }
}

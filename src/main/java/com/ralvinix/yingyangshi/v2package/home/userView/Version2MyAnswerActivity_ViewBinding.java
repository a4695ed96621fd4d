/*
 * Binds the toolbar, tab indicator, pager and root layout of the my-answer screen into
 * Version2MyAnswerActivity by resource id, and clears them on unbind. The activity calls
 * initWidget right after binding, and initWidget uses the indicator and the pager at once, so both
 * must be found here.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class Version2MyAnswerActivity_ViewBinding<T extends Version2MyAnswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Version2MyAnswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent or the view's class differs.
    target.v2MyAnswerToolbar = Utils.findRequiredViewAsType(source, R.id.v2_my_answer_toolbar, "field 'v2MyAnswerToolbar'", CNToolbar.class);
    target.myAnswerIndicator = Utils.findRequiredViewAsType(source, R.id.my_answer_indicator, "field 'myAnswerIndicator'", FixedIndicatorView.class);
    target.myAnswerViewPager = Utils.findRequiredViewAsType(source, R.id.my_answer_viewPager, "field 'myAnswerViewPager'", ViewPager.class);
    target.activityVersion2MyAnswer = Utils.findRequiredViewAsType(source, R.id.activity_version2_my_answer, "field 'activityVersion2MyAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v2MyAnswerToolbar = null;
    target.myAnswerIndicator = null;
    target.myAnswerViewPager = null;
    target.activityVersion2MyAnswer = null;

    // Releasing the target lets the activity be collected even if this binder is still referenced.
    this.target = null;
  }
}

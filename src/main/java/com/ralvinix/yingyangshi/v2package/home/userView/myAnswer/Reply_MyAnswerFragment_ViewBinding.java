/*
 * ButterKnife binder for Reply_MyAnswerFragment. The constructor looks up five views in the
 * inflated layout by id and stores them in the fragment's package-visible fields, and unbind sets
 * those fields back to null.
 */
package com.ralvinix.yingyangshi.v2package.home.userView.myAnswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;

public class Reply_MyAnswerFragment_ViewBinding<T extends Reply_MyAnswerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public Reply_MyAnswerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view has a different
    // class, naming the field in the message.
    target.myReplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_reply_recycler_view, "field 'myReplyRecyclerView'", RecyclerView.class);
    target.refreshMyReplyLayout = Utils.findRequiredViewAsType(source, R.id.refresh_my_reply_layout, "field 'refreshMyReplyLayout'", TwinklingRefreshLayout.class);
    target.noDataLayoutImg = Utils.findRequiredViewAsType(source, R.id.no_data_layout_img, "field 'noDataLayoutImg'", ImageView.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.no_data_tip, "field 'noDataTip'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myReplyRecyclerView = null;
    target.refreshMyReplyLayout = null;
    target.noDataLayoutImg = null;
    target.noDataTip = null;
    target.noDataLayout = null;

    this.target = null;
  }
}

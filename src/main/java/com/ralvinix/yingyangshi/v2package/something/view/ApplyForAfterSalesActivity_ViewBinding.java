/*
 * Connects ApplyForAfterSalesActivity to its layout: the constructor looks up each bound view by
 * id in the source view, stores it in the activity's field and hooks the submit button to
 * onViewClicked. unbind undoes this by nulling every field, detaching the click listener and
 * dropping the target, after which a second unbind throws.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;

/**
 * T accepts the activity or any subclass of it.
 */
public class ApplyForAfterSalesActivity_ViewBinding<T extends ApplyForAfterSalesActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View submitApplyBtnView;

  @UiThread
  public ApplyForAfterSalesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type, so layout and fields must agree.
    target.cookhouseToolbar = Utils.findRequiredViewAsType(source, R.id.cookhouse_toolbar, "field 'cookhouseToolbar'", CNToolbar.class);
    target.applyPartRefundRv = Utils.findRequiredViewAsType(source, R.id.apply_part_refund_rv, "field 'applyPartRefundRv'", RecyclerView.class);
    target.applyPartRefundLl = Utils.findRequiredViewAsType(source, R.id.apply_part_refund_ll, "field 'applyPartRefundLl'", LinearLayout.class);
    target.applyRefundAmount = Utils.findRequiredViewAsType(source, R.id.apply_refund_amount, "field 'applyRefundAmount'", TextView.class);
    target.applyForAfterSaleEt = Utils.findRequiredViewAsType(source, R.id.apply_for_after_sale_et, "field 'applyForAfterSaleEt'", EditText.class);
    View view;
    // The button is fetched as a plain View first because the same view is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.submit_apply_btn, "field 'submitApplyBtn' and method 'onViewClicked'");
    target.submitApplyBtn = Utils.castView(view, R.id.submit_apply_btn, "field 'submitApplyBtn'", AutoButtonView.class);
    submitApplyBtnView = view;
    // The debouncing listener drops taps that arrive before it re-enables, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityApplyForAfterSales = Utils.findRequiredViewAsType(source, R.id.activity_apply_for_after_sales, "field 'activityApplyForAfterSales'", LinearLayout.class);
    target.applyRefundTypeAll = Utils.findRequiredViewAsType(source, R.id.apply_refund_type_all, "field 'applyRefundTypeAll'", RadioButton.class);
    target.applyRefundTypePart = Utils.findRequiredViewAsType(source, R.id.apply_refund_type_part, "field 'applyRefundTypePart'", RadioButton.class);
    target.applyRefundTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.apply_refund_type_radioGroup, "field 'applyRefundTypeRadioGroup'", RadioGroup.class);
    target.singleAfterSaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.single_after_sale_recycler_view, "field 'singleAfterSaleRecyclerView'", RecyclerView.class);
    target.singleAfterSaleLl = Utils.findRequiredViewAsType(source, R.id.single_after_sale_ll, "field 'singleAfterSaleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cookhouseToolbar = null;
    target.applyPartRefundRv = null;
    target.applyPartRefundLl = null;
    target.applyRefundAmount = null;
    target.applyForAfterSaleEt = null;
    target.submitApplyBtn = null;
    target.activityApplyForAfterSales = null;
    target.applyRefundTypeAll = null;
    target.applyRefundTypePart = null;
    target.applyRefundTypeRadioGroup = null;
    target.singleAfterSaleRecyclerView = null;
    target.singleAfterSaleLl = null;

    // Clearing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    submitApplyBtnView.setOnClickListener(null);
    submitApplyBtnView = null;

    this.target = null;
  }
}

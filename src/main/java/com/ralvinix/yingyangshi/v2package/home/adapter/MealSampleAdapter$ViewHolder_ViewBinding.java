/*
 * Binds the six views of a meal card to a MealSampleAdapter.ViewHolder and later releases them.
 * The constructor finds each view by id under the source view and casts it to the field's type.
 * unbind clears the same fields and drops the target, so a second unbind throws.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class MealSampleAdapter$ViewHolder_ViewBinding<T extends MealSampleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MealSampleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name serves only that error text.
    target.mealCardPic = Utils.findRequiredViewAsType(source, R.id.meal_card_pic, "field 'mealCardPic'", ImageView.class);
    target.mealCardTitle = Utils.findRequiredViewAsType(source, R.id.meal_card_title, "field 'mealCardTitle'", TextView.class);
    target.mealCardVariety = Utils.findRequiredViewAsType(source, R.id.meal_card_variety, "field 'mealCardVariety'", TextView.class);
    target.mealCardPrice = Utils.findRequiredViewAsType(source, R.id.meal_card_price, "field 'mealCardPrice'", TextView.class);
    target.mealCardCar = Utils.findRequiredViewAsType(source, R.id.meal_card_car, "field 'mealCardCar'", ImageView.class);
    target.itemMealCard = Utils.findRequiredViewAsType(source, R.id.item_meal_card, "field 'itemMealCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mealCardPic = null;
    target.mealCardTitle = null;
    target.mealCardVariety = null;
    target.mealCardPrice = null;
    target.mealCardCar = null;
    target.itemMealCard = null;

    this.target = null;
  }
}

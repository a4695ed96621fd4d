/*
 * Binds the five views of one answer row to the fields of AnswerRecyclerviewAdapter.ViewHolder and
 * releases them again. ButterKnife.bind in the holder's constructor reaches this class by its
 * name. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * every field and then the stored holder, so a second call throws IllegalStateException.
 */
package com.ralvinix.yingyangshi.v2package.answer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

/**
 * Description: 自动生成的ViewHolder_ViewBinding
 */

public class AnswerRecyclerviewAdapter$ViewHolder_ViewBinding<T extends AnswerRecyclerviewAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public AnswerRecyclerviewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids makes binding fail, and
    // the error text names the field.
    target.answerNutrionistImg = Utils.findRequiredViewAsType(source, R.id.answer_nutrionist_img, "field 'answerNutrionistImg'", ImageView.class);
    target.answerNutrionistQuestion = Utils.findRequiredViewAsType(source, R.id.answer_nutrionist_question, "field 'answerNutrionistQuestion'", TextView.class);
    target.answerNutrionistCookerTitle = Utils.findRequiredViewAsType(source, R.id.answer_nutrionist_cooker_title, "field 'answerNutrionistCookerTitle'", TextView.class);
    target.foodSceneCookerName = Utils.findRequiredViewAsType(source, R.id.food_scene_cooker_name, "field 'foodSceneCookerName'", TextView.class);
    target.answerNutrionistAbstract = Utils.findRequiredViewAsType(source, R.id.answer_nutrionist_abstract, "field 'answerNutrionistAbstract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.answerNutrionistImg = null;
    target.answerNutrionistQuestion = null;
    target.answerNutrionistCookerTitle = null;
    target.foodSceneCookerName = null;
    target.answerNutrionistAbstract = null;

    this.target = null;
  }
}

/*
 * Butter Knife view binding for NutritionAdapter.ThreePicHolder. The constructor finds nine child
 * views of the multi-picture row by id and assigns them to the holder's fields: one title, three
 * images, three labels, a comment count and a time. unbind clears each of those fields and then
 * the target reference. Calling unbind twice throws, because the second call finds the target
 * already null.
 */
package com.ralvinix.yingyangshi.v2package.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvinix.yingyangshi.R;

public class NutritionAdapter$ThreePicHolder_ViewBinding<T extends NutritionAdapter.ThreePicHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value means the bindings were
   * already cleared.
   */
  protected T target;

  @UiThread
  public NutritionAdapter$ThreePicHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nutritionKnowledgeInfo = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_info, "field 'nutritionKnowledgeInfo'", TextView.class);
    // Three ImageViews, one per picture slot; nutritionKnowledgeInfoImg3 may later be made
    // INVISIBLE by the adapter when a row has only two pictures.
    target.nutritionKnowledgeInfoImg1 = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_info_img1, "field 'nutritionKnowledgeInfoImg1'", ImageView.class);
    target.nutritionKnowledgeInfoImg2 = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_info_img2, "field 'nutritionKnowledgeInfoImg2'", ImageView.class);
    target.nutritionKnowledgeInfoImg3 = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_info_img3, "field 'nutritionKnowledgeInfoImg3'", ImageView.class);
    target.nutritionKnowledgeNutritionLable = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_nutrition_lable, "field 'nutritionKnowledgeNutritionLable'", TextView.class);
    target.nutritionKnowledgeNutritionLable2 = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_nutrition_lable2, "field 'nutritionKnowledgeNutritionLable2'", TextView.class);
    target.nutritionKnowledgeNutritionLable3 = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_nutrition_lable3, "field 'nutritionKnowledgeNutritionLable3'", TextView.class);
    target.nutritionKnowledgeCommentNum = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_comment_num, "field 'nutritionKnowledgeCommentNum'", TextView.class);
    target.nutritionKnowledgeInfoTime = Utils.findRequiredViewAsType(source, R.id.nutrition_knowledge_info_time, "field 'nutritionKnowledgeInfoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. The fields would already be null, so there is nothing left
    // to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nutritionKnowledgeInfo = null;
    target.nutritionKnowledgeInfoImg1 = null;
    target.nutritionKnowledgeInfoImg2 = null;
    target.nutritionKnowledgeInfoImg3 = null;
    target.nutritionKnowledgeNutritionLable = null;
    target.nutritionKnowledgeNutritionLable2 = null;
    target.nutritionKnowledgeNutritionLable3 = null;
    target.nutritionKnowledgeCommentNum = null;
    target.nutritionKnowledgeInfoTime = null;

    // Drops the reference last, after every field has been cleared, so the check above catches any
    // later call.
    this.target = null;
  }
}

/*
 * Butter Knife view binding for NutritionAdapter.OnePicHolder. The constructor looks up seven
 * child views of the single-picture row by id and writes each into the holder's matching field.
 * unbind sets those same seven fields to null and drops the target. The constructor must run
 * first, and a second call to unbind throws.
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

public class NutritionAdapter$OnePicHolder_ViewBinding<T extends NutritionAdapter.OnePicHolder> implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public NutritionAdapter$OnePicHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.oneNutritionKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_title, "field 'oneNutritionKnowledgeTitle'", TextView.class);
    target.oneNutritionKnowledgeNutritionLable = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_nutrition_lable, "field 'oneNutritionKnowledgeNutritionLable'", TextView.class);
    target.oneNutritionKnowledgeNutritionLable2 = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_nutrition_lable2, "field 'oneNutritionKnowledgeNutritionLable2'", TextView.class);
    target.oneNutritionKnowledgeNutritionLable3 = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_nutrition_lable3, "field 'oneNutritionKnowledgeNutritionLable3'", TextView.class);
    target.oneNutritionKnowledgeCommentsNumTv = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_comments_num_tv, "field 'oneNutritionKnowledgeCommentsNumTv'", TextView.class);
    target.oneNutritionKnowledgeInfoTime = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_info_time, "field 'oneNutritionKnowledgeInfoTime'", TextView.class);
    // This is the only ImageView; the other six bindings are TextViews.
    target.oneNutritionKnowledgeInfoImg3 = Utils.findRequiredViewAsType(source, R.id.one_nutrition_knowledge_info_img3, "field 'oneNutritionKnowledgeInfoImg3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second call, since the fields were already cleared and the target reference is
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneNutritionKnowledgeTitle = null;
    target.oneNutritionKnowledgeNutritionLable = null;
    target.oneNutritionKnowledgeNutritionLable2 = null;
    target.oneNutritionKnowledgeNutritionLable3 = null;
    target.oneNutritionKnowledgeCommentsNumTv = null;
    target.oneNutritionKnowledgeInfoTime = null;
    target.oneNutritionKnowledgeInfoImg3 = null;

    // Releases this binder's reference to the holder and arms the check above against a repeated
    // call.
    this.target = null;
  }
}

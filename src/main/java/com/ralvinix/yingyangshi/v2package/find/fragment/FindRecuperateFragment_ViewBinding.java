/*
 * Connects FindRecuperateFragment's annotated fields and click method to the views of a source
 * layout, and later severs those links. The constructor looks up each required id, casts the view
 * to the field's type and stores it in the target. The title and headline-card views also get a
 * debouncing click listener that forwards to onViewClicked. Those two views are kept in fields so
 * unbind can remove their listeners, and unbind works once per binding.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;

public class FindRecuperateFragment_ViewBinding<T extends FindRecuperateFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Title view, held only so unbind can clear its click listener.
   */
  private View view2131755816;

  /**
   * Headline-card view, held for the same reason.
   */
  private View view2131755815;

  @UiThread
  public FindRecuperateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing from source or
    // the view has another type.
    target.refreshRecuperateFind = Utils.findRequiredViewAsType(source, R.id.refresh_recuperate_find, "field 'refreshRecuperateFind'", TwinklingRefreshLayout.class);
    View view;
    // These two ids are looked up untyped first, because the same view is needed both for the
    // field cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.recuperate_headline_title, "field 'recuperateHeadlineTitle' and method 'onViewClicked'");
    target.recuperateHeadlineTitle = Utils.castView(view, R.id.recuperate_headline_title, "field 'recuperateHeadlineTitle'", TextView.class);
    view2131755816 = view;
    // Clicks on the title reach the fragment's onViewClicked with the clicked view, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the headline card, so both listeners route to the one onViewClicked method.
    view = Utils.findRequiredView(source, R.id.find_recuperate_nutrition_headline, "field 'findRecuperateNutritionHeadline' and method 'onViewClicked'");
    target.findRecuperateNutritionHeadline = Utils.castView(view, R.id.find_recuperate_nutrition_headline, "field 'findRecuperateNutritionHeadline'", LinearLayout.class);
    view2131755815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recuperateHeadlineInfo = Utils.findRequiredViewAsType(source, R.id.recuperate_headline_info, "field 'recuperateHeadlineInfo'", TextView.class);
    target.recuperateHeadlineInfoImg = Utils.findRequiredViewAsType(source, R.id.recuperate_headline_info_img, "field 'recuperateHeadlineInfoImg'", ImageView.class);
    target.recuperateHeadlineNutritionTitle = Utils.findRequiredViewAsType(source, R.id.recuperate_headline_nutrition_title, "field 'recuperateHeadlineNutritionTitle'", TextView.class);
    target.recuperateHeadlineNutritionName = Utils.findRequiredViewAsType(source, R.id.recuperate_headline_nutrition_name, "field 'recuperateHeadlineNutritionName'", TextView.class);
    target.recuperateHeadlineInfoTime = Utils.findRequiredViewAsType(source, R.id.recuperate_headline_info_time, "field 'recuperateHeadlineInfoTime'", TextView.class);
    target.recuperateHeadlineReplyCount = Utils.findRequiredViewAsType(source, R.id.recuperate_headline_reply_count, "field 'recuperateHeadlineReplyCount'", TextView.class);
    target.recuperateKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.recuperate_knowledge_title, "field 'recuperateKnowledgeTitle'", TextView.class);
    target.recuperateKnowledgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recuperate_knowledge_recycler_view, "field 'recuperateKnowledgeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the bound views.
    target.refreshRecuperateFind = null;
    target.recuperateHeadlineTitle = null;
    target.findRecuperateNutritionHeadline = null;
    target.recuperateHeadlineInfo = null;
    target.recuperateHeadlineInfoImg = null;
    target.recuperateHeadlineNutritionTitle = null;
    target.recuperateHeadlineNutritionName = null;
    target.recuperateHeadlineInfoTime = null;
    target.recuperateHeadlineReplyCount = null;
    target.recuperateKnowledgeTitle = null;
    target.recuperateKnowledgeRecyclerView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    view2131755816.setOnClickListener(null);
    view2131755816 = null;
    view2131755815.setOnClickListener(null);
    view2131755815 = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}

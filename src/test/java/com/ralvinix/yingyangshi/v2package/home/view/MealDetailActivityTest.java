/*
 * Opens the single meal screen for meal 222 and checks its title, intro, price, nutrition values
 * and image placeholder. It also checks a comment list that loads six at a time. Seven comments
 * are seeded in the backend first, so the first page is full and one more arrives after a pull-up
 * at the bottom.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MealDetailActivityTest extends AppTest {

    @Test
    public void showsAMealAndPagesThroughItsComments() throws Exception {
        int uid = addUser("13500020003", "食客");
        for (int i = 1; i <= 7; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("mealId", 222);
            row.addProperty("username", "食客");
            row.addProperty("describe", "虾仁很新鲜" + i);
            row.addProperty("comprehensive", "5");
            // The index is appended to the time text, so the seventh row is the newest and the
            // first is the oldest.
            row.addProperty("evaluate_time", "2026-12-1" + i + " 12:00:00");
            server.insert("evaluates", row);
        }
        Intent intent = new Intent().putExtra(MealDetailActivity.INTENT_MEAL_DETAIL_ID, 222);
        MealDetailActivity activity = Robolectric.buildActivity(MealDetailActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.meal_detail_comments);
        // Both the meal details and the first page of comments load asynchronously.
        waitFor(() -> comments.getChildCount() > 0 && text(activity, R.id.meal_detail_title).length() > 0);

        assertEquals("虾仁西兰花沙拉", text(activity, R.id.meal_detail_title));
        assertEquals("单餐详情：虾仁、西兰花、玉米", text(activity, R.id.meal_detail_intro));
        assertEquals("￥23.00", text(activity, R.id.meal_deatil_price));
        assertEquals("17克", text(activity, R.id.package_detail_part_evening_element_1));
        assertEquals("390千卡", text(activity, R.id.package_detail_part_evening_element_3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_place_hold).getVisibility());
        // Six of the seven comments show on the first page, newest first.
        assertEquals(6, comments.getAdapter().getItemCount());
        assertEquals("虾仁很新鲜7", ((TextView) comments.getChildAt(0).findViewById(R.id.user_comment_content)).getText().toString());

        // The list sits three parents down inside a NestedScrollView, which must be at its end for
        // the pull-up to load more.
        scrollToEnd((NestedScrollView) comments.getParent().getParent().getParent());
        pullUp(activity.findViewById(R.id.fresh_meal_detail_comments));
        waitFor(() -> comments.getChildCount() == 7);
        // The seventh and last row is the oldest comment.
        assertEquals("虾仁很新鲜1", ((TextView) comments.getChildAt(6).findViewById(R.id.user_comment_content)).getText().toString());
    }
}

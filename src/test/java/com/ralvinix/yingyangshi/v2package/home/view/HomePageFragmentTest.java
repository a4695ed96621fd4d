/*
 * Checks the home tab's per-package pages: their name, dietician, meal video pager and latest
 * comments, and the taps into the package and comment screens. It also covers a package with no
 * comments and the one-time guide overlay. Each test seeds or removes rows in the backend's
 * evaluates table before openHome builds MainActivity, because the pages read comments while they
 * load. openHome waits for every page's comment load to settle either way, so tests can inspect
 * any page right after it returns.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePageFragmentTest extends AppTest {

    /**
     * Set by each openHome call; tests read started intents from it, so it refers to the most
     * recently built screen.
     */
    private MainActivity main;

    /** The main screen with the home tab's package pages shown; returns the pager. */
    private ViewPager openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.home_main_package_show_vp);
        // The pager's child count matching its adapter count means every package page has been
        // added.
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == pages.getAdapter().getCount());
        for (int i = 0; i < pages.getChildCount(); i++) {
            TextView more = pages.getChildAt(i).findViewById(R.id.get_more_info_tv);
            RecyclerView comments = pages.getChildAt(i).findViewById(R.id.home_page_comment_rv);
            View commentBlock = pages.getChildAt(i).findViewById(R.id.home_food_user_comment_ll);
            // A page is settled once its comments are bound or, for a package with none, its
            // comment block is hidden.
            waitFor(() -> comments.getAdapter() != null || commentBlock.getVisibility() == View.GONE);
        }
        return pages;
    }

    @Test
    public void packagePageShowsCardMealsAndLatestComments() throws Exception {
        JsonObject first = call("setmeal/querySetMealList", "count", "20", "number", "1").getAsJsonArray().get(0).getAsJsonObject();
        int setMealId = first.get("setMealId").getAsInt();
        // The nanosecond stamp makes these comment texts unlike any row left by other tests.
        long stamp = System.nanoTime();
        int uid = addUser("13500060001", "食客");
        // Four comments are inserted while the page shows three, so the checks below also prove
        // the list is cut short.
        for (int i = 1; i <= 4; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("setMealId", setMealId);
            row.addProperty("username", "食客" + i);
            row.addProperty("comprehensive", "5");
            row.addProperty("describe", "好吃" + stamp + "-" + i);
            row.addProperty("evaluate_time", "2026-12-01 12:00:00");
            server.insert("evaluates", row);
        }
        JsonArray dayMeals = call("setmeal/getAppSetMealDetailByType", "setMealId", "" + setMealId, "condition", "1")
                .getAsJsonObject().getAsJsonArray("mealList").get(0).getAsJsonObject().getAsJsonArray("eDEMList");

        View page = openHome().getChildAt(0);
        assertEquals(first.get("setMealName").getAsString(), text(page, R.id.food_recommend_package_name));
        assertEquals("营养师：" + first.get("dieticianName").getAsString(), text(page, R.id.food_recommend_nutritionist));
        ViewPager videos = page.findViewById(R.id.home_view_page);
        assertEquals(dayMeals.size(), videos.getAdapter().getCount());
        assertEquals(dayMeals.get(0).getAsJsonObject().get("name").getAsString(), text(videos.getChildAt(0), R.id.food_scene_title));
        RecyclerView comments = page.findViewById(R.id.home_page_comment_rv);
        // Only three of the four comments show, and the last one inserted comes first.
        assertEquals(3, comments.getAdapter().getItemCount());
        assertEquals("好吃" + stamp + "-4", text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.user_comment_content));

        // Both taps carry the package id through an intent extra.
        click(page.findViewById(R.id.icon_into_circle));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageShowAndDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(setMealId, opened.getIntExtra(PackageShowAndDetailActivity.PACKAGE_MEAL_ID, 0));
        click(page.findViewById(R.id.get_more_info_tv));
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(UserCommentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(setMealId, all.getIntExtra(UserCommentActivity.USERCOMMENTINTENT, 0));
    }

    @Test
    public void packageWithoutCommentsSaysSo() throws Exception {
        JsonArray packages = call("setmeal/querySetMealList", "count", "20", "number", "1").getAsJsonArray();
        // The last listed package loses all its comments, so at least one page should show no
        // comment block.
        int bareId = packages.get(packages.size() - 1).getAsJsonObject().get("setMealId").getAsInt();
        server.table("evaluates").removeIf(row -> row.has("setMealId") && row.get("setMealId").getAsInt() == bareId);
        ViewPager pages = openHome();
        View bare = null;
        // Keeps the last page whose comment block is hidden; if none were hidden, bare stays null
        // and the click below throws.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).findViewById(R.id.home_food_user_comment_ll).getVisibility() == View.GONE) {
                bare = pages.getChildAt(i);
            }
        }
        click(bare.findViewById(R.id.get_more_info_tv));
        assertEquals("暂无评价", latestToast());
        // A package without comments opens nothing and only shows the toast.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void guideShowsOnceOverTheFirstPage() throws Exception {
        openHome();
        // The first guide overlay shown while openHome ran.
        Dialog guide = guides().get(0);
        assertTrue(guide.isShowing());
        ViewGroup overlay = guide.findViewById(android.R.id.content);
        View layout = overlay.getChildAt(0);
        // Two taps on the overlay's layout and one on its second child are the steps that close it
        // here.
        click(layout);
        click(layout);
        click(((ViewGroup) layout).getChildAt(1));
        assertFalse(guide.isShowing());

        // Opening the home tab again must not show a second guide; the shown-dialog list still
        // holds the first.
        openHome();
        assertEquals(1, guides().size());
    }

    /** The guide overlays shown so far (the loading dialogs aside). */
    private static List<Dialog> guides() {
        List<Dialog> guides = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // An exact class match leaves out any Dialog subclass, which is how the loading
            // dialogs are kept out.
            if (dialog.getClass() == Dialog.class) {
                guides.add(dialog);
            }
        }
        return guides;
    }
}

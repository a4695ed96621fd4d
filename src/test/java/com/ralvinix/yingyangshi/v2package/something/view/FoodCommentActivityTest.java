/*
 * Drives the meal rating screen under Robolectric against the test backend. Each test signs in,
 * places an order through OrderTest and opens the screen with that order's id. It then fills the
 * screen through its views and checks both what the screen shows (toasts, finishing) and what the
 * backend answers or holds afterwards.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FoodCommentActivityTest extends OrderTest {

    /** The rating screen as the order list opens it, for a delivered order of a new user. */
    private FoodCommentActivity open(JsonObject order) {
        // Status 2 is the state in which the orders tab offers rating (see SthFragmentTest). The
        // object is the stored row itself, so the change reaches the backend without a request,
        // and the status check in the first test reads this same row.
        order.addProperty("status", 2);
        // Only the id travels, under the literal key "order_id". setup() takes the activity
        // through create, start and resume, so its views exist before the ratings are set.
        Intent intent = new Intent().putExtra("order_id", order.get("id").getAsInt());
        return Robolectric.buildActivity(FoodCommentActivity.class, intent).setup().get();
    }

    /**
     * Sets the bar's value in code rather than by touch.
     */
    private static void rate(Activity activity, int id, float stars) {
        ((MaterialRatingBar) activity.findViewById(id)).setRating(stars);
    }

    @Test
    public void ratesTheOrdersMealsAnonymouslyWithAPhoto() throws Exception {
        int uid = signIn("13500040021", "吃货").getId();
        JsonObject order = placeOrder(uid, PACKAGE_AND_MEAL, "212.0");
        FoodCommentActivity activity = open(order);
        rate(activity, R.id.library_tinted_normal_ratingbar_overall, 4.5f);
        rate(activity, R.id.library_tinted_normal_ratingbar_color, 4f);
        rate(activity, R.id.library_tinted_normal_ratingbar_taste, 3.5f);
        rate(activity, R.id.library_tinted_normal_ratingbar_service, 5f);
        assertEquals(activity.getString(R.string.comment_grade, "4.5"),
                ((TextView) activity.findViewById(R.id.food_comment_grade_overall)).getText().toString());
        ((EditText) activity.findViewById(R.id.comment_content_et)).setText("鸡腿饭很香");
        // The later "匿名用户" username check relies on this click.
        click(activity.findViewById(R.id.food_comment_icon_check_circle));

        click(activity.findViewById(R.id.food_comment_icon_take_photo));
        // Takes the picker intent that the click started, so its result can be routed back to the
        // activity.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // Writes a real encoded 40×30 JPEG rather than an empty file, so the picked path holds
        // image bytes.
        File photo = File.createTempFile("meal", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        // With one picked photo, the adapter holds two items.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.food_comment_select_pic_rv)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.comment_bt));
        // The toast appears only after the backend replies, so finishing and the stored rows are
        // checked after it.
        waitFor(() -> "评论成功".equals(latestToast()));
        assertTrue(activity.isFinishing());
        assertEquals(3, order.get("status").getAsInt());
        // Page 1 of size 1: BackendServer.page takes from (1 - 1) * 1 = 0 to 1, that is, the first
        // of meal 201's comments.
        JsonObject meal = call("setmeal/getEveryMealEvaluates", "mealId", "201", "count", "1", "number", "1")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("鸡腿饭很香", meal.get("describe").getAsString());
        assertEquals("4.5", meal.get("comprehensive").getAsString());
        assertEquals("匿名用户", meal.get("username").getAsString());
        assertEquals(1, meal.getAsJsonArray("photoList").size());
        JsonArray mine = call("user/getEvaluateList", "uid", "" + uid, "count", "10", "number", "1").getAsJsonArray();
        // Two rows, one per line of PACKAGE_AND_MEAL. The list comes newest first, so get(1) is
        // the earlier row, the week package with meal id 1.
        assertEquals(2, mine.size());
        assertEquals(order.get("orderNum").getAsString(), mine.get(0).getAsJsonObject().get("order_num").getAsString());
        assertEquals(1, mine.get(1).getAsJsonObject().get("setMealId").getAsInt());
    }

    @Test
    public void refusesAnEmptyCommentAndAMissingRating() throws Exception {
        // The row count is taken first, so the last check proves that neither refused attempt
        // stored anything.
        int before = server.table("evaluates").size();
        FoodCommentActivity activity = open(placeOrder(signIn("13500040022", "没星").getId(), PACKAGE_AND_MEAL, "212.0"));
        click(activity.findViewById(R.id.comment_bt));
        // With both the text and the stars empty, the content check answers first. The star check
        // is reached only once text is entered.
        waitFor(() -> "请输入评价内容".equals(latestToast()));

        ((EditText) activity.findViewById(R.id.comment_content_et)).setText("还行");
        click(activity.findViewById(R.id.comment_bt));
        waitFor(() -> "请选择总体评价星级".equals(latestToast()));
        assertEquals(before, server.table("evaluates").size());
    }
}

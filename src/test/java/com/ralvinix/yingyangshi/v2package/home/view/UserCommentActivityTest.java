/*
 * Checks paging on a package's comment list. The test counts the evaluates rows already stored for
 * package 2 and adds seven more comments by a new user. It then opens the screen for that package
 * and checks a first page of six, newest first. A pull-up must then bring the list to min(12,
 * total).
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class UserCommentActivityTest extends AppTest {

    @Test
    public void pagesThroughAllCommentsOfAPackage() throws Exception {
        int before = 0;
        for (JsonObject row : server.table("evaluates")) {
            // Rows with no setMealId count as zero.
            before += row.has("setMealId") && row.get("setMealId").getAsInt() == 2 ? 1 : 0;
        }
        int uid = addUser("13500020004", "孕妈");
        for (int i = 1; i <= 7; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", uid);
            row.addProperty("setMealId", 2);
            row.addProperty("username", "孕妈");
            row.addProperty("describe", "搭配很用心" + i);
            row.addProperty("comprehensive", "4");
            // The days run from 01 to 07, so comment 7 has the latest time. The "0" prefix gives a
            // valid day only while i stays at 9 or below.
            row.addProperty("evaluate_time", "2026-12-0" + i + " 18:00:00");
            server.insert("evaluates", row);
        }
        // final so the lambda below can capture it.
        final int total = before + 7;
        Intent intent = new Intent().putExtra(UserCommentActivity.USERCOMMENTINTENT, 2);
        UserCommentActivity activity = Robolectric.buildActivity(UserCommentActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.user_comment_detail_recyclerview);
        waitFor(() -> comments.getChildCount() > 0);

        assertEquals(6, comments.getAdapter().getItemCount());
        TextView newest = comments.getChildAt(0).findViewById(R.id.user_comment_content);
        assertEquals("搭配很用心7", newest.getText().toString());
        assertEquals("孕妈", ((TextView) comments.getChildAt(0).findViewById(R.id.user_comment_name)).getText().toString());

        scrollToEnd(comments);
        pullUp(activity.findViewById(R.id.refresh_user_comment_layout));
        // The second page adds up to six more. For example, with before = 0 the total is 7, so the
        // wait expects 7; with before = 10 it expects 12.
        waitFor(() -> comments.getAdapter().getItemCount() == Math.min(12, total));
    }
}

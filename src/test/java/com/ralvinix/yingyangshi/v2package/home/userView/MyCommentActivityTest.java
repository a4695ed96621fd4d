/*
 * Checks the meal-comment list. evaluate writes rated-order rows straight into the backend's
 * evaluates table. The screen must show only the signed-in user's rows, newest first, with their
 * content and time.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MyCommentActivityTest extends AppTest {

    /** A meal comment as the backend keeps it after an order is rated. */
    private void evaluate(int uid, String describe, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("describe", describe);
        row.addProperty("comprehensive", "5");
        // Every non-digit of the time is stripped, so the time 12:00:00 alone would give NO120000,
        // and evaluations with different times get different order numbers.
        row.addProperty("order_num", "NO" + time.replaceAll("\\D", ""));
        row.addProperty("evaluate_time", time);
        server.insert("evaluates", row);
    }

    @Test
    public void listsMyMealComments() throws Exception {
        int me = signIn("13500010081", "吃货").getId();
        int other = addUser("13500010082", "别人");
        evaluate(me, "汤很鲜", "2026-12-01 12:00:00");
        // Another user's row sits between the two of mine, so the list must filter by uid as well
        // as order by time.
        evaluate(other, "不是我写的", "2026-12-02 12:00:00");
        evaluate(me, "米饭有点硬", "2026-12-03 18:30:00");

        MyCommentActivity activity = Robolectric.setupActivity(MyCommentActivity.class);
        final RecyclerView list = activity.findViewById(R.id.my_comment_recyclerview);
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        // Three rows exist, but only the signed-in user's two are listed, the later one on top.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("米饭有点硬", rowText(list, 0, R.id.my_comment_content));
        assertEquals("2026-12-03 18:30:00", rowText(list, 0, R.id.my_comment_time));
        assertEquals("汤很鲜", rowText(list, 1, R.id.my_comment_content));
    }
}

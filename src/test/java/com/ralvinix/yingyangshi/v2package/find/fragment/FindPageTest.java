package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.AppTest;

import org.robolectric.Robolectric;

/** Base of the tests of the find tab's pages: hosts a page in a plain activity, finds articles by title. */
abstract class FindPageTest extends AppTest {

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    int articleId(String title) {
        for (JsonObject row : server.table("questions")) {
            if (title.equals(row.get("title").getAsString())) {
                return row.get("id").getAsInt();
            }
        }
        throw new AssertionError(title);
    }
}

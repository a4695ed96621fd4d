package com.ralvinix.yingyangshi;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.user.beans.UserInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs on a free 127.0.0.1 port, PathUrl points at
 * it, and nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static BackendServer running;

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        if (running == null) {
            running = new BackendServer("127.0.0.1", 0);
            System.setProperty("yingyangshi.backstage", "http://127.0.0.1:" + running.port() + "/");
        }
        assertEquals("PathUrl was read before the backend started",
                System.getProperty("yingyangshi.backstage"), PathUrl.Backstage);
        server = running;
        UserUrl.User_IsLogin = false;
        UserUrl.User_Info = null;
    }

    /** Signs a user in the way the sign-in screens leave it: the user row, SharedPreferences and UserUrl. */
    protected UserInfo.DataBean signIn(String telephone, String nickname) {
        JsonObject row = new JsonObject();
        row.addProperty("telephone", telephone);
        row.addProperty("password", "secret1");
        row.addProperty("nickName", nickname);
        row = server.insert("users", row);
        UserInfo.DataBean user = JsonUtil.deserialize(row.toString(), UserInfo.DataBean.class);
        SPUtils.put(MyApplication.getContext(), "userinfo", JsonUtil.serialize(user));
        SPUtils.put(MyApplication.getContext(), "userid", user.getId());
        SPUtils.put(MyApplication.getContext(), "islogin", true);
        UserUrl.User_IsLogin = true;
        UserUrl.User_Info = user;
        return user;
    }

    /** Clicks a view as a user does, and lets the main thread run what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run, with its clock going on, until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

package com.ralvinix.yingyangshi;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.user.beans.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import backend.BackendServer;
import cn.smssdk.SMSSDK;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend replacement runs on a free 127.0.0.1 port, PathUrl points at
 * it, nobody is signed in, and no screen of an earlier test still listens to the SMS stand-in.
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
        SMSSDK.unregisterAllEventHandler();
        UserUrl.User_IsLogin = false;
        UserUrl.User_Info = null;
    }

    /**
     * Lets what the test's screens started end within the test: the app's requests, its worker
     * threads (unnamed, "Thread-n"), its picture loads (Universal Image Loader, Glide) and what they
     * post to the main thread. Left running, a reply reaches the main thread of a later test and
     * works on a screen of this one. A test calls it, too, before it checks that a mistake sent
     * nothing to the server.
     */
    @After
    public void waitForStartedWork() throws Exception {
        waitFor(() -> {
            boolean done = startedWorkDone();
            shadowOf(Looper.getMainLooper()).idle();
            return done && startedWorkDone(); // what the main thread ran started nothing new
        });
    }

    private static boolean startedWorkDone() {
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "client");
        if (client.dispatcher().runningCallsCount() > 0) {
            return false;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().matches("Thread-\\d+")) {
                return false;
            }
        }
        Object images = ReflectionHelpers.getField(ImageLoader.getInstance(), "engine");
        for (String pool : new String[] {"taskDistributor", "taskExecutor", "taskExecutorForCachedImages"}) {
            Object executor = images == null ? null : ReflectionHelpers.getField(images, pool);
            if (executor instanceof ThreadPoolExecutor && (((ThreadPoolExecutor) executor).getActiveCount() > 0
                    || !((ThreadPoolExecutor) executor).getQueue().isEmpty())) {
                return false;
            }
        }
        // Glide drops a load from its engine's jobs when the main thread has been given the picture.
        Glide glide = ReflectionHelpers.getStaticField(Glide.class, "glide");
        return glide == null || ((Map<?, ?>) ReflectionHelpers.getField(ReflectionHelpers.getField(glide, "engine"), "jobs")).isEmpty();
    }

    /** The newest row of one of the backend's tables. */
    protected JsonObject lastRow(String table) {
        List<JsonObject> rows = server.table(table);
        return rows.get(rows.size() - 1);
    }

    /** A user that the backend holds, as if signed up; returns its id. */
    protected int addUser(String telephone, String nickname) {
        JsonObject row = new JsonObject();
        row.addProperty("telephone", telephone);
        row.addProperty("password", "secret1");
        row.addProperty("nickName", nickname);
        return server.insert("users", row).get("id").getAsInt();
    }

    /** Signs a user in the way the sign-in screens leave it: the user row, SharedPreferences and UserUrl. */
    protected UserInfo.DataBean signIn(String telephone, String nickname) {
        JsonObject row = server.find("users", addUser(telephone, nickname));
        UserInfo.DataBean user = JsonUtil.deserialize(row.toString(), UserInfo.DataBean.class);
        SPUtils.put(MyApplication.getContext(), "userinfo", JsonUtil.serialize(user));
        SPUtils.put(MyApplication.getContext(), "userid", user.getId());
        SPUtils.put(MyApplication.getContext(), "islogin", true);
        UserUrl.User_IsLogin = true;
        UserUrl.User_Info = user;
        return user;
    }

    /** Posts to the backend as another client of it would, and returns the reply's data. */
    protected JsonElement call(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(PathUrl.BackstageIp + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), "0", reply.get("errcode").getAsString());
            return reply.get("data");
        }
    }

    /** The code that the SMS stand-in last "sent" to a phone number, as a user reads it (its log). */
    protected static String smsCode(String telephone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
            if (item.msg.contains(" " + telephone + ": ")) {
                code = item.msg.substring(item.msg.length() - 4);
            }
        }
        return code;
    }

    /** Asks a question as the given user; returns its id. */
    protected int ask(int uid, String content) throws IOException {
        return call("question/askAQuestion", "uid", "" + uid, "content", content)
                .getAsJsonObject().get("questionId").getAsInt();
    }

    /** The text that a TextView inside a view shows. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text that a TextView of a screen shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text that a TextView in a list's row shows. */
    protected static String rowText(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** Types into a field of a screen, as a user does. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the newest toast, also of one that shows an image beside its text. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() instanceof ViewGroup) {
            ViewGroup view = (ViewGroup) toast.getView();
            for (int i = 0; i < view.getChildCount(); i++) {
                if (view.getChildAt(i) instanceof TextView) {
                    text = ((TextView) view.getChildAt(i)).getText().toString();
                }
            }
        }
        return text;
    }

    /** Scrolls a list to its last row, as a user does before pulling for more. */
    protected static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls a scroll view to its end, as a user does before pulling for more. It jumps there: a
     * smooth scroll (fullScroll, once 250 ms have passed since the last one) moves only as frames
     * are drawn, so it may stop short of the end or still run at it, and a running scroll view
     * keeps the pull for itself.
     */
    protected static void scrollToEnd(NestedScrollView scroll) throws Exception {
        waitFor(() -> {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            return !scroll.canScrollVertically(1);
        });
    }

    /** Drags a finger up over a view, as a user pulls a list for more. */
    protected static void pullUp(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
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

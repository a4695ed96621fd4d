/*
 * Keeps one process-wide stack of live activities, which MyActivity pushes in onCreate and removes
 * in onDestroy. The finish methods take activities off the stack before finishing them.
 */
package com.ralvinix.yingyangshi.commons;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens, newest on top.
 */
public class AppManage {

    private static final AppManage instance = new AppManage();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManage getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        // Returns null on an empty stack, where lastElement would throw.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes the newest screen.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Walks over a copy, so removing from the stack inside the loop cannot throw
        // ConcurrentModificationException. Because the match uses equals on the class, subclasses
        // of cls are left open.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }
}

/*
 * Keeps one static stack of activities, newest on top. currentActivity reads the top,
 * getBottomActivity the first one added, and the finish methods close activities and drop them
 * from the stack. getActivityStack hands out the live stack itself, which the crash handler walks
 * to list open activities.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities: BaseActivity adds each one when it is created and removes it when
 * it is destroyed.
 */
public final class AppContextHolder {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppContextHolder instance = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getAppManager() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        // An activity added twice is held twice, and removeActivity drops only its first copy.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The activity on top, or null when none is open. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The first activity opened, or null when none is open. */
    public Activity getBottomActivity() {
        return activityStack.isEmpty() ? null : activityStack.firstElement();
    }

    /** Finishes every activity but the one on top. */
    public void finishAllOtherActivity() {
        Activity current = currentActivity();
        // Walks a copy, because removing from the stack while iterating over it would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != current) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /** Finishes every open activity. */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Cleared here, so the activities' own removals when they are destroyed find nothing left
        // to remove.
        activityStack.clear();
    }
}

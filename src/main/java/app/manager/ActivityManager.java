/*
 * Keeps a process-wide record of open activities by registering itself for the application's
 * activity lifecycle callbacks, and turns those callbacks into app-level events for registered
 * listeners. Created activities are appended and destroyed ones removed, so the list runs oldest
 * to newest. Resume and pause calls track the activity in front, while start and stop calls move a
 * counter whose crossings of zero mark foreground and background. init must run before the first
 * activity is created, or earlier activities are never recorded.
 */
package app.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : Activity 管理类：记录打开的界面，并通知应用切到前台或后台
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * The single instance, created when the class is loaded.
     */
    private static final ActivityManager INSTANCE = new ActivityManager();

    /** Open activities, oldest first */
    private final List<Activity> mActivities = new ArrayList<>();
    private final List<ApplicationLifecycleCallback> mLifecycleCallbacks = new ArrayList<>();
    private Application mApplication;
    /** The resumed activity, if any */
    private Activity mCurrentActivity;
    /** Started and not yet stopped activities; the app is in the foreground while above 0 */
    private int mStartedCount;

    private ActivityManager() {}

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The Application is kept for getApplication, which returns null until this runs.
     */
    public void init(Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 获取栈顶的 Activity
     */
    @Nullable
    public Activity getTopActivity() {
        // The newest created activity not yet destroyed; it can differ from getCurrentActivity,
        // which is null between a pause and the next resume.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 获取处于前台的 Activity
     */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 销毁所有的 Activity，除了这些 Class 对象以外
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... classArray) {
        List<Class<? extends Activity>> kept = Arrays.asList(classArray);
        // Loops over a copy, so changes to the list during the loop don't disturb it. Matching is
        // by exact class, so a subclass of a kept class is still finished; with no arguments every
        // activity is finished.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!kept.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    public void registerApplicationLifecycleCallback(ApplicationLifecycleCallback callback) {
        mLifecycleCallbacks.add(callback);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivities.add(activity);
        for (ApplicationLifecycleCallback callback : mLifecycleCallbacks) {
            callback.onActivityAdded(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Post-increment, so only the step from 0 to 1 reports foreground. Example: A starts (0→1,
        // foreground), then B starts on top (1→2) before A stops (2→1), so moving between screens
        // sends no event.
        if (mStartedCount++ == 0) {
            for (ApplicationLifecycleCallback callback : mLifecycleCallbacks) {
                callback.onApplicationForeground(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Clears only when the paused activity is the recorded one, so a late pause of an older
        // activity does not wipe a newer resumed one.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Pre-decrement, so only reaching 0 reports background, passing the last activity that
        // stopped.
        if (--mStartedCount == 0) {
            for (ApplicationLifecycleCallback callback : mLifecycleCallbacks) {
                callback.onApplicationBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
        for (ApplicationLifecycleCallback callback : mLifecycleCallbacks) {
            callback.onActivityDestroyed(activity);
        }
    }

    /**
     * 应用生命周期回调
     */
    public interface ApplicationLifecycleCallback {

        void onActivityAdded(Activity activity);

        void onApplicationForeground(Activity activity);

        void onApplicationBackground(Activity activity);

        void onActivityDestroyed(Activity activity);
    }
}

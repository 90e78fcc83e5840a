/*
 * Provides a process-wide singleton holding a string-keyed object store, which screens use to
 * share loaded data. It also tracks foreground state by counting started activities through
 * lifecycle callbacks. The store and the flag live as long as the process, and getInstance works
 * only after onCreate has run.
 */
package com.ixtaro.settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

/**
 * The application. Keeps the app-wide store of loaded objects (server data, screen facts, state
 * shared between screens) under string keys, and whether the app is in the background.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static MyApplication instance;

    /**
     * True after the last started activity was stopped (the app went to the background), false
     * again once an activity starts.
     */
    public static boolean wasInBackground;

    // The store keeps the objects themselves, not copies: screens change them in place.
    private final HashMap<String, Object> store = new HashMap<>();
    /**
     * Counts activities started and not yet stopped. Example: A runs (1), B starts (2), then A
     * stops (1) and nothing changes; pressing Home stops B (0) and sets wasInBackground.
     */
    private int startedActivities;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                // Any activity start clears the flag, so it is true only between the last stop and
                // the next start.
                wasInBackground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                // A rotation stops and starts the activity again; that is no trip to background.
                if (startedActivities == 0 && !activity.isChangingConfigurations())
                    wasInBackground = true;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Returns null for a key that was never set or was set to null.
     */
    public Object get(String key) {
        return store.get(key);
    }

    public void set(String key, Object value) {
        // Replaces any earlier value under the key.
        store.put(key, value);
    }
}

/*
 * Keeps a static list of every Activity that has been created and not yet destroyed, maintained by
 * lifecycle callbacks registered in onCreate, along with a static application Context. signOut
 * uses that list to finish every open page, clears stored settings through SPTools and then opens
 * LoginActivity. getContext returns null until onCreate has run.
 */
package com.example.lsproject.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyf.nfcproject.tools.SPTools;
import com.example.lsproject.activity.main.LoginActivity;
import com.example.lsproject.tools.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Application：记录所有存活的 Activity，供异地登录时统一关闭
 */
public class MyApp extends Application {

    /**
     * Filled in onActivityCreated and emptied in onActivityDestroyed; it is public and static so
     * signOut can reach it from any page.
     */
    public static List<Activity> activities = new ArrayList<>();
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * 账号已在其他设备登录：关闭所有页面，清空登录信息，回到登录页
     */
    public static void signOut(Activity activity) {
        Toaster.show("您的账号已在其他设备登录");
        // finish() does not destroy the activity at once; removal from the list happens later in
        // onActivityDestroyed, so this index loop walks a list that is not shrinking.
        for (int i = 0; i < activities.size(); i++) {
            activities.get(i).finish();
        }
        // Stored settings are cleared before the login page opens, so that page starts with no
        // saved login.
        SPTools.INSTANCE.clear(activity);
        // LoginActivity is started from the caller, which is already finishing; the new page is
        // created after the loop and so is not among the pages finished.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so that static code can get the application Context through getContext.
        context = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}

package com.pelvelin.changedns;

import android.app.Application;

import com.pelvelin.changedns.utilities.AppOpenManager;

/**
 * Application class named in the manifest. The AppOpenManager registers itself for the activity
 * callbacks of the whole application.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}

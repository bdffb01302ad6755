/*
 * Sets up process-wide services when the app starts: debug logging, Realm, the Calligraphy font
 * attribute and the Dagger injector that components reach through getInjector(). It also holds
 * whatever activity was last passed to setCurrentActivity.
 */
package com.ralvevex.app883;

import android.app.Activity;
import android.app.Application;

import com.ralvevex.app883.component.DaggerInjector;
import com.ralvevex.app883.component.Injector;
import com.ralvevex.app883.component.module.AppModule;

import io.realm.Realm;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class MainApplication extends Application {

    private Injector mInjector;
    private Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // Realm.init must run before any Realm instance is used anywhere in the app.
        Realm.init(this);
        // the layouts set their fonts through the fontPath attribute
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
        // Application.onCreate runs before any activity or service is created, so components such
        // as UserLocationService always find the injector built.
        mInjector = DaggerInjector.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public Injector getInjector() {
        return mInjector;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        mCurrentActivity = currentActivity;
    }
}

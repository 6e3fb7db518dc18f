/*
 * Supplies the Dagger graph with the application-level Context of the BaseApplication passed to
 * the constructor, scoped as a singleton so each request gets the same instance.
 */
package com.galbevo.commonbase.di.module;

import android.content.Context;

import com.galbevo.commonbase.base.BaseApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final BaseApplication mApplication;

    public AppModule(BaseApplication application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}

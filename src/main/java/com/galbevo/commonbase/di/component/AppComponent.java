/*
 * Dagger singleton component built from AppModule that exposes only the application Context.
 */
package com.galbevo.commonbase.di.component;

import android.content.Context;

import com.galbevo.commonbase.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context getContext();

}

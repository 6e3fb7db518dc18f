/*
 * Declares the activity-scoped Dagger component that uses MainModule to fill a MainActivity's
 * injected members through inject.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.di.scope.ActivityScope;
import com.galbevo.yashua.di.module.MainModule;
import com.galbevo.yashua.ui.main.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class)
public interface MainComponent {

    void inject(MainActivity activity);

}

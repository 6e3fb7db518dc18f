/*
 * Declares the activity-scoped Dagger component that uses VerifyRealNameModule to fill a
 * VerifyRealNameActivity's injected members when inject is called.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.di.scope.ActivityScope;
import com.galbevo.yashua.di.module.VerifyRealNameModule;
import com.galbevo.yashua.ui.my.VerifyRealNameActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VerifyRealNameModule.class)
public interface VerifyRealNameComponent {

    void inject(VerifyRealNameActivity activity);

}

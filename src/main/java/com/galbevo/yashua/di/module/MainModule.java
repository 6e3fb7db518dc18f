/*
 * Dagger module that keeps a MainContract.View and provides an activity-scoped MainPresenter wired
 * to it.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.commonbase.di.scope.ActivityScope;
import com.galbevo.yashua.ui.main.MainContract;
import com.galbevo.yashua.ui.main.MainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    /**
     * No null check: a null view is stored as is and later handed to the presenter.
     */
    public MainModule(MainContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    public MainPresenter providePresenter() {
        return new MainPresenter(mView);
    }

    public final MainContract.View mView;

}

/*
 * Dagger module holding a VerifyRealNameContract.View and providing an activity-scoped
 * VerifyRealNamePresenter built from it.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.commonbase.di.scope.ActivityScope;
import com.galbevo.yashua.ui.my.VerifyRealNameContract;
import com.galbevo.yashua.ui.my.VerifyRealNamePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyRealNameModule {

    public VerifyRealNameModule(VerifyRealNameContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    public VerifyRealNamePresenter providePresenter() {
        // Builds a new presenter per call; reuse of one instance comes from the ActivityScope
        // binding.
        return new VerifyRealNamePresenter(mView);
    }

    public final VerifyRealNameContract.View mView;

}

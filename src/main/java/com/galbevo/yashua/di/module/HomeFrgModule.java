/*
 * Dagger module that holds a HomeContract.View and supplies a fragment-scoped HomePresenter built
 * around it.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.commonbase.di.scope.FragmentScope;
import com.galbevo.yashua.ui.main.HomeContract;
import com.galbevo.yashua.ui.main.HomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFrgModule {

    public HomeFrgModule(HomeContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    public HomePresenter providePresenter() {
        // Each call builds a new presenter; reuse comes from the FragmentScope binding, not from
        // this method.
        return new HomePresenter(mView);
    }

    public final HomeContract.View mView;

}

/*
 * Dagger module that stores a WebFrgContract.View and provides a fragment-scoped WebFrgPresent
 * created around it.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.commonbase.di.scope.FragmentScope;
import com.galbevo.yashua.web.WebFrgContract;
import com.galbevo.yashua.web.WebFrgPresent;

import dagger.Module;
import dagger.Provides;

@Module
public class WebFrgModule {

    public WebFrgModule(WebFrgContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    public WebFrgPresent providePresenter() {
        return new WebFrgPresent(mView);
    }

    /**
     * Public and final: set once by the constructor and readable by any caller.
     */
    public final WebFrgContract.View mView;

}

/*
 * Dagger member injector for BaseActivity. It first runs the injector for the RxAppCompatActivity
 * supertype, then sets mPresenter from the presenter provider, so supertype members are in place
 * before the presenter is assigned. create is a static factory that builds the same object.
 */
package com.galbevo.commonbase.base;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
    private final MembersInjector<RxAppCompatActivity> supertypeInjector;
    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(MembersInjector<RxAppCompatActivity> supertypeInjector, Provider<T> mPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mPresenterProvider = mPresenterProvider;
    }

    public void injectMembers(BaseActivity<T> activity) {
        // A null activity is rejected before anything is injected.
        if (activity == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(activity);
            // The provider is asked again on each call, so whether activities share a presenter
            // depends on the provider's scope.
            activity.mPresenter = this.mPresenterProvider.get();
            return;
        }
    }

    public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(MembersInjector<RxAppCompatActivity> injector, Provider<T> provider) {
        return new BaseActivity_MembersInjector<>(injector, provider);
    }
}

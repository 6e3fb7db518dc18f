/*
 * Dagger member injector for BaseFragment. It first runs the injector for the RxFragment
 * supertype, then sets mPresenter from the presenter provider, so supertype members are in place
 * before the presenter is assigned. create is a static factory that builds the same object.
 */
package com.galbevo.commonbase.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
    private final MembersInjector<RxFragment> supertypeInjector;
    private final Provider<T> mPresenterProvider;

    public BaseFragment_MembersInjector(MembersInjector<RxFragment> supertypeInjector, Provider<T> mPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mPresenterProvider = mPresenterProvider;
    }

    public void injectMembers(BaseFragment<T> fragment) {
        // A null fragment is rejected before anything is injected.
        if (fragment == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(fragment);
            // The provider is asked again on each call, so whether fragments share a presenter
            // depends on the provider's scope.
            fragment.mPresenter = this.mPresenterProvider.get();
            return;
        }
    }

    public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(MembersInjector<RxFragment> injector, Provider<T> provider) {
        return new BaseFragment_MembersInjector<>(injector, provider);
    }
}

/*
 * Builds the HomeFrgComponent. The builder must be given a HomeFrgModule, and initialize wires
 * that module's presenter factory into the injector used by inject(HomeFragment). ScopedProvider
 * wraps the provider, so all fragments injected through one component instance share one
 * HomePresenter.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.base.BaseFragment_MembersInjector;
import com.galbevo.yashua.di.module.HomeFrgModule;
import com.galbevo.yashua.di.module.HomeFrgModule_ProvidePresenterFactory;
import com.galbevo.yashua.ui.main.HomeFragment;
import com.galbevo.yashua.ui.main.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerHomeFrgComponent implements HomeFrgComponent {
  private Provider<HomePresenter> providePresenterProvider;

  private MembersInjector<BaseFragment<HomePresenter>> baseFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeFrgComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // Built first because the BaseFragment injector below reads from it.
    this.providePresenterProvider = ScopedProvider.create(HomeFrgModule_ProvidePresenterFactory.create(builder.homeFrgModule));

    // The no-op injector stands in for BaseFragment's supertype; raw casts fit the presenter
    // provider to BaseFragment's generic signature.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePresenterProvider);

    // HomeFragment gets no injected members beyond BaseFragment's, so injecting it only runs the
    // BaseFragment injector.
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeFrgModule homeFrgModule;
    
    private Builder() {
    }
    
    public HomeFrgComponent build() {
      // A missing module fails here, at build time, not when a presenter is first needed.
      if (homeFrgModule == null) {
        throw new IllegalStateException("homeFrgModule must be set");
      }
      return new DaggerHomeFrgComponent(this);
    }
    
    public Builder homeFrgModule(HomeFrgModule homeFrgModule) {
      if (homeFrgModule == null) {
        throw new NullPointerException("homeFrgModule");
      }
      this.homeFrgModule = homeFrgModule;
      return this;
    }
  }
}

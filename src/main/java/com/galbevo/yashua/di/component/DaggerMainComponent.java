/*
 * Builds the injection graph for MainActivity. The Builder requires a MainModule, initialize wires
 * a scoped presenter provider into BaseActivity's member injector, and inject passes the activity
 * to that injector. The MainActivity injector only delegates to the base activity injector.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.base.BaseActivity_MembersInjector;
import com.galbevo.yashua.di.module.MainModule;
import com.galbevo.yashua.di.module.MainModule_ProvidePresenterFactory;
import com.galbevo.yashua.ui.main.MainActivity;
import com.galbevo.yashua.ui.main.MainPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Injects MainActivity. Its presenter comes from MainModule through the base activity injector.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainPresenter> providePresenterProvider;

  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // ScopedProvider keeps the first presenter it creates, so every injection through this
    // component gets the same MainPresenter instance.
    this.providePresenterProvider = ScopedProvider.create(MainModule_ProvidePresenterFactory.create(builder.mainModule));

    // A no-op injector stands in for the types above BaseActivity. The raw casts let the generic
    // injector accept these providers.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePresenterProvider);

    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;
    
    private Builder() {
    }
    
    public MainComponent build() {
      // build fails with IllegalStateException when mainModule was never set. Passing null to
      // mainModule throws NullPointerException instead.
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      return new DaggerMainComponent(this);
    }
    
    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }
  }
}

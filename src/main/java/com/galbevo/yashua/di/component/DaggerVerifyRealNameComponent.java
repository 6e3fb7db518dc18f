/*
 * Builds the VerifyRealNameComponent. Its builder requires a VerifyRealNameModule, and initialize
 * turns that module's presenter factory into the injector that inject(VerifyRealNameActivity)
 * runs. ScopedProvider wraps the provider, so one VerifyRealNamePresenter is created per component
 * instance and reused for every activity it injects.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.base.BaseActivity;
import com.galbevo.commonbase.base.BaseActivity_MembersInjector;
import com.galbevo.yashua.di.module.VerifyRealNameModule;
import com.galbevo.yashua.di.module.VerifyRealNameModule_ProvidePresenterFactory;
import com.galbevo.yashua.ui.my.VerifyRealNameActivity;
import com.galbevo.yashua.ui.my.VerifyRealNamePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerVerifyRealNameComponent implements VerifyRealNameComponent {
  private Provider<VerifyRealNamePresenter> providePresenterProvider;

  private MembersInjector<BaseActivity<VerifyRealNamePresenter>> baseActivityMembersInjector;

  private MembersInjector<VerifyRealNameActivity> verifyRealNameActivityMembersInjector;

  private DaggerVerifyRealNameComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // Must exist before the BaseActivity injector that pulls the presenter from it.
    this.providePresenterProvider = ScopedProvider.create(VerifyRealNameModule_ProvidePresenterFactory.create(builder.verifyRealNameModule));

    // The no-op injector covers BaseActivity's supertype; the raw casts let the presenter provider
    // match BaseActivity's generic type parameter.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePresenterProvider);

    // VerifyRealNameActivity adds no injected members beyond BaseActivity's, so injection only
    // runs the BaseActivity injector.
    this.verifyRealNameActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
  }

  @Override
  public void inject(VerifyRealNameActivity activity) {
    verifyRealNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifyRealNameModule verifyRealNameModule;
    
    private Builder() {
    }
    
    public VerifyRealNameComponent build() {
      // Fails at build time if the module setter was never called.
      if (verifyRealNameModule == null) {
        throw new IllegalStateException("verifyRealNameModule must be set");
      }
      return new DaggerVerifyRealNameComponent(this);
    }
    
    public Builder verifyRealNameModule(VerifyRealNameModule verifyRealNameModule) {
      // Null is rejected at once, so build never sees a null module it was explicitly given.
      if (verifyRealNameModule == null) {
        throw new NullPointerException("verifyRealNameModule");
      }
      this.verifyRealNameModule = verifyRealNameModule;
      return this;
    }
  }
}

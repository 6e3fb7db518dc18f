/*
 * Builds the WebFrgComponent. The builder must receive a WebFrgModule, and initialize chains that
 * module's presenter factory into the injector that inject(WebFragment) runs. ScopedProvider wraps
 * the provider, so every WebFragment injected through one component instance gets the same
 * WebFrgPresent.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.base.BaseFragment_MembersInjector;
import com.galbevo.yashua.di.module.WebFrgModule;
import com.galbevo.yashua.di.module.WebFrgModule_ProvidePresenterFactory;
import com.galbevo.yashua.web.WebFragment;
import com.galbevo.yashua.web.WebFrgPresent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerWebFrgComponent implements WebFrgComponent {
  private Provider<WebFrgPresent> providePresenterProvider;

  private MembersInjector<BaseFragment<WebFrgPresent>> baseFragmentMembersInjector;

  private MembersInjector<WebFragment> webFragmentMembersInjector;

  private DaggerWebFrgComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    // Created first because the BaseFragment injector below depends on it.
    this.providePresenterProvider = ScopedProvider.create(WebFrgModule_ProvidePresenterFactory.create(builder.webFrgModule));

    // The no-op injector stands in for BaseFragment's supertype; raw casts adapt the provider to
    // BaseFragment's generic signature.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePresenterProvider);

    // WebFragment has no injected members beyond BaseFragment's, so injection only runs the
    // BaseFragment injector.
    this.webFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
  }

  @Override
  public void inject(WebFragment fragment) {
    webFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private WebFrgModule webFrgModule;
    
    private Builder() {
    }
    
    public WebFrgComponent build() {
      // A missing module is reported at build time, not when the presenter is first requested.
      if (webFrgModule == null) {
        throw new IllegalStateException("webFrgModule must be set");
      }
      return new DaggerWebFrgComponent(this);
    }
    
    public Builder webFrgModule(WebFrgModule webFrgModule) {
      if (webFrgModule == null) {
        throw new NullPointerException("webFrgModule");
      }
      this.webFrgModule = webFrgModule;
      return this;
    }
  }
}

/*
 * Builds and holds the injection graph for MerchantFragment. The builder must receive a
 * MerchantFrgModule before build. initialize wraps the module's presenter factory in a
 * ScopedProvider, which caches the first presenter it creates, and passes that provider to a
 * BaseFragment members injector. The MerchantFragment injector delegates to that BaseFragment
 * injector. inject runs this chain, so every fragment injected through one component instance gets
 * the same presenter.
 */
package com.galbevo.pos.di.component;

import com.galbevo.commonbase.base.BaseFragment;
import com.galbevo.commonbase.base.BaseFragment_MembersInjector;
import com.galbevo.pos.di.module.MerchantFrgModule;
import com.galbevo.pos.di.module.MerchantFrgModule_ProvidePresenterFactory;
import com.galbevo.pos.ui.merchant.MerchantFragment;
import com.galbevo.pos.ui.merchant.MerchantFrgPresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMerchantFrgComponent implements MerchantFrgComponent {
  private Provider<MerchantFrgPresenter> providePresenterProvider;

  private MembersInjector<BaseFragment<MerchantFrgPresenter>>
      baseFragmentMembersInjector;

  private MembersInjector<MerchantFragment> merchantFragmentMembersInjector;

  private DaggerMerchantFrgComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: the BaseFragment injector captures providePresenterProvider, and the fragment
   * injector captures the BaseFragment injector. Each must be assigned before the next statement
   * reads it, or a null would be captured.
   */
  private void initialize(final Builder builder) {  
    this.providePresenterProvider =
        ScopedProvider.create(MerchantFrgModule_ProvidePresenterFactory.create(builder.merchantFrgModule));
    // The no-op supertype injector means nothing is injected for BaseFragment's own superclass;
    // only the presenter is supplied here.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePresenterProvider);
    // MerchantFragment has no injected members of its own, so its injector simply forwards to the
    // BaseFragment injector.
    this.merchantFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector);
  }

  @Override
  public void inject(MerchantFragment merchantFragment) {  
    merchantFragmentMembersInjector.injectMembers(merchantFragment);
  }

  public static final class Builder {
    private MerchantFrgModule merchantFrgModule;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException if merchantFrgModule was never supplied. The setter already
     * rejects null, so a null here always means the setter was skipped.
     */
    public MerchantFrgComponent build() {  
      if (merchantFrgModule == null) {
        throw new IllegalStateException("merchantFrgModule must be set");
      }
      return new DaggerMerchantFrgComponent(this);
    }
    
    public Builder merchantFrgModule(MerchantFrgModule merchantFrgModule) {  
      if (merchantFrgModule == null) {
        throw new NullPointerException("merchantFrgModule");
      }
      this.merchantFrgModule = merchantFrgModule;
      return this;
    }
  }
}

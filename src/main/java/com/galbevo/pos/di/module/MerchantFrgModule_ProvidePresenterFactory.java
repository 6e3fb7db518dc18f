/*
 * Adapts MerchantFrgModule.providePresenter to Dagger's Factory interface. Each get asks the
 * module again and rejects a null result. The component obtains an instance through the static
 * create method.
 */
package com.galbevo.pos.di.module;

import com.galbevo.pos.ui.merchant.MerchantFrgPresenter;

import dagger.internal.Factory;

public final class MerchantFrgModule_ProvidePresenterFactory implements Factory<MerchantFrgPresenter> {
  private final MerchantFrgModule module;

  public MerchantFrgModule_ProvidePresenterFactory(MerchantFrgModule module) {  
    this.module = module;
  }

  @Override
  public MerchantFrgPresenter get() {  
    MerchantFrgPresenter provided = module.providePresenter();
    // A null presenter fails here with NullPointerException instead of being injected into the
    // fragment, where the failure would surface later and farther from its cause.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MerchantFrgPresenter> create(MerchantFrgModule module) {  
    return new MerchantFrgModule_ProvidePresenterFactory(module);
  }
}

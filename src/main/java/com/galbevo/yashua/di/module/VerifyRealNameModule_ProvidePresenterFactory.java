/*
 * Produces VerifyRealNamePresenter objects by delegating to the VerifyRealNameModule passed in at
 * construction, and refuses a null result.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.yashua.ui.my.VerifyRealNamePresenter;

import dagger.internal.Factory;

public final class VerifyRealNameModule_ProvidePresenterFactory implements Factory<VerifyRealNamePresenter> {
  private final VerifyRealNameModule module;

  public VerifyRealNameModule_ProvidePresenterFactory(VerifyRealNameModule module) {
    this.module = module;
  }

  @Override
  public VerifyRealNamePresenter get() {
    // Each call reaches the module afresh, so two get() calls give two distinct presenters.
    VerifyRealNamePresenter provided = module.providePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<VerifyRealNamePresenter> create(VerifyRealNameModule module) {
    return new VerifyRealNameModule_ProvidePresenterFactory(module);
  }
}

/*
 * Hands out HomePresenter instances by asking a HomeFrgModule for one and rejecting a null answer
 * with a NullPointerException.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.yashua.ui.main.HomePresenter;

import dagger.internal.Factory;

public final class HomeFrgModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeFrgModule module;

  public HomeFrgModule_ProvidePresenterFactory(HomeFrgModule module) {
    this.module = module;
  }

  @Override
  public HomePresenter get() {
    // Nothing is cached here: each get() calls providePresenter again and so returns a new
    // presenter.
    HomePresenter provided = module.providePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomePresenter> create(HomeFrgModule module) {
    return new HomeFrgModule_ProvidePresenterFactory(module);
  }
}

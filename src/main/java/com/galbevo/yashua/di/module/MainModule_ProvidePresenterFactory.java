/*
 * Supplies MainPresenter objects on demand from the MainModule it is built with, throwing
 * NullPointerException if the module returns null.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.yashua.ui.main.MainPresenter;

import dagger.internal.Factory;

public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  public MainModule_ProvidePresenterFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainPresenter get() {
    MainPresenter provided = module.providePresenter();
    // Only reachable if a subclass overrides providePresenter to return null, because new never
    // yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MainPresenter> create(MainModule module) {
    return new MainModule_ProvidePresenterFactory(module);
  }
}

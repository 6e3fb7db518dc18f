/*
 * Supplies WebFrgPresent objects by calling the WebFrgModule given at construction, and turns a
 * null result into a NullPointerException.
 */
package com.galbevo.yashua.di.module;

import com.galbevo.yashua.web.WebFrgPresent;

import dagger.internal.Factory;

public final class WebFrgModule_ProvidePresenterFactory implements Factory<WebFrgPresent> {
  private final WebFrgModule module;

  public WebFrgModule_ProvidePresenterFactory(WebFrgModule module) {
    this.module = module;
  }

  @Override
  public WebFrgPresent get() {
    // No caching at this level; every get() builds a new presenter through the module.
    WebFrgPresent provided = module.providePresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WebFrgPresent> create(WebFrgModule module) {
    return new WebFrgModule_ProvidePresenterFactory(module);
  }
}

/*
 * Declares the fragment-scoped Dagger component that uses WebFrgModule to fill a WebFragment's
 * injected members through inject.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.di.scope.FragmentScope;
import com.galbevo.yashua.di.module.WebFrgModule;
import com.galbevo.yashua.web.WebFragment;

import dagger.Component;

@FragmentScope
@Component(modules = WebFrgModule.class)
public interface WebFrgComponent {

    void inject(WebFragment fragment);

}

/*
 * Declares the fragment-scoped Dagger component that uses HomeFrgModule to fill a HomeFragment's
 * injected members through inject.
 */
package com.galbevo.yashua.di.component;

import com.galbevo.commonbase.di.scope.FragmentScope;
import com.galbevo.yashua.di.module.HomeFrgModule;
import com.galbevo.yashua.ui.main.HomeFragment;

import dagger.Component;

@FragmentScope
@Component(modules = HomeFrgModule.class)
public interface HomeFrgComponent {

    void inject(HomeFragment fragment);

}

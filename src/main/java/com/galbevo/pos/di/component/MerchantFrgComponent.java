/*
 * Declares the fragment-scoped component whose only operation fills a MerchantFragment's
 * dependencies from MerchantFrgModule.
 */
package com.galbevo.pos.di.component;

import com.galbevo.commonbase.di.scope.FragmentScope;
import com.galbevo.pos.di.module.MerchantFrgModule;
import com.galbevo.pos.ui.merchant.MerchantFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MerchantFrgModule.class)
public interface MerchantFrgComponent {
    void inject(MerchantFragment merchantFragment);
}

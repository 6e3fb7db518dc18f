/*
 * Keeps the view passed to its constructor and supplies a presenter built around that view. The
 * FragmentScope annotation lets the component reuse one presenter per component instance.
 */
package com.galbevo.pos.di.module;

import com.galbevo.commonbase.di.scope.FragmentScope;
import com.galbevo.pos.ui.merchant.MerchantFrgContract;
import com.galbevo.pos.ui.merchant.MerchantFrgPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantFrgModule {

    public final MerchantFrgContract.View mView;

    public MerchantFrgModule(MerchantFrgContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    public MerchantFrgPresenter providePresenter() {
        return new MerchantFrgPresenter(mView);
    }
}

/*
 * Marker interface with no methods that bounds the presenter type in BaseActivity and
 * BaseFragment.
 */
package com.galbevo.commonbase.base;

public interface BasePresenter {
}

package com.galbevo.spos.ui.team

import android.os.Bundle

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter

/**
 * Key for the query type in the fragment's arguments bundle.
 */
private const val TYPE = "TYPE"

class TeamMerchantDetailFragment : BaseFragment<BasePresenter>() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): TeamMerchantDetailFragment {
            return TeamMerchantDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
        }
    }
}

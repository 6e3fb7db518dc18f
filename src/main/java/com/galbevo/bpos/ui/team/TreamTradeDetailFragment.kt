package com.galbevo.bpos.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbevo.bpos.R
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter

private const val TYPE = "TYPE"

class TreamTradeDetailFragment : BaseFragment<BasePresenter>() {
    private var currType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, currType keeps its default of 0, the day view.
        arguments?.let {
            currType = it.getInt(TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.bpos_fragment_team_trade_detail, container, false)


        return view
    }

    companion object {

        /**
         * The type is kept in arguments so it comes back when the framework recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            TreamTradeDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, param1)
                }
            }
    }
}

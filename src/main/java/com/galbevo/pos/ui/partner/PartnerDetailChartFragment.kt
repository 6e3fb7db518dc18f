/*
 * Shows five chart views for one partner, each configured with the same chart type and the
 * partner's buddyNo. newInstance stores the type and the serialized PartnerInfoBean in the
 * arguments bundle, onCreate reads them back into fields, and onViewCreated hands them to the
 * charts. onCreate must therefore have filled mPartnerInfo before the view is built.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.pos.R
import kotlinx.android.synthetic.main.pos_fragment_partner_detail_chart.*

class PartnerDetailChartFragment : BaseFragment<BasePresenter>() {

    // Bundle keys are instance properties, so newInstance reads them through the fragment it has
    // just created.
    val TYPE = "TYPE"

    val PARTNER_INFO = "PARTNER_INFO"


    // getInt yields 0 when the bundle holds no TYPE entry, so 0 is also the fallback chart type.
    private var mType: Int = 0

    // Set only in onCreate; if the fragment has no arguments it stays uninitialized, and reading
    // it in onViewCreated throws.
    private lateinit var mPartnerInfo: PartnerInfoBean


    companion object {
        @JvmStatic
        fun newInstance(partnerInfo: PartnerInfoBean, type: Int): PartnerDetailChartFragment {
            val fragment = PartnerDetailChartFragment()
            val bundle = Bundle()
            bundle.putInt(fragment.TYPE, type)
            bundle.putSerializable(fragment.PARTNER_INFO, partnerInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mType = getInt(TYPE)
            // The cast throws if the key is missing, since getSerializable then returns null.
            mPartnerInfo = getSerializable(PARTNER_INFO) as PartnerInfoBean
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_partner_detail_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        partnerTradePieView.setTypeAndBuddyNo(mType, mPartnerInfo.buddyNo)
        partnerTradeBarView.setTypeAndBuddyNo(mType, mPartnerInfo.buddyNo)
        partnerDevMerPieView.setTypeAndBuddyNo(mType, mPartnerInfo.buddyNo)
        partnerDevMerBarView.setTypeAndBuddyNo(mType, mPartnerInfo.buddyNo)
        partnerDevBuddyBarView.setTypeAndBuddyNo(mType, mPartnerInfo.buddyNo)
    }

}

/*
 * Shows one partner's profile rows and lets the user phone them. newInstance puts the serialized
 * PartnerInfoBean under the package-level PARTNER_INFO key. onCreate restores it into
 * mPartnerInfoBean, and onViewCreated copies its fields into the layout's rows and wires the dial
 * button.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.util.Tools
import com.galbevo.pos.R
import kotlinx.android.synthetic.main.pos_fragment_partner_detail.*

class PartnerDetailFragment : BaseFragment<BasePresenter>() {

    private lateinit var mPartnerInfoBean: PartnerInfoBean

    companion object {
        @JvmStatic
        fun newInstance(partnerInfoBean: PartnerInfoBean): PartnerDetailFragment {
            val fragment = PartnerDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(PARTNER_INFO, partnerInfoBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mPartnerInfoBean = getSerializable(PARTNER_INFO) as PartnerInfoBean
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pos_fragment_partner_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hcName.setRightText(mPartnerInfoBean.buddyName)
        hcIdNo.setRightText(mPartnerInfoBean.idCardNo)
        // loginName serves as the phone number: it is shown through Tools.hidePhone here, while
        // the dial click passes the raw value.
        tvPhone.text = Tools.hidePhone(mPartnerInfoBean.loginName)

        hcCardNo.setRightText(mPartnerInfoBean.settleBankCardNo)
        // Keeps the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss shows only
        // yyyy-MM-dd; a string shorter than ten characters makes substring throw.
        hcRegisterTime.setRightText(mPartnerInfoBean.createDate.substring(0, 10))
        // The recommend-code row is made visible only when buddyNo exists; otherwise it keeps the
        // visibility set in the layout.
        if (mPartnerInfoBean.buddyNo != null) {
            hcRecommendCode.visibility = View.VISIBLE
            hcRecommendCode.setRightText(mPartnerInfoBean.buddyNo)
        }

        rlDial.setOnClickListener {
            Tools.callPhone(mPartnerInfoBean.loginName, activity)
        }
        hcGrade.setRightText(mPartnerInfoBean.buddyGradeMsg)
    }
}

/*
 * Shows a partner's business analysis as two switchable tabs, one per entry in mTitles, each
 * backed by an AnalyseFragment for the partner's buddyNo. newInstance stores the PartnerInfoBean
 * under "PARTNER_INFO" and onCreate reads it back. onViewCreated then builds the tab entries and
 * fragments and hands both lists to the tab widget, which shows the selected fragment inside
 * flContiner.
 */
package com.galbevo.pos.ui.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.commonbase.entity.PartnerInfoBean
import com.galbevo.commonbase.entity.TabEntity
import com.galbevo.pos.R

import kotlinx.android.synthetic.main.pos_fragment_partner_analyse.*

class PartnerAnalyseFragment : BaseFragment<BasePresenter>() {

    private lateinit var mPartnerInfoBean: PartnerInfoBean
    private var mTitles = arrayOf("日报", "月报")
    private var mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments this property stays unset and onViewCreated would throw, so the
            // fragment must be created through newInstance.
            mPartnerInfoBean = it.getSerializable("PARTNER_INFO") as PartnerInfoBean
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.pos_fragment_partner_analyse, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        for (title in mTitles) {
            mTabEntities.add(TabEntity(title))
        }
        // The second argument follows mTitles order: the first tab gets 1 and the second gets 2.
        mFragments.add(AnalyseFragment.newInstance(mPartnerInfoBean.buddyNo, 1))
        mFragments.add(AnalyseFragment.newInstance(mPartnerInfoBean.buddyNo, 2))
        tab.setTabData(mTabEntities, activity, R.id.flContiner, mFragments)
    }

    companion object {
        @JvmStatic
        fun newInstance(partnerInfoBean: PartnerInfoBean): PartnerAnalyseFragment {
            val f = PartnerAnalyseFragment()
            val bundle = Bundle()
            bundle.putSerializable("PARTNER_INFO", partnerInfoBean)
            f.arguments = bundle
            return f
        }
    }
}

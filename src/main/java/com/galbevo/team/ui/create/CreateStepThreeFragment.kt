/*
 * Shows the last step of team creation, whose only action leaves the flow for the team center
 * screen. The host hands in the team data through setOpenTeamBean before this page is shown. On
 * the button click, the team number and name go out as extras named teamNo and teamName, and then
 * finish is called.
 */
package com.galbevo.team.ui.create

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.galbevo.commonbase.base.BaseFragment
import com.galbevo.commonbase.base.BasePresenter
import com.galbevo.team.R
import com.galbevo.team.entity.OpenTeamBean
import com.galbevo.team.ui.teamCenter.TeamCenterActivity

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.internals.AnkoInternals

class CreateStepThreeFragment : BaseFragment<BasePresenter>() {

    companion object {
        @JvmStatic
        fun newInstance() = CreateStepThreeFragment()
    }

    /**
     * Stays null until setOpenTeamBean runs, and while it is null both extras are sent as null
     * values.
     */
    private var mOpenTeamBean: OpenTeamBean? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.team_fragment_step_three, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btKnow).setOnClickListener {
            when (it.id) {
                R.id.btKnow -> {
                    // Intent stays null when the fragment is detached from its activity
                    val intent: Intent? = activity?.let { act ->
                        AnkoInternals.createIntent(act, TeamCenterActivity::class.java,
                                arrayOf("teamNo" to mOpenTeamBean?.teamNo, "teamName" to mOpenTeamBean?.teamName))
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * The host calls this on step two's NEXT_STEP event, just before selecting this page, so the
     * bean is set by the time the button can be pressed.
     */
    fun setOpenTeamBean(openTeamBean: OpenTeamBean) {
        this.mOpenTeamBean = openTeamBean
    }
}

/*
 * Shows the first step of team creation. The next button moves the flow on only while the
 * agreement box is ticked, and the box's state switches the button between a red and a light red
 * background. The fragment does not call the host directly; it posts a NEXT_STEP event on the
 * default EventBus, so the host must be registered to receive it.
 */
package com.galbevo.team.ui.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galbevo.team.R
import com.galbevo.team.event.CreateTeamEvent
import com.galbevo.team.util.TeamJumpUtil

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

/**
 * @Name:         CreateStepOneFragment
 * @Description:  组建团队 Step One
 */
class CreateStepOneFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = CreateStepOneFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.team_fragment_step_one, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<Button>(R.id.btNext).setOnClickListener {
            if (requireView().findViewById<CheckBox>(R.id.cvAgree).isChecked) {
                // Step index 0 names the page that sent the event, and the receiving activity
                // answers by selecting page index + 1.
                EventBus.getDefault().post(CreateTeamEvent(CreateTeamEvent.NEXT_STEP, 0))
            }
        }

        requireView().findViewById<CheckBox>(R.id.cvAgree).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<Button>(R.id.btNext).setBackgroundResource(R.drawable.bt_circle_red_bg)
            }else{
                requireView().findViewById<Button>(R.id.btNext).setBackgroundResource(R.drawable.bt_circle_light_red_bg)
            }
        }

        requireView().findViewById<TextView>(R.id.tvExplain).setOnClickListener {
            TeamJumpUtil.jumpKTeamExplain()
        }

    }


}

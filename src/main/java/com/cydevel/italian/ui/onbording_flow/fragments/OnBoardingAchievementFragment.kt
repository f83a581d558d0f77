/*
 * Shows a list of achievements during onboarding and hands control back to the hosting activity
 * when the user continues. onAttach keeps the activity as the listener, then onViewCreated calls
 * initViews, which wires the button, refills the adapter and attaches it to the list.
 */
package com.cydevel.italian.ui.onbording_flow.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseFragment
import com.cydevel.italian.base.LastItemMarginDecoration
import com.cydevel.italian.databinding.OnBoardingAchievementFragmentBinding
import com.cydevel.italian.ui.onbording_flow.adapter.AchieveAdapter
import com.cydevel.italian.ui.onbording_flow.listener.OnboardingListener
import com.cydevel.italian.utils.listOfAchievements
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnBoardingAchievementFragment : Hilt_OnBoardingAchievementFragment<OnBoardingAchievementFragmentBinding>() {
    override fun getClassName(): String = OnBoardingAchievementFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): OnBoardingAchievementFragmentBinding = OnBoardingAchievementFragmentBinding.inflate(layoutInflater)

    /**
     * Set in onAttach, which runs before the view exists, so it is ready before any click.
     */
    private lateinit var listener: OnboardingListener

    /**
     * Lazy, so this fragment object keeps one adapter across view recreations.
     */
    private val achieveAdapter: AchieveAdapter by lazy {
        AchieveAdapter()
    }

    /**
     * Throws ClassCastException if the host does not implement OnboardingListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity drives the onboarding steps
        listener = context as OnboardingListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun initViews() {
        super.initViews()
        // All setup is skipped when binding is null.
        binding?.apply {

            btnContinue.setOnClickListener {
                listener.onNextScreen(1)
            }


            achieveAdapter.apply {
                // Clearing first stops a reused adapter from listing achievements twice.
                clearAdapter()
                addAll(listOfAchievements)
            }

            recyclerViewAchieves.apply {
                addItemDecoration(
                    LastItemMarginDecoration(
                        resources.getDimensionPixelSize(
                            R.dimen._10sdp
                        )
                    )
                )
                adapter = achieveAdapter
            }
        }

    }
}

/*
 * Final onboarding screen, whose Continue button either sends the user to the unlock-feature
 * screen or finishes onboarding. While the view model reports no updated features, an observer
 * copies the subscription state into isSubs and view setup starts the app-state subscription.
 * Finishing turns on dark mode in the view model, schedules daily reminders when the reminder
 * count is positive, writes the start-flow preference and opens HomeActivity in a fresh task.
 */
package com.cydevel.italian.ui.onboarding_end_flow.fragment

import com.cydevel.italian.base.BaseFragment
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.databinding.SupportOurTeamFragmentBinding
import com.cydevel.italian.notification.scheduleDailyNotification
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.LearnItalianViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SupportOurTeamFragment: Hilt_SupportOurTeamFragment<SupportOurTeamFragmentBinding>() {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * viewModels() scopes this view model to the fragment, so its state lives as long as the
     * fragment's ViewModelStore.
     */
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()
    /**
     * Holds the last observed subscription state. It stays false until the observer emits and is
     * never set when features were already updated at setup.
     */
    private var isSubs: Boolean = false
    override fun getClassName(): String = SupportOurTeamFragment::class.java.simpleName

    override fun initObservers() {
        super.initObservers()
        // The check against false skips observing when the value is true or still null.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false){
            learnItalianViewModel.isSubscribed
                .safeObserve(viewLifecycleOwner) {
                    isSubs = it
                }
        }
    }

    override fun initViews() {
        super.initViews()
        if (learnItalianViewModel.hasUpdatedFeatures.value == false){
            learnItalianViewModel.subscribeToAppStates()
        }

        binding?.run {
            btnContinue.setOnClickListener {
                // Non-subscribers without updated features are shown the unlock screen first
                if(isSubs.not() && learnItalianViewModel.hasUpdatedFeatures.value != true){
                    findNavController().safeNavigate(R.id.action_supportOurTeamFragment_to_unlockFeatureFragment)
                }else {

                    learnItalianViewModel.setDarkMode(true)

                    // A null count reads as 0 and skips scheduling. Missing start or end times are
                    // passed as empty strings.
                    if ((learnItalianViewModel.remindTimes.value ?: 0) > 0) {
                        requireContext().scheduleDailyNotification(
                            learnItalianViewModel.reminderStartTime.value ?: "",
                            learnItalianViewModel.reminderEndTime.value ?: "",
                            learnItalianViewModel.remindTimes.value ?: 0
                        )
                    }


                    navigateToHomeScreen()
                }
            }
        }
    }

    private fun navigateToHomeScreen() {
        // Stores isStartFlow as 1 before leaving the onboarding screens.
        appPreferences.putInt("isStartFlow", 1)
        val intent = Intent(requireContext(), HomeActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so pressing
            // back from HomeActivity cannot return to onboarding.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): SupportOurTeamFragmentBinding = SupportOurTeamFragmentBinding.inflate(layoutInflater)
}

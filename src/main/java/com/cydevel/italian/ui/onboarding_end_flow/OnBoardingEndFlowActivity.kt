/*
 * Hosts the screen that ends onboarding. It inflates its view binding and, during view setup,
 * applies the stored night-mode choice to the whole app through AppCompatDelegate.
 */
package com.cydevel.italian.ui.onboarding_end_flow

import com.cydevel.italian.base.BaseActivity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDelegate
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.databinding.OnboardingEndFlowActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class OnBoardingEndFlowActivity: Hilt_OnBoardingEndFlowActivity<OnboardingEndFlowActivityBinding>() {

    @Inject
    lateinit var appPreferences: AppPreferences

    private fun handleNightMode() {
        val mode = appPreferences.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_NO)
        // A stored 2 selects MODE_NIGHT_YES. Any other value turns night mode off, including the
        // MODE_NIGHT_NO default used when the key is absent.
        val idxToMode = when (mode) {
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
        AppCompatDelegate.setDefaultNightMode(idxToMode)
    }
    override fun initViews() {
        super.initViews()
        // Runs after the base view setup, so each view initialisation reapplies the preference.
        handleNightMode()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): OnboardingEndFlowActivityBinding = OnboardingEndFlowActivityBinding.inflate(layoutInflater)
}

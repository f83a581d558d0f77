/*
 * Shows the entry screen of the onboarding flow and decides where the user goes next. On creation
 * it applies a night mode, starts loading a rewarded ad and raises two view model flags. It then
 * either forwards straight to HomeActivity when the stored "isStartFlow" value is 1, or waits for
 * the Get Started button to open OnBoardingScreenActivity. The integer preferences "nightMode" and
 * "recreate" are shared between handleNightMode and onBackPressed. A back press resets "recreate"
 * so that the next launch may recreate once more.
 */
package com.cydevel.italian.ui.onbording_flow

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.base.BaseActivity
import com.cydevel.italian.databinding.StartScreenActivityBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.utils.RewardedAdManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
@SuppressLint("CustomSplashScreen")
class StartScreenActivity :
    Hilt_StartScreenActivity<StartScreenActivityBinding>() {


    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    private fun getUpdatedFeature() {
        if (learnItalianViewModel.isFirstTimeInstallApp.value == false) {
            learnItalianViewModel.setIsFirstTimeInstallApp(true)
            learnItalianViewModel.setHasUpdatedFeatures(true)
            learnItalianViewModel.setInfiniteLives(true)
        }
    }

    /**
     * Picks the app-wide night mode from one of two sources. When the view model says dark mode
     * was set, the stored "nightMode" value is used. Otherwise the system setting is read, saved
     * and applied.
     */
    private fun handleNightMode() {
        if (learnItalianViewModel.isSetDarkMode.value == true) {
            "Dark Mode Set Called".logd()
            // Only a stored MODE_NIGHT_YES gives dark mode; the default 0 or any other stored
            // value maps to MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(
                if (appPreferences.getInt(
                        "nightMode",
                        0
                    ) == AppCompatDelegate.MODE_NIGHT_YES
                )
                    AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        } else {
            val mode = if (isDarkModeEnabled())
                AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            appPreferences.putInt("nightMode", mode)
            AppCompatDelegate.setDefaultNightMode(mode)
            // Recreate only once so the newly applied night mode takes effect
            if (appPreferences.getInt("recreate") == 0) {
                // recreate() does not end this method, so the flag below is written before the
                // rebuilt activity checks it again, and it is not recreated a second time.
                recreate()
                appPreferences.putInt("recreate", 1)
            }
        }

    }

    /**
     * Only an explicit system MODE_NIGHT_YES counts as dark; for example, MODE_NIGHT_AUTO returns
     * false here.
     */
    private fun isDarkModeEnabled(): Boolean {
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
    }

    override fun onBackPressed() {
        // Clearing the flag lets handleNightMode recreate once again on the next launch of this
        // screen.
        appPreferences.putInt("recreate", 0)
        super.onBackPressed()
    }

    override fun initViews() {
        super.initViews()
        handleNightMode()
        RewardedAdManager.loadRewardedAd(this)
        // Both flags are set to true every time this screen starts, before any redirect to the
        // home screen.
        learnItalianViewModel.setIsShowSoundIssue(true)
        learnItalianViewModel.setIsShowUnlockFeature(true)
        // A stored 1 means onboarding was already passed, so the user skips to home; an unset
        // value reads as 0 and keeps this screen.
        if (appPreferences.getInt("isStartFlow", 0) == 1) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        binding.btnGetStarted.setOnClickListener {
            startActivity(Intent(this, OnBoardingScreenActivity::class.java))
            finish()
        }

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): StartScreenActivityBinding {
        return StartScreenActivityBinding.inflate(layoutInflater)
    }
}

/*
 * Runs a four-page onboarding pager moved by the OnboardingListener callback and by back presses,
 * with a display-only progress bar following the page. initViews applies the saved night mode,
 * resets the "recreate" preference, builds the pages and wires the pager, bar and back button. On
 * Android 13 and later the reminder page's callback opens the end-flow activity once notification
 * permission is held or after a request for it returns, whatever the answer.
 */
package com.cydevel.italian.ui.onbording_flow

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.base.BaseViewBindingActivity
import com.cydevel.italian.databinding.OnBoardingScreenActivityBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.onboarding_end_flow.OnBoardingEndFlowActivity
import com.cydevel.italian.ui.onbording_flow.adapter.OnboardingAdapter
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingAchievementFragment
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingReminderFragment
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingStreakFragment
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingWhyLearnFragment
import com.cydevel.italian.ui.onbording_flow.listener.OnboardingListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseViewBindingActivity::class)
class OnBoardingScreenActivity : Hilt_OnBoardingScreenActivity<OnBoardingScreenActivityBinding>(),OnboardingListener {
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Null until initViews creates the adapter and sets it on the pager.
     */
    private var onboardingAdapter : OnboardingAdapter?=null
    /**
     * Called only after an SDK_INT check for TIRAMISU, matching the annotation, since
     * POST_NOTIFICATIONS is an Android 13 permission.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun checkNotificationPermission() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED -> {
                // Permission already granted
                startActivity(Intent(this, OnBoardingEndFlowActivity::class.java))
            }
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                // Rationale case: asked once more; the end flow follows either way
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> {
                // Directly ask for permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; the callback ignores isGranted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        startActivity(Intent(this, OnBoardingEndFlowActivity::class.java))
        // The permission result is delivered here
        // You can proceed with your app logic regardless of the result
    }

    private fun handleNightMode() {
        // A missing "nightMode" entry reads as MODE_NIGHT_NO, so light mode is the default.
        val isDark = appPreferences.getInt(
            "nightMode",
            AppCompatDelegate.MODE_NIGHT_NO
        )
        "Is Dark Mode : $isDark".logd()
        // Any stored value other than MODE_NIGHT_YES, such as MODE_NIGHT_FOLLOW_SYSTEM, ends up as
        // light mode.
        if (isDark == AppCompatDelegate.MODE_NIGHT_YES){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun initViews() {
        binding.run {
            super.initViews()
            handleNightMode()
            appPreferences.putInt("recreate",0)
            // List order fixes pager positions 0 to 3; the reminder page is last, and its lambda
            // is how this screen reaches the end flow.
            val list = arrayListOf(
                OnBoardingWhyLearnFragment(),
                OnBoardingAchievementFragment(),
                OnBoardingStreakFragment(),
                OnBoardingReminderFragment{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        checkNotificationPermission()
                    }
                }
            )
             onboardingAdapter = OnboardingAdapter(this@OnBoardingScreenActivity, list)
                viewPagerOnBoarding.adapter = onboardingAdapter
            // With swiping off, pages move through onNextScreen or back.
            viewPagerOnBoarding.isUserInputEnabled = false // Disable manual swipe
            viewPagerOnBoarding.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        Log.d("VIEW_PAGER___", "Position : $position")
                        // Each of the four pages adds 25, so position 0 shows 25 and position 3
                        // shows 100.
                        seekBar.progress = (position + 1) * 25
                        super.onPageSelected(position)
                    }
                }
            )
            // Disable SeekBar interactions
            seekBar.isEnabled = false
            seekBar.isFocusable = false
            seekBar.isClickable = false
            textViewBackButton.setOnClickListener { onBackPressed() }
        }

    }
    override fun onBackPressed() {
        binding.run {
            // On the first page, back leaves through the default handling; on page 2, for example,
            // it moves to page 1.
            if (viewPagerOnBoarding.currentItem == 0) {
                super.onBackPressed()
            } else {
                viewPagerOnBoarding.currentItem = viewPagerOnBoarding.currentItem - 1
            }
        }
    }
    /**
     * Called by a page with its own position; from position 1 the pager moves to 2.
     */
    override fun onNextScreen(position: Int) {
        binding.viewPagerOnBoarding.currentItem = position + 1
    }
    override fun inflateLayout(layoutInflater: LayoutInflater): OnBoardingScreenActivityBinding {
        return OnBoardingScreenActivityBinding.inflate(layoutInflater)
    }
}

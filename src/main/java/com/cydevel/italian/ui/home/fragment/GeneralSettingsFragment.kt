/*
 * Builds the general settings screen, which keeps two integer preferences, "nightMode" and
 * "soundOn", in step with their switches and routes every other tap through one click handler.
 * initViews fills the screen from preferences before it attaches the switch listeners, then
 * registers this fragment as the click listener for the toolbar back button and five text rows.
 * initObservers repaints the same details whenever the view model's dark mode value changes, and
 * shows a toast for each restore result. A dark mode toggle writes the preference and recreates
 * the activity, so the new theme is read back on the next setup.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.base.BaseFragment
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.databinding.GeneralSettingsFragmentBinding
import com.cydevel.italian.ui.home.util.composeEmail
import com.cydevel.italian.extension.showToast
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.util.openWebView
import com.cydevel.italian.utils.textdecorator.TextDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GeneralSettingsFragment :
    Hilt_GeneralSettingsFragment<GeneralSettingsFragmentBinding>(), View.OnClickListener {

    override fun getClassName(): String {
        return GeneralSettingsFragment::class.java.simpleName
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    override fun initObservers() {
        super.initObservers()
        safeObserve(
            learnItalianViewModel.isSetDarkMode,
            viewLifecycleOwner
        ) {
            setGeneralSettingDetails()
        }
        // A successful restore also tells the view model to grant infinite lives; a failed one
        // only shows a toast.
        learnItalianViewModel.restorePurchaseResult.observe(this) {
            if (it) {
                requireContext().showToast(getString(R.string.lbl_purchase_successful))
                learnItalianViewModel.setInfiniteLives(true)
            } else {
                requireContext().showToast(getString(R.string.lbl_no_purchase_found))
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setDecoratorText()
        setToolbarTitle(getString(R.string.title_general))
        // This runs before the dark mode listener is attached, so the first isChecked assignment
        // cannot trigger a recreate. Later calls from the observer set the same value, which does
        // not fire the listener.
        setGeneralSettingDetails()
        binding?.apply {
            switchDarkMode.setOnCheckedChangeListener { _, isChecked ->
                AppCompatDelegate.setDefaultNightMode(
                    if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                )
                // The value is stored so setGeneralSettingDetails can read it back after
                // recreate().
                appPreferences.putInt("nightMode", if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
                requireActivity().recreate()
            }
            // The default of 1 means sound counts as on until the user turns it off.
            val isSoundOn = appPreferences.getInt("soundOn", 1)
            switchSound.isChecked = isSoundOn == 1
            switchSound.setOnCheckedChangeListener { _, isChecked ->
                appPreferences.putInt(
                    "soundOn",
                    if (isChecked) 1 else 0
                )
            }
            tbGeneralSettingFragment.ibBack.setOnClickListener(this@GeneralSettingsFragment)
            textViewReportBug.setOnClickListener(this@GeneralSettingsFragment)
            textViewContactUs.setOnClickListener(this@GeneralSettingsFragment)
            textViewPrivacyPolicy.setOnClickListener(this@GeneralSettingsFragment)
            textViewTermsOfUse.setOnClickListener(this@GeneralSettingsFragment)
            textViewReminderNotification.setOnClickListener(this@GeneralSettingsFragment)
            textViewRestoreSubs.setOnClickListener(this@GeneralSettingsFragment)
        }
    }

    /**
     * Applies a font and the red color only to the given character sequence inside the label's
     * current text.
     */
    private fun setDecoratorText() {
        binding?.apply {
            TextDecorator.decorate(lblMadeWith, lblMadeWith.text.toString())
                .setTypeface(R.font.sf_pro_rounded_regular, "\udbc0\udeb5")
                .setTextColor(R.color.colorRed, "\udbc0\udeb5")
                .build()
        }
    }

    private fun setGeneralSettingDetails() {
        binding?.apply {
            val isDarkMode = appPreferences.getInt("nightMode")
            // Any stored value other than MODE_NIGHT_YES, for example MODE_NIGHT_FOLLOW_SYSTEM
            // (-1), is applied as MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(if (isDarkMode == AppCompatDelegate.MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
            textViewVersion.text = String.format(getString(R.string.text_version), "37.0")
            switchDarkMode.isChecked = isDarkMode == AppCompatDelegate.MODE_NIGHT_YES
            // The restore row gets true only when isInfinite is exactly false, so a null value
            // that has not loaded yet hides it just as true does.
            groupRestoreSubs.show(learnItalianViewModel.isInfinite.value == false)
        }
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.ibBack -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            R.id.textViewReportBug -> {
                // Joins the manufacturer and release strings with " & ", for example a maker name
                // followed by " & 13".
                val model = Build.MANUFACTURER.toString() + " & " + Build.VERSION.RELEASE.toString()
                val message = """
            <html><body>Hi! I am reporting a bug. What’s happening is...<br><br><br><br><br><br><br>“My phone is $model. Learn Italian Version is 37.0"</body></html>
            """.trimIndent()
                composeEmail(requireContext(), "hello@company.example", "Report Bug", message)
            }
            R.id.textViewContactUs -> {
                composeEmail(requireContext(), "hello@company.example")
            }
            R.id.textViewPrivacyPolicy -> {
                openWebView(findNavController(),
                    R.id.action_generalSettingsFragment_to_webViewFragment,
                    "Privacy Policy",
                    "https://company.example/privacy"
                )
            }
            R.id.textViewTermsOfUse -> {
                // Passes only the action id, so the title and address come from the default values
                // of openWebView's parameters.
                openWebView(findNavController(), R.id.action_generalSettingsFragment_to_webViewFragment)
            }
            R.id.textViewReminderNotification -> {
                findNavController().safeNavigate(R.id.action_generalSettingsFragment_to_notificationReminderFragment)
            }
            R.id.textViewRestoreSubs -> {
                learnItalianViewModel.restorePurchase()
            }
        }
    }

    /**
     * The base class keeps this binding; the nullable binding access elsewhere suggests it may not
     * exist outside the view lifecycle.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): GeneralSettingsFragmentBinding {
        return GeneralSettingsFragmentBinding.inflate(layoutInflater)
    }
}

/*
 * Shows the learner's daily streak screen. On setup it first brings the stored streak up to date
 * from the view model's saved date. It then fills the count texts, picks three milestone targets
 * for the current streak and sets three chained progress bars against them. Clicks go back, open a
 * challenge dialog that sets 30 challenge days and redraws the screen, or render an export view to
 * a bitmap, cache it and share it.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.base.BaseFragment
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.viewModels
import com.cydevel.italian.R
import com.cydevel.italian.databinding.StreakFragmentBinding
import com.cydevel.italian.extension.saveBitmapToCache
import com.cydevel.italian.extension.shareImage
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.toBitmapInsta
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.dialog.StreakChallengeDialog
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.milliToDate
import com.cydevel.italian.utils.stringToDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(BaseFragment::class)
class StreakFragment : Hilt_StreakFragment<StreakFragmentBinding>() , OnClickListener {
    private val learnItalianViewModel: LearnItalianViewModel by viewModels()

    override fun getClassName(): String = StreakFragment::class.java.simpleName

    override fun initViews() {
        super.initViews()
        // Runs before manageUI, which reads the view model's current values directly instead of
        // observing them.
        learnItalianViewModel.subscribeToAppStates()
        binding?.apply {
            manageUI()
            tbStreak.btnExport.show()
            tbStreak.btnExport.setOnClickListener(this@StreakFragment)
            tbStreak.ibBack.setOnClickListener(this@StreakFragment)
            btnStartChallenge.setOnClickListener(this@StreakFragment)
        }
    }

    /**
     * Backs frameStreak with a BlurDrawable of constraintStreakMain; showBlurView later only
     * toggles the frame's visibility.
     */
    private fun createBlurBg() = binding?.apply {
        val blur = BlurDrawable(constraintStreakMain, 60)
        frameStreak.background = blur
    }

    private fun manageUI() {
        binding?.apply {
            // Runs first so the strikes value read next already includes today's update.
            manageStreak()
            // A null value falls back to 1, so it shows as a one-day streak rather than the
            // zero-day text.
            val strikes = learnItalianViewModel.strikes.value ?: 1
            imgStreak.isSelected = strikes > 0
            tbStreak.tvTitle.text = getString(R.string.title_streak)
            txtStreakCount.text = String.format(getString(R.string.txt_day_streak_count), strikes.toString())
            txtStreakCount.isSelected = strikes > 0
            txtAboutStreak.text = if (strikes == 0) {
                String.format(getString(R.string.txt_start_your_day), "lorem ipsum")
            } else {
                getString(R.string.txt_you_are_doing_amazing_job)
            }

            txtStreakNumber.text = String.format(getString(R.string.txt_days), strikes.toString())

            manageStreakProgress(strikes)
            createBlurBg()
        }
    }

    private fun manageStreakProgress(strikeDays: Int) {
        binding?.apply {

            // Streak day ranges and the three milestone targets shown for each
            val milestones = listOf(
                0..29 to listOf(7, 14, 30),
                30..49 to listOf(14, 30, 50),
                50..99 to listOf(30, 50, 100),
                100..199 to listOf(50, 100, 200),
                200..499 to listOf(100, 200, 500),
                500..999 to listOf(200, 500, 1000),
                1000..1999 to listOf(500, 1000, 2000),
                2000..4999 to listOf(1000, 2000, 5000),
                5000..9999 to listOf(2000, 5000, 10000)
            )
            // Takes the first range that contains strikeDays; values outside 0..9999 use the last
            // row. Example: 45 falls in 30..49, giving targets 14, 30 and 50.
            val range = milestones.find { strikeDays in it.first } ?: milestones.last()
            val (rangeStart, milestonesList) = range
            val day1 = milestonesList[0]
            val day2 = milestonesList[1]
            val day3 = milestonesList[2]

            // Adjust font size if needed
            if (day1 > 99 || day2 > 99 || day3 > 99) {
                // If any target has three or more digits, all three labels shrink together so they
                // stay the same size.
                txtSeven.textSize = 15f
                txtFortin.textSize = 15f
                txtThirty.textSize = 15f
            }
            // Update texts and progress bars dynamically
            txtSeven.text = formatMilestone(day1)
            txtFortin.text = formatMilestone(day2)
            txtThirty.text = formatMilestone(day3)

            // Each bar covers one segment: 0..day1, day1..day2 and day2..day3. For 45 the maxima
            // are 14, 16 and 20.
            linearProgressSeven.max = day1
            linearProgressFortin.max = day2 - day1
            linearProgressThirty.max = day3 - day2

            linearProgressSeven.show()

            // A later segment's group appears only after the streak strictly passes the milestone
            // before it.
            groupSevenFortin.show(strikeDays > day1)
            groupFortinThirty.show(strikeDays > day2)

            // Each progress value is capped at its segment's length. For 45 the values are 14 and
            // 16 (both full) and 45-30=15 of 20. For a streak below day1, the later values come
            // out negative, for example 5-14=-9.
            linearProgressSeven.progress = if (strikeDays > day1) day1 else strikeDays
            linearProgressFortin.progress = if (strikeDays > day2) day2 - day1 else strikeDays - day1
            linearProgressThirty.progress = if (strikeDays > day3) day3 - day2 else strikeDays - day2

            // Dashed markers stay visible until the milestone is passed; reaching the milestone
            // exactly still counts as not passed.
            dashedSeven.show(strikeDays <= day1)
            dashedThirty.show(strikeDays <= day2)
            // The third milestone acts as the challenge goal, so the text reads like 45 out of 50.
            val challengeDays = formatMilestone(day3)
            lblDayChallenge.text = String.format(getString(R.string.txt_day_challenge), challengeDays)
            txtDayOutOfTotal.text =
                String.format(getString(R.string.txt_day_out_of), strikeDays.toString(), challengeDays)
        }
    }

    /**
     * Values of 1000 or more are shortened using integer division, so 1500 becomes "1k" and 2000
     * becomes "2k".
     */
    private fun formatMilestone(milestone: Int): String {
        return if (milestone >= 1000) {
            "${milestone / 1000}k"
        } else {
            milestone.toString()
        }
    }

    // Refreshes the stored streak state when the saved streak date is not today
    private fun manageStreak() = binding?.apply {
        // Today's midnight is formatted with the same pattern as strikesDate, so plain string
        // equality means the same day.
        val currentTime = milliToDate(Date().time.toString(), "yyyy-MM-dd 00:00:00")
        val isSameDate = currentTime == learnItalianViewModel.strikesDate.value
        if (!isSameDate) {
            val oldTime = learnItalianViewModel.strikesDate.value ?: ""
            val startDate = stringToDate(oldTime, "yyyy-MM-dd 00:00:00")
            val endDate = stringToDate(currentTime, "yyyy-MM-dd 00:00:00")
            val diff = endDate.time - startDate.time
            // Rounding to whole days absorbs gaps that are not an exact multiple of 24 hours, such
            // as a 23-hour gap.
            val days = Math.round(diff / TimeUnit.DAYS.toMillis(1).toDouble())
            var strikes = days
            // A gap of exactly one day extends the streak, with null counted as 0: a stored 4
            // becomes 5. Any other gap resets the streak to 1.
            strikes = if (strikes == 1L) {
                (learnItalianViewModel.strikes.value ?: 0).toLong() + 1
            } else {
                1
            }
            learnItalianViewModel.setStrikes(strikes.toInt())
            learnItalianViewModel.setStrikesDate(currentTime)
            // Lives reset to 5 on each new day. Challenge days are cleared only when at least one
            // day was skipped.
            learnItalianViewModel.setLives(5)
            if (days > 1L) {
                learnItalianViewModel.setChallengeDays(0)
            }
        }

        // The streak panel needs both strikes and challenge days to be positive. The
        // start-challenge group needs a streak of at most 1 and exactly 0 challenge days. In both
        // checks, null counts as 1.
        constraintStreak.show((learnItalianViewModel.strikes.value ?: 1) > 0 && (learnItalianViewModel.challengeDays.value ?: 1) > 0)
        groupStreakChallenge.show((learnItalianViewModel.strikes.value ?: 1) <= 1 && (learnItalianViewModel.challengeDays.value ?: 1) == 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ibBack ->
                requireActivity().onBackPressedDispatcher.onBackPressed()

            R.id.btnStartChallenge -> {
                // The blur is shown before the dialog opens, and both callbacks hide it again.
                // Confirming sets 30 challenge days and reruns manageUI so the panels update.
                showBlurView()
                val dialog = StreakChallengeDialog.showDialog({
                    showBlurView(false)
                    learnItalianViewModel.setChallengeDays(30)
                    manageUI()
                }, {
                    showBlurView(false)
                })
                // The dialog is shown only while the fragment is attached and the dialog is not
                // already visible.
                if (isAdded && !dialog.isVisible) {
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }

            R.id.btnExport -> {
                binding?.let {
                    // The export view is drawn to a bitmap and saved to the cache; sharing happens
                    // only if a Uri comes back.
                    val exportView: Bitmap = it.constraintExportView.toBitmapInsta()
                    val uri: Uri? = requireContext().saveBitmapToCache(exportView)
                    uri?.let {
                        requireContext().shareImage(it)
                    }
                }
            }
        }

    }

    /**
     * The default of true shows the blur frame, and passing false hides it.
     */
    private fun showBlurView(blurView: Boolean = true) = binding?.apply {
        frameStreak.show(blurView)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): StreakFragmentBinding {
        return StreakFragmentBinding.inflate(layoutInflater)
    }

}

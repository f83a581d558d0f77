/*
 * Robolectric tests of the first-run flow: the start screen leads to a pager of questions, then to
 * the end flow with its support page and paywall, and from there to Home. questions() starts the
 * flow and keeps the controller in screen, which the recreation test needs. Pager pages are found
 * by the tags ViewPager2 gives its fragments. Reminders are counted as enqueued WorkManager work
 * under the daily tag, and @Before cancels all work so each test starts at none.
 */
package com.cydevel.italian

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.onboarding_end_flow.OnBoardingEndFlowActivity
import com.cydevel.italian.ui.onboarding_end_flow.fragment.SupportOurTeamFragment
import com.cydevel.italian.ui.onboarding_end_flow.fragment.UnlockFeatureFragment
import com.cydevel.italian.ui.onbording_flow.OnBoardingScreenActivity
import com.cydevel.italian.ui.onbording_flow.StartScreenActivity
import com.cydevel.italian.ui.onbording_flow.dialog.TimePickerDialog
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingAchievementFragment
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingReminderFragment
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingStreakFragment
import com.cydevel.italian.ui.onbording_flow.fragments.OnBoardingWhyLearnFragment
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use queries WorkManager again; only enqueued work counts.
     */
    private val reminders get() = WorkManager.getInstance(app).getWorkInfosByTag("dailyNotificationWork").get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    @Before
    fun noReminders() {
        // result.get() waits until the cancellation has been applied.
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private lateinit var screen: ActivityController<OnBoardingScreenActivity>

    private fun questions(): OnBoardingScreenActivity {
        val start = Robolectric.buildActivity(StartScreenActivity::class.java).setup().get()
        start.binding.btnGetStarted.performClick()
        // Built from the intent the start screen fired, so the question screen gets whatever that
        // intent carries.
        screen = Robolectric.buildActivity(OnBoardingScreenActivity::class.java, shadowOf(start).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        return screen.get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.page(position: Int): F {
        ShadowLooper.idleMainLooper()
        // ViewPager2's adapter tags each page "f" plus its item id, which here is the position;
        // the cast fails if the page has not been created, so the looper is idled first.
        return supportFragmentManager.findFragmentByTag("f$position") as F
    }

    private fun RecyclerView.clickItem(position: Int) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null and !! fails.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A user's swipe of the wheel by one value, back towards the first. */
    private fun NumberPicker.scrollBackOne() = scrollBy(0, height / 3)

    @Test
    fun newUserAnswersTheQuestionsSeesThePaywallAndReachesHomeWithRemindersSet() {
        // Granted up front, so the flow asks for no permission and schedules reminders directly.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = questions()
        val pager = activity.binding.viewPagerOnBoarding

        val why = activity.page<OnBoardingWhyLearnFragment>(0).binding!!
        assertEquals(View.GONE, why.btnContinue.visibility)
        why.recyclerViewOptions.clickItem(1)
        assertEquals(View.VISIBLE, why.btnContinue.visibility)
        why.btnContinue.performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(50, activity.binding.seekBar.progress)

        // Back returns to the first page with its answer kept, so its Continue works again without
        // a new choice.
        activity.binding.textViewBackButton.performClick()
        assertEquals(0, pager.currentItem)
        why.btnContinue.performClick()

        activity.page<OnBoardingAchievementFragment>(1).binding!!.btnContinue.performClick()
        val streak = activity.page<OnBoardingStreakFragment>(2).binding!!
        streak.recyclerViewStreaks.clickItem(2)
        streak.btnCommitToMyGoal.performClick()
        assertEquals(3, pager.currentItem)

        val reminder = activity.page<OnBoardingReminderFragment>(3).binding!!
        // The reminder page's defaults are 9 AM to 9 PM, three times a day; they are what the
        // three reminders at the end are scheduled from.
        assertEquals("09:00 AM", reminder.txtViewStartTimer.text.toString())
        assertEquals("09:00 PM", reminder.txtViewEndTimer.text.toString())
        assertEquals("3x", reminder.txtViewReminderTimes.text.toString())
        reminder.btnContinue.performClick()

        val endIntent = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingEndFlowActivity::class.java.name, endIntent.component!!.className)
        val end = Robolectric.buildActivity(OnBoardingEndFlowActivity::class.java, endIntent).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = end.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val support = navHost.childFragmentManager.primaryNavigationFragment as SupportOurTeamFragment
        support.binding!!.btnContinue.performClick()
        navHost.childFragmentManager.executePendingTransactions()
        // Runs a single queued task rather than idling the looper.
        shadowOf(Looper.getMainLooper()).runOneTask()

        assertEquals(R.id.unlockFeatureFragment, navHost.navController.currentDestination!!.id)
        val paywall = (navHost.childFragmentManager.primaryNavigationFragment as UnlockFeatureFragment).binding!!
        assertTrue(paywall.recyclerViewFirstRow.adapter!!.itemCount > 0)
        // The paywall shows before Home: nothing is started yet and isStartFlow is still 0.
        assertNull(shadowOf(end).nextStartedActivity)
        assertEquals(0, AppPreferences(app).getInt("isStartFlow"))

        paywall.btnCancel.performClick()
        val home = shadowOf(end).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Closing the paywall opens Home and stores isStartFlow as 1.
        assertEquals(1, AppPreferences(app).getInt("isStartFlow"))
        // Three reminders, matching the default 3x.
        assertEquals(3, reminders.size)
    }

    @Test
    fun anEndTimeNotLaterThanTheStartTimeIsRefused() {
        val activity = questions()
        // Setting currentItem jumps straight to the reminder page.
        activity.binding.viewPagerOnBoarding.currentItem = 3
        val reminder = activity.page<OnBoardingReminderFragment>(3)
        val page = reminder.binding!!

        page.llEndAt.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one time picker is open.
        val picker = reminder.childFragmentManager.fragments.filterIsInstance<TimePickerDialog>().single().binding
        // The wheel moves from PM back to AM, so the end becomes 9:00 AM, the same as the start.
        picker.amPmPicker.scrollBackOne()
        picker.btnDone.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("09:00 AM", page.txtViewEndTimer.text.toString())

        page.btnContinue.performClick()
        assertEquals(app.getString(R.string.msg_end_time_later_than_start_time), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // The refusal shows a toast, starts no activity and leaves the pager on the reminder page.
        assertEquals(3, activity.binding.viewPagerOnBoarding.currentItem)
    }

    private fun OnBoardingScreenActivity.continueFromTheReminderPage() {
        // Continues with the page's default times.
        binding.viewPagerOnBoarding.currentItem = 3
        page<OnBoardingReminderFragment>(3).binding!!.btnContinue.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aUserWhoDeniedNotificationsBeforeIsAskedAgainAndGoesOnEitherWay() {
        // A rationale to show means the permission was refused before; it is not granted in this
        // test.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val activity = questions()
        activity.continueFromTheReminderPage()
        val asked = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())

        // The denial is fed back by hand; the flow still goes on to the end flow.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(OnBoardingEndFlowActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun turningTheScreenWithATimeOpenClosesItAndTheRemindersPageStillGoesOn() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = questions()
        activity.binding.viewPagerOnBoarding.currentItem = 3
        val reminder = activity.page<OnBoardingReminderFragment>(3)
        reminder.binding!!.llStartAt.performClick()
        ShadowLooper.idleMainLooper()

        // recreate() stands for turning the screen; the picker opened before it is gone
        // afterwards.
        val turned = screen.recreate().get()
        ShadowLooper.idleMainLooper()
        assertTrue(turned.page<OnBoardingReminderFragment>(3).childFragmentManager.fragments.none { it is TimePickerDialog })
        turned.continueFromTheReminderPage()
        assertEquals(OnBoardingEndFlowActivity::class.java.name, shadowOf(turned).nextStartedActivity.component!!.className)
    }
}

/*
 * Robolectric tests of Settings as reached from Home: its pages, the intents it starts, the
 * subscription sheet, dark mode across a restart, the toolbar's back word, and daily reminders.
 * @Before makes each test start as a user who has finished onboarding; activities started through
 * launch() are torn down in @After. Screens are read as the nav host's primary fragment, and a
 * wrong screen fails its cast. Reminders are enqueued WorkManager work under one tag; the tests
 * check their count and that each next run falls within a day and inside the chosen window. The
 * last test runs NotificationWorker directly with the input a scheduled reminder stores.
 */
package com.cydevel.italian

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cydevel.italian.notification.scheduleDailyNotification
import com.cydevel.italian.services.NotificationWorker
import com.cydevel.italian.ui.WebViewFragment
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.WebViewActivity
import com.cydevel.italian.ui.home.fragment.ClassDetailsFragment
import com.cydevel.italian.ui.home.fragment.GeneralSettingsFragment
import com.cydevel.italian.ui.home.fragment.NotificationReminderFragment
import com.cydevel.italian.ui.home.fragment.SettingsFragment
import com.cydevel.italian.ui.home.fragment.SoundIssueFragment
import com.cydevel.italian.ui.onbording_flow.StartScreenActivity
import com.cydevel.italian.ui.onbording_flow.dialog.ReminderSelectionDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shawnlin.numberpicker.NumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val tag = "dailyNotificationWork"
    private val reminders get() = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    /**
     * A new process: no screens of earlier tests left for a night-mode change to recreate (Robolectric keeps
     * AppCompat's list of them), the state the onboarding leaves behind, the night mode the start screen sets.
     */
    @Before
    fun onboarded() {
        // The field is static, so activities left by earlier tests stay in it; clearing it by
        // reflection keeps a night-mode change from recreating them.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        prefs.putInt("isStartFlow", 1)
        // The dark mode flag is set while the night mode stays off, so the switch starts
        // unchecked.
        prefs.putBoolean("is_set_dark_mode", true)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // result.get() waits, so each test begins with no reminders.
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private val launched = mutableListOf<ActivityController<out Activity>>()

    private fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()

    /** Closes the screens (a live settings screen would follow the next test's night mode) and the night mode. */
    @After
    fun close() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        launched.forEach { it.pause().stop().destroy() }
        // The default night mode is static, so it is reset for the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    /** The paywall's marquee reposts itself at once: run the queued tasks one by one instead of idling. */
    private fun runTasks() = repeat(20) { shadowOf(Looper.getMainLooper()).runOneTask() }

    private fun openSettings(): HomeActivity {
        val home = launch(HomeActivity::class.java)
        idle()
        home.findViewById<View>(R.id.imgViewSetting)!!.performClick()
        idle()
        return home
    }

    /**
     * The cast is the check: a different screen throws ClassCastException, as used for the sound
     * issue and class details screens.
     */
    private inline fun <reified F : Fragment> HomeActivity.screen(): F {
        idle()
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment as F
    }

    private fun HomeActivity.generalSettings(): GeneralSettingsFragment {
        screen<SettingsFragment>().binding!!.textViewGeneral.performClick()
        // screen() idles first, so the General page is shown before it is returned.
        return screen()
    }

    @Test
    fun settingsOpenTheirPagesAndTheStore() {
        val home = openSettings()
        val settings = home.screen<SettingsFragment>().binding!!
        assertEquals("Settings", settings.tbSettingFragment.tvTitle.text.toString())

        // Rate, share and the other-app row each start an ACTION_VIEW or ACTION_SEND intent, read
        // back with nextStartedActivity.
        settings.textViewRateApp.performClick()
        val rate = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.cydevel.italian", rate.dataString)
        settings.textViewShareApp.performClick()
        val share = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.cydevel.italian"))
        settings.textViewLeanSpanish.performClick()
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.contains("id=com.cydevel.spanish"))

        settings.textViewSoundIssue.performClick()
        home.screen<SoundIssueFragment>()
        // Back from the sound issue screen returns to Settings, where General still opens.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals("General", home.generalSettings().binding!!.tbGeneralSettingFragment.tvTitle.text.toString())
    }

    @Test
    fun thePaywallSheetsFreeTrialLeavesTheUserUnsubscribedAndItsTermsOpenTheWebPage() {
        val home = openSettings()
        val settings = home.screen<SettingsFragment>()
        settings.binding!!.btnStartFreeTrial.performClick()
        runTasks()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val price = sheet.findViewById<TextView>(R.id.lblAboutSubs)!!
        assertEquals("3 days free, then  a week", price.text.toString())

        // No purchase completes in the test: the sheet stays open, the trial button stays visible
        // and is_infinite_lives stays false.
        sheet.findViewById<View>(R.id.btnStartFreeTrial)!!.performClick()
        runTasks()
        assertTrue(sheet.isShowing)
        assertEquals(View.VISIBLE, settings.binding!!.btnStartFreeTrial.visibility)
        assertFalse(prefs.getBoolean("is_infinite_lives"))

        sheet.findViewById<View>(R.id.btnTermsOfUse)!!.performClick()
        val terms = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        sheet.findViewById<View>(R.id.btnCancel)!!.performClick()
        assertFalse(sheet.isShowing)
        // The terms intent is launched to check the page it loads and its title.
        val page = launch(WebViewActivity::class.java, terms)
        assertEquals("https://www.appmaker.example/terms", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("Terms Of Use", page.binding.tvTitle.text.toString())
    }

    @Test
    fun darkModeIsAppliedAndKeptAfterARestart() {
        val general = openSettings().generalSettings().binding!!
        assertFalse(general.switchDarkMode.isChecked)
        // Turning the switch on sets the default night mode to YES.
        general.switchDarkMode.performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)  // a new process
        // The start screen restores the stored night mode and, with isStartFlow 1, goes on to
        // Home.
        val start = launch(StartScreenActivity::class.java)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(HomeActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
        // The switch on the new Home shows the stored setting.
        assertTrue(openSettings().generalSettings().binding!!.switchDarkMode.isChecked)
    }

    @Test
    fun theToolbarsBackShowsItsWordAndATapOnTheWordGoesBack() {
        val home = openSettings()
        val back = home.screen<SettingsFragment>().binding!!.tbSettingFragment.ibBack
        // The word is the second child of the back button's parent.
        val word = (back.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("Back", word.text.toString())
        // a user's tap at the middle of the word
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        val x = at[0] + word.width / 2f
        val y = at[1] + word.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // Going back from Settings shows the class details.
        home.screen<ClassDetailsFragment>()
    }

    @Test
    fun generalSettingsRestoreFindsNoPurchaseAndPrivacyOpensTheWebPage() {
        val home = openSettings()
        val general = home.generalSettings().binding!!
        general.switchSound.performClick()
        // The switch stores soundOn as 0; the default of 1 makes a missing key fail the check.
        assertEquals(0, prefs.getInt("soundOn", 1))

        general.textViewRestoreSubs.performClick()
        idle()
        assertEquals("No purchase found", ShadowToast.getTextOfLatestToast())

        general.textViewContactUs.performClick()
        // Contact us starts an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).nextStartedActivity.action)

        general.textViewPrivacyPolicy.performClick()
        val web = home.screen<WebViewFragment>().binding!!
        assertEquals("https://company.example/privacy", shadowOf(web.webView).lastLoadedUrl)
        assertEquals("Privacy Policy", web.tbWebViewFragment.tvTitle.text.toString())
    }

    /** A user's swipe of the wheel by one value, on towards the last. */
    private fun NumberPicker.scrollOnOne() = scrollBy(0, -height / 3)

    /** Each reminder is still to come, within a day, at a time of day between [from] and [to] (minutes). */
    private fun assertInWindow(list: List<WorkInfo>, from: Int, to: Int) = list.forEach {
        val now = System.currentTimeMillis()
        // now is read after scheduling, so each next run must lie between now and exactly one day
        // later.
        assertTrue(it.nextScheduleTimeMillis in now..now + TimeUnit.DAYS.toMillis(1))
        val at = Calendar.getInstance().apply { timeInMillis = it.nextScheduleTimeMillis }
        // The minute of the day is compared with the window; for 9 AM to 9 PM that is 540 to 1260.
        assertTrue(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE) in from..to)
    }

    @Test
    fun remindersAreSpreadOverTheWindowAndSwitchingOffCancelsThem() {
        prefs.putString("remind_start_time", "09:00 AM")
        prefs.putString("remind_end_time", "09:00 PM")
        // Stored before Settings opens, so the page shows 1x.
        prefs.putInt("remind_times", 1)
        val home = openSettings()
        home.generalSettings().binding!!.textViewReminderNotification.performClick()
        val fragment = home.screen<NotificationReminderFragment>()
        val page = fragment.binding!!
        assertEquals("1x", page.txtViewReminderTimes.text.toString())

        page.switchReminderNotification.performClick()
        // Turning the switch on schedules the stored count of one reminder.
        assertEquals(1, reminders.size)

        page.constraintReminder.performClick()
        idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ReminderSelectionDialog>().single()
        dialog.binding.numberPicker.scrollOnOne()
        // Two scrolls move the count from 1 to 3.
        dialog.binding.numberPicker.scrollOnOne()
        dialog.binding.btnDone.performClick()
        idle()
        assertEquals("3x", page.txtViewReminderTimes.text.toString())
        assertEquals(3, reminders.size)
        assertInWindow(reminders, 9 * 60, 21 * 60)

        page.switchReminderNotification.performClick()
        // Turning the switch off cancels all of them.
        assertTrue(reminders.isEmpty())
    }

    @Test
    fun aWindowAlreadyPastTodayIsScheduledForTomorrow() {
        // The window is minutes 0 to 5 of the day; with both reminders inside a day and in that
        // window, they fall on tomorrow unless the test runs within those five minutes.
        app.scheduleDailyNotification("12:00 AM", "12:05 AM", 2)
        assertEquals(2, reminders.size)
        assertInWindow(reminders, 0, 5)
    }

    @Test
    fun remindersAreScheduledWhateverTheDevicesLanguage() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale.KOREA) // its own words for AM and PM
        // finally restores the locale even if scheduling throws, so later tests do not run in it.
        try {
            app.scheduleDailyNotification("09:00 AM", "09:00 PM", 1)
        } finally {
            Locale.setDefault(language)
        }
        assertInWindow(reminders, 9 * 60, 21 * 60)
        assertEquals(1, reminders.size)
    }

    @Test
    fun aReminderWhenItsWorkRunsPostsANotificationThatOpensHomeAndSchedulesTomorrows() {
        app.scheduleDailyNotification("09:00 AM", "09:00 PM", 1)
        val scheduled = reminders.single()
        // The stored input is read on another thread and waited for with get().
        val input = Executors.newSingleThreadExecutor().submit<Data> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(scheduled.id.toString())!!.input
        }.get()
        // The worker runs with the same input that WorkManager would hand it.
        assertEquals(ListenableWorker.Result.success(), NotificationWorker(app, parameters(input)).doWork())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // "android.title" is the notification's title extra; it matches the title in the
        // reminder's input.
        assertEquals(input.getString("title"), posted.extras.getString("android.title"))
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)

        // the next one is due a day after this one
        assertEquals(TimeUnit.DAYS.toMillis(1), reminders.single { it.id != scheduled.id }.initialDelayMillis)
        WorkManager.getInstance(app).cancelAllWorkByTag(tag).result.get()
        assertTrue(reminders.isEmpty())
    }

    /** What WorkManager hands a worker it runs. */
    private fun parameters(input: Data) = WorkerParameters(
        UUID.randomUUID(), input, listOf(tag), WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
        WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
    )
}

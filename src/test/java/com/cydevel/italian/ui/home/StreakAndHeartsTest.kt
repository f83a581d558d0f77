package com.cydevel.italian.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.ui.home.dialog.StreakChallengeDialog
import com.cydevel.italian.ui.home.fragment.ClassDetailsFragment
import com.cydevel.italian.ui.home.fragment.StreakFragment
import com.cydevel.italian.ui.lessons.dialog.RanOutHeartDialog
import com.cydevel.italian.ui.lessons.dialog.RefillHeartDialog
import com.cydevel.italian.utils.milliToDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class StreakAndHeartsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val zone = TimeZone.getDefault()

    private lateinit var activity: HomeActivity

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    private val shown get() = navHost.childFragmentManager.primaryNavigationFragment
    private val home get() = (shown as ClassDetailsFragment).binding!!

    // days are counted from midnight to midnight: keep them 24 hours long
    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun lastPlayed(daysAgo: Int, streak: Int, lives: Int) {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        prefs.putString("strikes_date", milliToDate(day.timeInMillis.toString(), "yyyy-MM-dd 00:00:00"))
        prefs.putInt("strikes", streak)
        prefs.putInt("lives", lives)
        prefs.putInt("challenge_days", 30)
    }

    private fun launchHome() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aNewDayAddsToTheStreakAndRefillsTheHeartsASkippedDayRestartsIt() {
        lastPlayed(daysAgo = 1, streak = 4, lives = 2)
        launchHome()
        assertEquals("5", home.textViewFlame.text.toString())
        assertEquals("5", home.textViewLikes.text.toString())
        assertEquals(30, prefs.getInt("challenge_days"))

        lastPlayed(daysAgo = 3, streak = 4, lives = 2)
        launchHome()
        assertEquals("1", home.textViewFlame.text.toString())
        assertEquals("5", home.textViewLikes.text.toString())
        assertEquals(0, prefs.getInt("challenge_days"))
    }

    @Test
    fun theDayTheClocksGoForwardIsStillOneDay() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val later = Calendar.getInstance().apply { add(Calendar.MONTH, 6) }
        TimeZone.setDefault(SimpleTimeZone(0, "Summer from yesterday", yesterday.get(Calendar.MONTH),
            yesterday.get(Calendar.DAY_OF_MONTH), 0, 2 * 3600_000, later.get(Calendar.MONTH), 1, 0, 2 * 3600_000))
        lastPlayed(daysAgo = 1, streak = 4, lives = 2)
        launchHome()
        assertEquals("5", home.textViewFlame.text.toString())
    }

    @Test
    fun theStreakScreenOpenedAfterMidnightShowsTheNewDaysStreak() {
        launchHome()
        lastPlayed(daysAgo = 1, streak = 4, lives = 2) // Home was opened yesterday and left open
        home.linearFire.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("5 day streak", (shown as StreakFragment).binding!!.txtStreakCount.text.toString())
        assertEquals(30, prefs.getInt("challenge_days"))
    }

    @Test
    fun theHeartsCounterOffersARefillOrWhenNoneAreLeftAHeartForAnAd() {
        launchHome()
        home.linearLikes.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, shown!!.childFragmentManager.fragments.filterIsInstance<RefillHeartDialog>().size)

        lastPlayed(daysAgo = 0, streak = 1, lives = 0)
        launchHome()
        assertEquals("0", home.textViewLikes.text.toString())
        home.linearLikes.performClick()
        ShadowLooper.idleMainLooper()
        val ranOut = shown!!.childFragmentManager.fragments.filterIsInstance<RanOutHeartDialog>().single()

        ranOut.binding.constraintGetHeart.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("1", home.textViewLikes.text.toString())
        assertEquals(1, prefs.getInt("lives"))
    }

    @Test
    fun theStreakScreenShowsTheStreakStartsTheChallengeAndSharesTheCard() {
        launchHome()
        home.linearFire.performClick()
        ShadowLooper.idleMainLooper()
        val streak = shown as StreakFragment
        val screen = streak.binding!!
        assertEquals("1 day streak", screen.txtStreakCount.text.toString())
        assertEquals(listOf("7", "14", "30"), listOf(screen.txtSeven, screen.txtFortin, screen.txtThirty).map { it.text.toString() })
        assertEquals("Day 1 of 30", screen.txtDayOutOfTotal.text.toString())
        assertEquals(View.VISIBLE, screen.groupStreakChallenge.visibility)

        screen.btnStartChallenge.performClick()
        ShadowLooper.idleMainLooper()
        streak.childFragmentManager.fragments.filterIsInstance<StreakChallengeDialog>().single()
            .binding.btnStartChallenge.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(30, prefs.getInt("challenge_days"))
        assertEquals(View.GONE, screen.groupStreakChallenge.visibility)
        assertEquals(View.GONE, screen.btnStartChallenge.visibility) // the offer goes with its group
        assertEquals(View.VISIBLE, screen.constraintStreak.visibility)

        screen.tbStreak.btnExport.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION")
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.cydevel.italian.fileprovider", image.authority)
        assertTrue(File(File(app.cacheDir, "images"), image.lastPathSegment!!).length() > 0)
    }
}
